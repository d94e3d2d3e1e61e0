package com.lordelin.skface;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lordelin.skface.callbackinterface.FaceDetectCallbackInterface;
import com.lordelin.skface.callbackinterface.NetDBSyncProCallbackInterface;
import com.lordelin.skface.callbackinterface.NetRegisteredPersonNumCallbackInterface;
import com.lordelin.skface.callbackinterface.PersonEnterCallbackInterface;
import com.lordelin.skface.callbackinterface.PersonLeaveCallbackInterface;
import com.lordelin.skface.callbackinterface.RegPersonCallbackInterface;
import com.lordelin.skface.callbackinterface.SDKInitCallbackInterface;
import com.lordelin.skface.com.lordelin.skface.skutils.SKUtils;
import com.lordelin.skface.model.DevicePersonStructure;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk入口
 */
public class SKFace {
    static {
        // Every native method in this class depends on this library, and it is loaded once when
        // the class is first used.
        System.loadLibrary("SKFace");
    }

    private final String Tag = "SKFaceLog";
    /**
     * This counts how many leading slots of mFaceStructs hold a FaceStruct instance.
     */
    private int mFaceCount;
    /**
     * The initial capacity of 30 matches the growth step in obtainFaceArray.
     */
    private FaceStruct[] mFaceStructs = new FaceStruct[30];//人脸跟踪结构

    private Context mContext;
    private String mApiKey;
    private String mApiSecret;
    private boolean videoMirroring;//是否镜像
    private int videoModel;//镜像模式，0不镜像|1横向镜像|2纵向镜像|3对角镜像
    private int cameraWidth;//摄像头分辨率宽
    private int cameraHeight;//摄像头分辨率高
    private int videoAngelRotation;// 视频角度,预览图像顺时针旋转的角度，0不旋转|1旋转90度|2旋转180度|3旋转270度

    /**
     * These flags are static, so one successful init enables tracking for every SKFace instance in
     * the process.
     */
    private static boolean sdkStateFlag;//sdk初始化状态
    private static boolean sdkAuthorizationStateFlag;//sdk授权状态
    List<DevicePersonStructure> devicePersonStructureList = new ArrayList<>();//设备端人库结构
    private long time = 0;
    private int maxTime = 15000;
    /**
     * -1 means no guidance code is pending. Any value other than a real code never matches a
     * native state.
     */
    private static int currRegCode = -1;
    private String SKFaceSDK_Jar_VERSION = "Va0.1.5";

    public SKFace(Context context) {
        this.mContext = context;
    }

    /**
     * @param ApiKey         ApiKey
     * @param ApiSecret      ApiSecret
     * @param SdkInitCallback sdk初始化结果
     * @return true：初始化方法调用成功 false：初始化方法调用失败
     */
    public boolean SKFaceInitSDK(String ApiKey, String ApiSecret, SDKInitCallbackInterface SdkInitCallback) {
        // An empty key or secret fails before anything is stored or any native call is made.
        if (TextUtils.isEmpty(ApiKey) || TextUtils.isEmpty(ApiSecret)) {
            return false;
        }

        mApiKey = ApiKey;
        mApiSecret = ApiSecret;

        String osVersion = "Android" + Build.VERSION.RELEASE;
        String mode = Build.MODEL;
        boolean state = SKFace_InitSDK(mApiKey, mApiSecret, osVersion, mode, SKFaceSDK_Jar_VERSION, new SDKInitCallbackInterface() {
            @Override
            public void SDKInitCallback(int state, String msg) {
                if (state == 0) {
                    // The authorization flag is set only from this callback, so tracking and
                    // detection keep returning null until the native layer reports state 0.
                    sdkAuthorizationStateFlag = true;
                } else {
                    sdkAuthorizationStateFlag = false;
                }
                // The native message is passed through SKUtils.decodeUnicode before it reaches the
                // caller.
                String message = SKUtils.decodeUnicode(msg);
                SdkInitCallback.SDKInitCallback(state, message);
            }
        });

        if (state) {
            // This records only whether the native init call returned true. Authorization arrives
            // separately through the callback above, and both flags must be true before video and
            // image calls proceed.
            sdkStateFlag = true;
        } else {
            sdkStateFlag = false;
        }

        return state;
    }

    /**
     * 释放资源
     */
    public void SKFaceReleaseSDK() {
        SKFace_ReleaseSDK();
    }

    /**
     * 设置服务器
     *
     * @param httpsServerUrl 服务器地址
     * @return true：设置成功 false：设置失败
     */
    public boolean SKFaceSetServer(String httpsServerUrl) {
        if (TextUtils.isEmpty(httpsServerUrl)) {
            return false;
        }
        return SKFace_SetServer(httpsServerUrl);
    }

    /**
     * 注册事件
     *
     * @param personEvent 事件名称
     * @param callback    与事件对应的回调接口
     * @return true：注册成功 false：注册失败
     */
    public boolean SKFaceRegisterEvent(SKFaceEnum.PersonEvent personEvent, Object callback) {
        // Returns false, registering nothing, when the callback does not implement the interface
        // that matches the event.
        if (personEvent == null || callback == null) {
            return false;
        }

        switch (personEvent) {
            case PERSON_ENTER:
                if (callback instanceof PersonEnterCallbackInterface) {
                    PersonEnterCallbackInterface personEnterCallbackInterface = (PersonEnterCallbackInterface) callback;
                    // The native layer receives a new wrapper, and each event is forwarded
                    // unchanged to the caller's callback.
                    SKFace_PersonEnterCallback(new PersonEnterCallbackInterface() {
                        @Override
                        public void PersonEnterCallback(String json) {
                            personEnterCallbackInterface.PersonEnterCallback(json);
                        }
                    });
                    return true;
                }
                break;
            case PERSON_LEAVE:
                if (callback instanceof PersonLeaveCallbackInterface) {
                    PersonLeaveCallbackInterface personLeaveCallbackInterface = (PersonLeaveCallbackInterface) callback;
                    SKFace_PersonLeaveCallback(new PersonLeaveCallbackInterface() {
                        @Override
                        public void PersonLeaveCallback(String personLeaveJson) {
                            personLeaveCallbackInterface.PersonLeaveCallback(personLeaveJson);
                        }
                    });
                    return true;
                }
                break;
            case NETWORK_DB_SYNC_PROGRESS:
                if (callback instanceof NetDBSyncProCallbackInterface) {
                    NetDBSyncProCallbackInterface netDBSyncProCallbackInterface = (NetDBSyncProCallbackInterface) callback;
                    SKFace_NetDBSyncProCallback(new NetDBSyncProCallbackInterface() {
                        @Override
                        public void NetDBSyncProCallback(int pro, int total) {
                            netDBSyncProCallbackInterface.NetDBSyncProCallback(pro, total);
                        }
                    });
                    return true;
                }
                break;
            case NETWORK_DB_REGISTERD_PERSON_NUM:
                if (callback instanceof NetRegisteredPersonNumCallbackInterface) {
                    NetRegisteredPersonNumCallbackInterface netDBPersonNumCallbackInterface = (NetRegisteredPersonNumCallbackInterface) callback;
                    SKFace_NetRegisteredPersonNumCallbackInterface(new NetRegisteredPersonNumCallbackInterface() {
                        @Override
                        public void NetRegisteredPersonNumCallback(int num) {
                            netDBPersonNumCallbackInterface.NetRegisteredPersonNumCallback(num);
                        }
                    });
                    return true;
                }
                break;
            default:
                return false;
        }

        return false;
    }

    /**
     * 视频流初始化
     *
     * @param width           摄像头分辨率宽
     * @param height          摄像头分辨率高
     * @param mirrorMode      镜像模式，0不镜像|1横向镜像|2纵向镜像|3对角镜像
     * @param mirrorIsOpen    是否镜像
     * @param videoAngel      视频角度,预览图像顺时针旋转的角度，0不旋转|1旋转90度|2旋转180度|3旋转270度
     * @param anticlockwise90 anticlockwise90
     * @return true：视频流初始化成功 false：视频流初始化失败
     */
    public boolean SKFaceVideoTrackInit(int width, int height, int mirrorMode, boolean mirrorIsOpen, int videoAngel, boolean anticlockwise90) {
        // Both static flags must be set. Otherwise nothing is stored and false is returned.
        if (sdkStateFlag && sdkAuthorizationStateFlag) {
            // A zero width or height is accepted. Only negative sizes are rejected.
            if (width < 0 || height < 0) {
                return false;
            }

            // An out-of-range mirror mode or angle falls back to 0 instead of failing the call.
            if (mirrorMode < 0 || mirrorMode > 3) {
                mirrorMode = 0;
            }

            if (videoAngel < 0 || videoAngel > 3) {
                videoAngel = 0;
            }

            // These stored sizes also bound the registration region in SKFaceStartRegPerson.
            cameraWidth = width;
            cameraHeight = height;
            videoModel = mirrorMode;
            videoMirroring = mirrorIsOpen;
            videoAngelRotation = videoAngel;
            return SKFace_VideoTrackInit(cameraWidth, cameraHeight, videoModel, videoMirroring, videoAngelRotation, anticlockwise90);
        } else {
            return false;
        }
    }

    /**
     * 陌生人短时记忆
     *
     * @param openIs 是否开启陌生人短时记忆
     * @return true：设置成功 false：设置失败
     */
    public boolean SKFaceStrangerShortMemory(boolean openIs) {
        return SKFace_StrangerShortMemory(openIs);
    }

    /**
     * 人脸跟踪（YUV数据）
     *
     * @param data            摄像头YUV数据
     * @param callbackInterface callbackInterface
     */
    public void SKFaceVideoTrackYUV(byte[] data, FaceDetectCallbackInterface callbackInterface) {
        // The callback is always invoked exactly once, with null when the SDK is not ready or no
        // frame was given.
        if (sdkStateFlag && sdkAuthorizationStateFlag) {
            if (data == null) {
                callbackInterface.FaceDetectCallback(null);
            } else {
                callbackInterface.FaceDetectCallback(SKFace_FaceVideoTrackYUV(data, 0));
            }
        } else {
            callbackInterface.FaceDetectCallback(null);
        }
    }

    /**
     * 人脸跟踪（YUV数据）
     *
     * @param yuv YUV数据
     * @return FaceStruct[]
     */
    public FaceStruct[] SKFaceVideoTrackYUV(byte[] yuv) {
        if (sdkStateFlag && sdkAuthorizationStateFlag) {
            if (yuv == null) {
                return null;
            }
            return SKFace_FaceVideoTrackYUV(yuv, 0);
        } else {
            return null;
        }
    }

    /**
     * 人脸跟踪（YUV数据）
     *
     * @param data 摄像头YUV数据
     */
    private void SKFaceVideoTrackYUV(byte[] data, List<FaceStruct> listFace) {
        if (sdkStateFlag && sdkAuthorizationStateFlag) {
            if (data == null && listFace == null) {
                return;
            }

            // The face count is read first so the cached array can be sized before the native
            // layer fills it.
            int iFaceCount = SKFaceGetVideoFaceNum(data, 0);
            if (iFaceCount > 0) {
                // The list receives the cached FaceStruct instances from obtainFaceArray, not
                // copies. A later call on this instance reuses those same objects.
                FaceStruct[] faceStructs = obtainFaceArray(iFaceCount);
                SKFace_FaceVideoTrackYUV(faceStructs, iFaceCount);
                for (int i = 0; i < iFaceCount; i++) {
                    listFace.add(faceStructs[i]);
                }
            }
        }
    }

    /**
     * 获取视频流中人脸数量
     *
     * @param data 图片数据
     * @param type 帧类型
     * @return 人脸数量
     */
    private int SKFaceGetVideoFaceNum(byte[] data, int type) {
        return SKFace_GetVideoFaceNum(data, type);
    }

    /**
     * 获取至少能容纳num个人脸的跟踪结构数组
     *
     * @param num 人脸数量
     * @return 人脸跟踪结构数组
     */
    private FaceStruct[] obtainFaceArray(int num) {
        // Only slots from mFaceCount up to num are filled with new FaceStruct objects. Lower slots
        // keep the instances from earlier calls, so repeated calls hand out the same objects.
        if (num > mFaceCount) {
            if (mFaceStructs.length < num) {
                // Growth rounds up to the next multiple of 30 above num, so num 31 gives 60 and
                // num 60 gives 90. Existing slots are copied and kept, and the array never
                // shrinks.
                FaceStruct[] faceStructs = new FaceStruct[(num / 30 + 1) * 30];
                System.arraycopy(mFaceStructs, 0, faceStructs, 0, mFaceCount);
                mFaceStructs = faceStructs;
            }

            for (int index = mFaceCount; index < num; index++) {
                mFaceStructs[index] = new FaceStruct();
            }
            mFaceCount = num;
        }
        // The returned array may be longer than num. Slots at or above mFaceCount are null, so
        // callers must read only the first num entries.
        return mFaceStructs;
    }

    /**
     * 图片人脸检测
     *
     * @param data         图片YUV数据
     * @param width        图片宽
     * @param height       图片高
     * @param angle        图片角度
     * @param needFeature  是否抽取人脸特征
     * @param needLiveness 是否检测活体
     * @param needQuality  是否检测图片质量
     */
    public void SKFaceImageDetect(byte[] data, int width, int height, int angle, boolean needFeature, boolean needLiveness, boolean needQuality,
                                  FaceDetectCallbackInterface callbackInterface) {
        // The callback is always invoked once, with null when the SDK is not ready or the data is
        // null.
        if (sdkStateFlag && sdkAuthorizationStateFlag) {
            if (data == null) {
                callbackInterface.FaceDetectCallback(null);
            } else {
                callbackInterface.FaceDetectCallback(SKFace_FaceImageDetect(data, width, height, angle, needFeature, needLiveness, needQuality));
            }
        } else {
            callbackInterface.FaceDetectCallback(null);
        }
    }

    /**
     * 图片人脸检测
     *
     * @param data         图片YUV数据
     * @param width        图片宽
     * @param height       图片高
     * @param angle        图片角度
     * @param needFeature  是否抽取人脸特征
     * @param needLiveness 是否检测活体
     * @param needQuality  是否检测图片质量
     * @return 检测结果
     */
    public FaceStruct[] SKFaceImageDetect(byte[] data, int width, int height, int angle, boolean needFeature, boolean needLiveness, boolean needQuality) {
        if (sdkStateFlag && sdkAuthorizationStateFlag) {
            if (data == null) {
                return null;
            }
            return SKFace_FaceImageDetect(data, width, height, angle, needFeature, needLiveness, needQuality);
        } else {
            return null;
        }
    }

    /**
     * 根据某个ID获取字符串类型人员信息
     *
     * @param strID String类型ID
     * @return String类型人员信息Jsonarra
     */
    public String SKFaceGetPersonInfo(String strID) {
        // An empty ID gives an empty string instead of a native call.
        if (TextUtils.isEmpty(strID)) {
            return "";
        }
        return SKFace_GetPersonInfo(strID);
    }

    /**
     * 人脸比对
     *
     * @param strFeatureA 人脸特征A
     * @param strFeatureB 人脸特征B
     * @return 相似度
     */
    public float SKFaceFeatureCompare(String strFeatureA, String strFeatureB) {
        if (TextUtils.isEmpty(strFeatureA) || TextUtils.isEmpty(strFeatureB)) {
            return 0f;
        }
        float confidence = SKFace_FaceFeatureCompare(strFeatureA, strFeatureB);
        // A negative native score is reported as 0, and an empty feature gives 0 without calling
        // the native layer.
        confidence = confidence < 0 ? 0 : confidence;
        return confidence;
    }

    /**
     * 开始注册人员
     *
     * @param regPersonType    注册人员模式 0：摄像头采集（默认模式）1：摄像头采集（自动替换模式）2
     * @param personName       人员姓名
     * @param personSex        人员性别 0：未知1：男2：女
     * @param personBirthYear  人员生日年
     * @param personBirthMonth 人员生日月
     * @param personBirthDay   人员生日日
     * @param personDtailInfo  人员详细信息
     * @param personGroupID    人员分组ID
     * @param regionLeftTopX   注册感兴趣的左上X坐标
     * @param regionLeftTopY   注册感兴趣的左上Y坐标
     * @param regionWidth      注册感兴趣的宽
     * @param regionHeight     注册感兴趣的高
     * @param RegPersonCallback RegPersonCallback
     */
    public void SKFaceStartRegPerson(int regPersonType,
                                     String personName, int personSex,
                                     int personBirthYear, int personBirthMonth, int personBirthDay,
                                     String personDtailInfo,
                                     String personGroupID,
                                     int regionLeftTopX, int regionLeftTopY,
                                     int regionWidth, int regionHeight,
                                     RegPersonCallbackInterface RegPersonCallback) {

        // Modes -1 to 2 pass through unchanged, and any other value falls back to mode 0 instead
        // of being rejected.
        if (regPersonType != -1 && regPersonType != 0 && regPersonType != 1 && regPersonType != 2) {
            regPersonType = 0;
        }

        // 5009：参数错误 5010：生日错误 5011：性别错误
        if (TextUtils.isEmpty(personName)) {
            RegPersonCallback.RegPersonStateCallback(5009, "姓名不能为空", "");
            return;
        }

        if (personName.length() > 20) {
            RegPersonCallback.RegPersonStateCallback(5009, "姓名不能超过20字", "");
            return;
        }

        if (SKUtils.isContainSpecialCharacter(personName)) {
            RegPersonCallback.RegPersonStateCallback(5009, "姓名不能包含特殊字符", "");
            return;
        }

        // Registration accepts 0 for unknown sex. SKFaceSetPersonSex accepts only 1 or 2.
        if (personSex != 0 && personSex != 1 && personSex != 2) {
            RegPersonCallback.RegPersonStateCallback(5011, "无效的性别", "");
            return;
        }

        // Only an all-zero birthday is replaced by 1900-01-01. A date with just one or two zero
        // parts still goes to isLegalTime and can be rejected with 5010.
        if (personBirthYear == 0 && personBirthMonth == 0 && personBirthDay == 0) {
            personBirthYear = 1900;
            personBirthMonth = 1;
            personBirthDay = 1;
        }

        if (!SKUtils.isLegalTime(personBirthYear, personBirthMonth, personBirthDay)) {
            RegPersonCallback.RegPersonStateCallback(5010, "无效的生日", "");
            return;
        }

        if (!TextUtils.isEmpty(personDtailInfo)) {
        } else {
            // An empty or null detail string is sent to the native layer as the literal text
            // "null".
            personDtailInfo = "null";
        }

        if (TextUtils.isEmpty(personGroupID)) {
            personGroupID = "";
        }

        // The region is clipped to the size stored by SKFaceVideoTrackInit. With a 640 wide
        // camera, x 600 and width 100 become width 40. Before video init both sizes are 0, so the
        // whole region collapses to 0.
        if (regionLeftTopX < 0) {
            regionLeftTopX = 0;
        }
        if (regionLeftTopX > cameraWidth) {
            regionLeftTopX = cameraWidth;
        }
        if (regionLeftTopY < 0) {
            regionLeftTopY = 0;
        }
        if (regionLeftTopY > cameraHeight) {
            regionLeftTopY = cameraHeight;
        }
        if (regionWidth < 0) {
            regionWidth = 0;
        }
        // This step runs after x is clamped, so the width never reaches past the right edge. It
        // cannot turn negative, because x is at most cameraWidth.
        if (regionLeftTopX + regionWidth > cameraWidth) {
            regionWidth = cameraWidth - regionLeftTopX;
        }
        if (regionHeight < 0) {
            regionHeight = 0;
        }
        if (regionLeftTopY + regionHeight > cameraHeight) {
            regionHeight = cameraHeight - regionLeftTopY;
        }

        // The throttle timer starts at registration start, so a guidance code left in currRegCode
        // from an earlier run is held back for maxTime.
        time = System.currentTimeMillis();
        SKFace_StartRegPerson(regPersonType, personName, personSex,
                personBirthYear, personBirthMonth, personBirthDay,
                personDtailInfo, personGroupID,
                regionLeftTopX, regionLeftTopY, regionWidth, regionHeight, new RegPersonCallbackInterface() {
                    @Override
                    public void RegPersonStateCallback(int state, String msg, String personID) {

                        // 5001：注册成功
                        if (state == 5001) {
                            currRegCode = -1;
                            RegPersonCallback.RegPersonStateCallback(5001, "注册成功", personID);
                        } else if (state == 5009
                                || state == 5010
                                || state == 5011) {
                            currRegCode = -1;
                            RegPersonCallback.RegPersonStateCallback(state, msg, "");
                        } else {
                            // Codes 5002 to 5008 get fixed user-facing text here. Any other code
                            // keeps the message supplied by the native layer.
                            switch (state) {
                                case 5002:
                                    msg = "图像质量低，请在明亮顺光环境中录入";
                                    break;
                                case 5003:
                                    msg = "人脸角度不准，请按照要求转动头部";
                                    break;
                                case 5004:
                                    msg = "请勿录入不同人脸";
                                    break;
                                case 5005:
                                    msg = "请靠近摄像头一定距离";
                                    break;
                                case 5006:
                                    msg = "请远离摄像头一定距离";
                                    break;
                                case 5007:
                                    msg = "注册信息保存失败";
                                    break;
                                case 5008:
                                    msg = "请正视摄像头";
                                    break;
                            }

                            // 相同的引导状态在maxTime内只回调一次
                            if (state == currRegCode) {
                                if ((System.currentTimeMillis() - time) >= maxTime) {
                                    RegPersonCallback.RegPersonStateCallback(state, msg, "");
                                    time = System.currentTimeMillis();
                                }
                            } else {
                                RegPersonCallback.RegPersonStateCallback(state, msg, "");
                                time = System.currentTimeMillis();
                            }
                            // This is static, so the last guidance code carries over into later
                            // registrations and other SKFace instances until 5001 or a parameter
                            // error resets it to -1.
                            currRegCode = state;
                        }

                    }

                    @Override
                    public void RegPersonProgressInfoCallback(String info) {
                        RegPersonCallback.RegPersonProgressInfoCallback(info);
                    }
                });
    }

    /**
     * 停止注册人员
     *
     * @return 0：成功 -1：失败
     */
    public int SKFaceStopRegPerson() {
        return SKFace_StopRegPerson();
    }

    /**
     * 更改人员姓名
     *
     * @param strID   人员ID
     * @param strName 人员姓名
     * @return 0：成功 -1：失败
     */
    public int SKFaceSetPersonName(String strID, String strName) {
        if (TextUtils.isEmpty(strID) || TextUtils.isEmpty(strName)) {
            return -1;
        }
        return SKFace_SetPersonName(strID, strName);
    }

    /**
     * 更改人员性别
     *
     * @param strID         人员ID
     * @param iPersonGender 人员性别
     * @return 0：成功 -1：失败
     */
    public int SKFaceSetPersonSex(String strID, int iPersonGender) {
        if (TextUtils.isEmpty(strID)) {
            return -1;
        }
        // Only 1 or 2 reach the native call, and 0 for unknown is refused here.
        if (iPersonGender == 1 || iPersonGender == 2) {
        } else {
            return -1;
        }
        return SKFace_SetPersonSex(strID, iPersonGender);
    }

    /**
     * 更改人员生日
     *
     * @param strID            人员ID
     * @param personBirthYear  人员生日年
     * @param personBirthMonth 人员生日月
     * @param personBirthDay   人员生日日
     * @return 0：成功 -1：失败
     */
    public int SKFaceSetPersonBirthday(String strID, int personBirthYear, int personBirthMonth, int personBirthDay) {
        if (TextUtils.isEmpty(strID)) {
            return -1;
        }
        // The same date check as in registration is used, but without the all-zero default.
        if (!SKUtils.isLegalTime(personBirthYear, personBirthMonth, personBirthDay)) {
            return -1;
        }
        return SKFace_SetPersonBirthday(strID, personBirthYear, personBirthMonth, personBirthDay);
    }

    /**
     * 更改人员信息
     *
     * @param strID         人员ID
     * @param strDetailInfo 人员信息
     * @return 0：成功 -1：失败
     */
    public int SKFaceSetPersonDetailsInfo(String strID, String strDetailInfo) {
        if (TextUtils.isEmpty(strID)) {
            return -1;
        }

        // As in registration, an empty detail string is stored as the literal text "null".
        if (TextUtils.isEmpty(strDetailInfo)) {
            strDetailInfo = "null";
        }
        return SKFace_SetPersonDetailsInfo(strID, strDetailInfo);
    }

    /**
     * 删除人员
     *
     * @param strID 人员ID
     * @return 0：成功 -1：失败
     */
    public int SKFaceDelPerson(String strID) {
        if (TextUtils.isEmpty(strID)) {
            return -1;
        }
        return SKFace_DelPerson(strID);
    }

    /**
     * 获取人员数量
     *
     * @return 人员数量
     */
    public int SKFaceGetPersonDataBaseNum() {
        return SKFace_GetPersonDataBaseNum();
    }

    /**
     * 获取人员列表信息
     *
     * @param offset 起始的条数 大于等于0
     * @param limit  多少条数据，如果是0，会返回全部
     * @return JsonArray 格式
     */
    public String SKFaceGetPersonList(int offset, int limit) {
        // A negative value returns an empty string without a native call.
        if (offset < 0 || limit < 0) {
            return "";
        }
        return SKFace_GetPersonList(offset, limit);
    }

    /**
     * 选择使用本地人脸库
     *
     * @param bIsUsing 是否使用本地人脸库
     * @return 设置结果
     */
    private boolean SKFaceUseLocalFaceFolder(boolean bIsUsing) {
        return SKFace_UseLocalFaceFolder(bIsUsing);
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String SKFaceGetDeviceName() {
        return SKFace_GetDeviceName();
    }

    /**
     * 获取设备端人库结构
     *
     * @return 设备端人库结构json
     */
    public String SKFaceGetDevicePersonStructure() {
        return SKFace_GetDevicePersonStructure();
    }

    /**
     * 递归解析设备端人库结构，把每个分组的id和路径加入devicePersonStructureList
     *
     * @param devicePathStructure 人库结构json
     * @param parentPath          上级路径
     * @return 设备端人库结构列表
     */
    private List<DevicePersonStructure> getDevicePersonStructureList(String devicePathStructure, String parentPath) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(devicePathStructure);
            String name = "";
            if (TextUtils.isEmpty(parentPath)) {
                name = "\\";
            } else {
                if (parentPath.equals("\\")) {
                    name = parentPath + jsonObject.getString("name");
                } else {
                    name = parentPath + "\\" + jsonObject.getString("name");
                }
            }
            // getJSONArray throws when a node has no children array, so such a node ends its
            // branch through the catch below. Any entries already added stay in the list.
            JSONArray children = jsonObject.getJSONArray("children");
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = new JSONObject(children.get(i).toString());
                DevicePersonStructure devicePersonStructure = new DevicePersonStructure();
                devicePersonStructure.setId(child.get("id").toString());
                // Paths use backslash separators with a single leading backslash. A root child A
                // with its own child B gives "\A" and "\A\B".
                if (name.equals("\\")) {
                    devicePersonStructure.setPath("\\" + child.get("name").toString());
                } else {
                    devicePersonStructure.setPath(name + "\\" + child.get("name").toString());
                }
                // The list is an instance field that is never cleared, so each top-level call
                // appends to the results of earlier calls.
                devicePersonStructureList.add(devicePersonStructure);
                // The child is passed as a JSON string and re-parsed, and it receives this level's
                // path as its parent path.
                getDevicePersonStructureList(children.get(i).toString(), name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return devicePersonStructureList;
    }

    /**
     * 获取设备端人库结构json
     *
     * @param devicePersonStructureList 设备端人库结构列表
     * @return 设备端人库结构json
     */
    private String GetDevicePersonStructureJson(List<DevicePersonStructure> devicePersonStructureList) {
        // The output has the form {"paths":[{"id":...,"path":...}]}. If an exception occurs part
        // way, the entries written so far are still returned.
        JSONObject paths = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < devicePersonStructureList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("id", devicePersonStructureList.get(i).getId());
                object.put("path", devicePersonStructureList.get(i).getPath());
                array.put(object);
            }
            paths.put("paths", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paths.toString();
    }

    /**
     * 本地ID转换服务端ID
     *
     * @param localPersonID 本地人员ID
     * @return 服务端人员ID
     */
    public String SKFacePersonLocalID2ServerID(String localPersonID) {
        if (TextUtils.isEmpty(localPersonID)) {
            return "";
        }
        return SKFace_PersonLocalID2ServerID(localPersonID);
    }

    /**
     * 获取SDK版本
     *
     * @return sdk版本
     */
    public String SKFaceGetSDKVersion() {
        int[] arraySDKJarVersion = new int[3];
        int[] arraySDKSoVersion = new int[3];

        // substring(2) drops the two-character "Va" prefix, giving ["0","1","5"], while the native
        // string loses only its first character. Each part is summed with the native part: a
        // native "V1.2.0" would yield "Va1.3.5-alpha".
        String[] SDKJarVersion = SKFaceSDK_Jar_VERSION.substring(2).split("\\.");
        String[] SDKSoVersion = SKFace_GetSoVersion().substring(1).split("\\.");

        // The loop runs over the jar parts only, and an empty part counts as 0.
        for (int i = 0; i < SDKJarVersion.length; i++) {
            if (!TextUtils.isEmpty(SDKJarVersion[i])) {
                arraySDKJarVersion[i] = Integer.parseInt(SDKJarVersion[i]);
            } else {
                arraySDKJarVersion[i] = 0;
            }
            if (!TextUtils.isEmpty(SDKSoVersion[i])) {
                arraySDKSoVersion[i] = Integer.parseInt(SDKSoVersion[i]);
            } else {
                arraySDKSoVersion[i] = 0;
            }
        }

        String str = "Va" + (arraySDKJarVersion[0] + arraySDKSoVersion[0]) + "." + (arraySDKJarVersion[1] + arraySDKSoVersion[1]) + "." + (arraySDKJarVersion[2] + arraySDKSoVersion[2]);
        //获取SDK版本
        str += "-alpha";
        return str;
    }

    /**
     * 获取核心版本
     *
     * @return 核心版本
     */
    public String SKFaceGetKernelVersion() {
        return SKFace_GetSDKVersion();
    }

    /**
     * 获取模型版本
     *
     * @return 模型版本
     */
    public String SKFaceGetModelVersion() {
        return SKFace_GetModelVersion();
    }

    /**
     * 获取属性函数
     *
     * @param fun   功能
     * @param param 参数
     * @return 属性值
     */
    private String SKFaceGetAttributeFun(SKFaceEnum.SKFaceAttributeFunName fun, String param) {
        // Only the device unique ID is supported. Any other function gives an empty string.
        if (fun == null) {
            return "";
        }
        String funName = "";
        switch (fun) {
            case SKFACE_GET_DEVICEUNIQUEID:
                funName = SKFaceGetDeviceUniqueID();
                break;
            default:
                return "";
        }
        return funName;
    }

    /**
     * 获取设备唯一id
     *
     * @return 设备唯一id
     */
    private String SKFaceGetDeviceUniqueID() {
        return SKFace_GetDeviceUniqueID();
    }

    /**
     * 设置人脸相似度阈值
     *
     * @param faceThreshold 人脸相似度阈值
     */
    public void SKFaceSetFaceThreshold(float faceThreshold) {
        // The threshold is clamped to the range 0 to 1, so 1.2 becomes 1 and -0.5 becomes 0.
        if (faceThreshold < 0) {
            faceThreshold = 0;
        }
        if (faceThreshold > 1) {
            faceThreshold = 1;
        }
        SKFace_SetFaceThreshold(faceThreshold);
    }

    /**
     * 根据人员分组ID获取人员分组路径
     *
     * @param groupID 人员分组ID
     * @return 人员分组路径
     */
    public String SKFaceGroupID2GroupPath(String groupID) {
        if (TextUtils.isEmpty(groupID)) {
            return "";
        }
        return SKFace_GroupID2GroupPath(groupID);
    }

    /**
     * 人脸活体检测
     *
     * @param isNIR 摄像头模式，0彩色|1黑白
     * @param yuv  图片yuv
     * @param offsetRgb
     * @param headRotateAngle
     * @return 结果
     */
    public int SKFaceFaceVideoLiveDetectYUV(int isNIR, byte[] yuv, int offsetRgb, int headRotateAngle) {
        return SKFace_FaceVideoLiveDetectYUV(isNIR, yuv, offsetRgb, headRotateAngle);
    }

    /**
     * 初始化
     *
     * @param ApiKey          ApiKey
     * @param ApiSecret       ApiSecret
     * @param osVersion       系统版本
     * @param mode            设备型号
     * @param SdkVersion      sdk版本
     * @param SdkInitCallback sdk初始化结果
     * @return true：初始化方法调用成功 false：初始化方法调用失败
     */
    private native boolean SKFace_InitSDK(String ApiKey, String ApiSecret, String osVersion, String mode, String SdkVersion, Object SdkInitCallback);

    /**
     * 释放资源
     */
    private native void SKFace_ReleaseSDK();

    /**
     * 视频流初始化
     *
     * @param width        摄像头分辨率宽
     * @param height       摄像头分辨率高
     * @param videoMode    镜像模式
     * @param isMirroring  是否镜像
     * @param videoAugment 视频角度
     */
    private native boolean SKFace_VideoTrackInit(int width, int height, int videoMode, boolean isMirroring, int videoAugment, boolean anticlockwise90);

    /**
     * 获取视频流中人脸数量
     *
     * @param data 图片数据
     * @param type 帧类型
     * @return 人脸数量
     */
    private native int SKFace_GetVideoFaceNum(byte[] data, int type);

    /**
     * 设置服务器
     *
     * @param httpsServerUrl 服务器地址
     * @return true：设置成功 false：设置失败
     */
    private native boolean SKFace_SetServer(String httpsServerUrl);

    /**
     * 陌生人短时记忆
     *
     * @param openIs 是否开启陌生人短时记忆
     * @return true：设置成功 false：设置失败
     */
    private native boolean SKFace_StrangerShortMemory(boolean openIs);

    /**
     * 人脸进入回调
     *
     * @param PersonEnterCallback 人员进入动向结果
     */
    private native void SKFace_PersonEnterCallback(Object PersonEnterCallback);

    /**
     * 人脸离开回调
     *
     * @param PersonLeaveCallback 人员离开动向结果
     */
    private native void SKFace_PersonLeaveCallback(Object PersonLeaveCallback);

    /**
     * 网络数据库同步进度回调
     *
     * @param NetDBSyncProCallback 人员同步
     */
    private native void SKFace_NetDBSyncProCallback(Object NetDBSyncProCallback);

    /**
     * 网络库已登记人员数量回调
     *
     * @param NetRegisteredPersonNumCallback 人员数量回调
     */
    private native void SKFace_NetRegisteredPersonNumCallbackInterface(Object NetRegisteredPersonNumCallback);

    /**
     * 视频流人脸跟踪
     *
     * @param faceStruct 跟踪结果数组
     * @param faceCount  跟踪人脸数量
     */
    private native void SKFace_FaceVideoTrackYUV(FaceStruct[] faceStruct, int faceCount);

    /**
     * 视频流人脸跟踪（YUV）
     *
     * @param data 摄像头YUV数据
     */
    private native FaceStruct[] SKFace_FaceVideoTrackYUV(byte[] data, int type);

    /**
     * 图片人脸跟踪（RGB）
     *
     * @param data         图片YUV数据
     * @param width        图片宽
     * @param height       图片高
     * @param angle        图片角度
     * @param needFeature  是否抽取人脸特征
     * @param needLiveness 是否检测活体
     * @param needQuality  是否检测图片质量
     */
    private native FaceStruct[] SKFace_FaceImageDetect(byte[] data, int width, int height, int angle, boolean needFeature, boolean needLiveness, boolean needQuality);

    /**
     * 根据人员ID获取人员信息
     *
     * @param strID 人员ID
     * @return 人员信息
     */
    private native String SKFace_GetPersonInfo(String strID);

    /**
     * 人脸比对
     *
     * @param strFeatureA 人脸特征A
     * @param strFeatureB 人脸特征B
     * @return 相似度
     */
    private native float SKFace_FaceFeatureCompare(String strFeatureA, String strFeatureB);

    /**
     * 开始注册人员
     *
     * @param regPersonType    注册人员模式 0：摄像头采集（默认模式）1：摄像头采集（自动替换模式）2
     * @param personName       人员姓名
     * @param personSex        人员性别
     * @param personBirthYear  人员生日年
     * @param personBirthMonth 人员生日月
     * @param personBirthDay   人员生日日
     * @param personDtailInfo  人员详细信息
     * @param personGroupID    人员分组ID
     * @param regionLeftTopX   注册感兴趣的左上X坐标
     * @param regionLeftTopY   注册感兴趣的左上Y坐标
     * @param regionWidth      注册感兴趣的宽
     * @param regionHeight     注册感兴趣的高
     */
    private native void SKFace_StartRegPerson(int regPersonType, String personName,
                                              int personSex, int personBirthYear,
                                              int personBirthMonth, int personBirthDay,
                                              String personDtailInfo, String personGroupID,
                                              int regionLeftTopX, int regionLeftTopY,
                                              int regionWidth, int regionHeight,
                                              Object RegPersonCallback);

    /**
     * 停止注册人员
     *
     * @return 0：成功 -1：失败
     */
    private native int SKFace_StopRegPerson();

    /**
     * 更改人员姓名
     *
     * @param strID   人员ID
     * @param strName 人员姓名
     * @return 0：成功 -1：失败
     */
    private native int SKFace_SetPersonName(String strID, String strName);

    /**
     * 更改人员性别
     *
     * @param strID         人员ID
     * @param iPersonGander 人员性别
     * @return 0：成功 -1：失败
     */
    private native int SKFace_SetPersonSex(String strID, int iPersonGander);

    /**
     * 更改人员生日
     *
     * @param strID            人员ID
     * @param personBirthYear  人员生日年
     * @param personBirthMonth 人员生日月
     * @param personBirthDay   人员生日日
     * @return 0：成功 -1：失败
     */
    private native int SKFace_SetPersonBirthday(String strID, int personBirthYear, int personBirthMonth, int personBirthDay);

    /**
     * 更改人员信息
     *
     * @param strID         人员ID
     * @param strDetailInfo 人员信息
     * @return 0：成功 -1：失败
     */
    private native int SKFace_SetPersonDetailsInfo(String strID, String strDetailInfo);

    /**
     * 删除人员
     *
     * @param strID 人员ID
     * @return 0：成功 -1：失败
     */
    private native int SKFace_DelPerson(String strID);

    /**
     * 获取人员数量
     *
     * @return 人员数量
     */
    private native int SKFace_GetPersonDataBaseNum();

    /**
     * 获取人员列表信息
     *
     * @param offset 起始的条数 大于等于0
     * @param limit  多少条数据，如果是0，会返回全部
     * @return JsonArray 格式
     */
    private native String SKFace_GetPersonList(int offset, int limit);

    /**
     * 选择使用本地人脸库
     *
     * @param bIsUsing 是否使用本地人脸库
     * @return 设置结果
     */
    private native boolean SKFace_UseLocalFaceFolder(boolean bIsUsing);

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    private native String SKFace_GetDeviceName();

    /**
     * 获取设备端人库结构json
     *
     * @return 设备端人库结构json
     */
    private native String SKFace_GetDevicePersonStructure();

    /**
     * 本地ID转换服务端ID
     *
     * @param strLocalID 本地人员ID
     * @return 服务端人员ID
     */
    private native String SKFace_PersonLocalID2ServerID(String strLocalID);

    /**
     * 获取so库版本
     *
     * @return so库版本
     */
    private native String SKFace_GetSoVersion();

    /**
     * 获取核心版本
     *
     * @return 核心版本
     */
    private native String SKFace_GetSDKVersion();

    /**
     * 获取模型版本
     *
     * @return model版本
     */
    private native String SKFace_GetModelVersion();

    /**
     * 获取设备唯一id
     *
     * @return 设备唯一id
     */
    private native String SKFace_GetDeviceUniqueID();

    /**
     * 设置人脸相似度阈值
     *
     * @param faceThreshold 人脸相似度阈值
     */
    private native void SKFace_SetFaceThreshold(float faceThreshold);

    /**
     * groupID转换Path
     *
     * @param strGroupID 人员分组ID
     * @return 人员分组路径
     */
    private native String SKFace_GroupID2GroupPath(String strGroupID);

    /**
     * 人脸活体检测
     *
     * @param isNIR
     * @param yuv
     * @param offsetRgb
     * @param headRotateAngle
     * @return 结果
     */
    private native int SKFace_FaceVideoLiveDetectYUV(int isNIR, byte[] yuv, int offsetRgb, int headRotateAngle);


}
