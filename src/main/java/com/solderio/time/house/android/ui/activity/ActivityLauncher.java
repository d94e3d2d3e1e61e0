/*
 * Collects static helpers that open the app's screens: each one builds an explicit Intent for one
 * target screen, attaches its inputs as extras under string keys, and starts it. Where a Fragment
 * is passed and used, the result of the started screen comes back to that fragment's
 * onActivityResult; otherwise it goes to the activity. Most helpers return without doing anything
 * when their Activity, Fragment or Context argument is null. The only shared state is two static
 * timestamps that suppress rapid repeat launches of the record photo viewer. The key strings
 * written here must match the ones each target screen reads, so a key renamed on one side must be
 * renamed on the other.
 */
package com.solderio.time.house.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.entity.CityEntity;
import com.solderio.time.house.android.entity.CitySelectEntity;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.entity.TimeSelectEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFragment;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewActivity;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewFragment;
import com.solderio.time.house.android.ui.login.VerificationCodeFragment;
import com.solderio.time.house.android.ui.song.RecentPlayListActivity;
import com.solderio.time.house.android.ui.song.SongMainActivity;
import com.solderio.time.house.android.ui.song.SongSettingActivity;
import com.solderio.time.house.android.ui.song.VideoPlayActivity;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.miraclehen.monkey.entity.MediaItem;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;

/**
 * The class is final and its constructor is private, so it only serves as a namespace for static
 * calls and is never instantiated.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * These request codes come back in onActivityResult and must stay distinct to tell results
     * apart. FaceDetectFragment.REQUEST_CODE_FACE_DETECT (9000) and the literal code 100 used
     * further down share the same number space, so a new constant must not reuse them either.
     */
    public static final int REQUEST_POST_PHOTO_MANAGE = 80;
    /**
     * REQUEST_RECORD_PHOTO is used only by launchRecordPhotoFromQueryFull when needResult is true;
     * launchRecordPhotoFromSerialized takes its request code from the caller instead.
     */
    public static final int REQUEST_RECORD_PHOTO = 68;
    public static final int REQUEST_BABY_INVITE_INPUT = 101;
    public static final int REQUEST_BABY_DETAIL = 102;
    public static final int REQUEST_FACE_IMAGE_PREVIEW = 109;
    public static final int REQUEST_GROWTH_EDIT = 110;
    /**
     * Holds the SystemClock.elapsedRealtime value of the last accepted launch from
     * launchRecordPhotoFromQueryFull. It starts at 0 and is static, so the one-second window
     * applies across every caller in the process. Being package-private, it can also be read or
     * reset from code in this package.
     */
    static long lastRecordPhotoClickTime;
    /**
     * Works like lastRecordPhotoClickTime but only for launchRecordPhotoFromSerialized. Keeping
     * two separate timestamps means a launch through one entry point does not block the other.
     */
    static long lastRecordSerializedClickTime;

    public static void launchSongMain(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SongMainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passes the topic id and the video number as int extras under KEY_TOPIC_ID and KEY_NO, so the
     * receiver must read them with getIntExtra.
     */
    public static void launchVideoPlay(Activity activity, int topicId, int videoNo) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("KEY_TOPIC_ID", topicId);
        intent.putExtra("KEY_NO", videoNo);
        activity.startActivity(intent);
    }

    public static void launchRecentPlayList(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecentPlayListActivity.class);
        activity.startActivity(intent);
    }

    public static void launchSongSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SongSettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the photo management screen for the given media list and routes the result to the
     * fragment under REQUEST_POST_PHOTO_MANAGE. The list goes in as a parcelable ArrayList extra.
     */
    public static void launchPostPhotoManage(Fragment fragment, ArrayList<MediaItem> listMediaBean) {
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), PostPhotoManageActivity.class);
        intent.putParcelableArrayListExtra("BUNDLE_KEY_DATA_LIST", listMediaBean);
        fragment.startActivityForResult(intent, REQUEST_POST_PHOTO_MANAGE);
        // overridePendingTransition has to be called right after the start call for it to apply to
        // this transition. It slides the new screen in from the bottom, and the 0 means the
        // outgoing screen gets no animation.
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    /**
     * Same as launchRecordPhotoFromQueryFull with fromRecordList fixed to false, so the viewer
     * gets EXTRA_FROM_RECORD_LIST set to false.
     */
    public static void launchRecordPhotoFromQuery(Fragment fragment, ArrayList<RecordQuery> list, String detailName,
                                                  long babyId, long clickId, @NonNull RecordReq recordReq, boolean hasNextPage, boolean hideAllLayout, boolean needResult) {
        launchRecordPhotoFromQueryFull(fragment, list, detailName, babyId, clickId, recordReq, hasNextPage, hideAllLayout, needResult, false);
    }

    /**
     * Opens the record photo viewer with the whole query list in the intent. clickId marks which
     * file was tapped, and recordReq together with hasNextPage lets the viewer know whether more
     * pages exist.
     */
    public static void launchRecordPhotoFromQueryFull(Fragment fragment, ArrayList<RecordQuery> list, String detailName,
                                                      long babyId, long clickId, @NonNull RecordReq recordReq, boolean hasNextPage,
                                                      boolean hideAllLayout, boolean needResult, boolean fromRecordList) {
        if (fragment == null) {
            return;
        }

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastRecordPhotoClickTime < 1000) {
            return;
        }
        // The timestamp is updated only when a launch is accepted, so the window counts from the
        // last real launch. For example, a launch at 5000 ms is accepted. A tap at 5400 ms gives
        // 400, which is under 1000, so it is ignored and the timestamp stays at 5000. A tap at
        // 6000 ms gives exactly 1000, which is not below the limit, so it launches.
        lastRecordPhotoClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(fragment.getContext(), RecordPhotoActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_RECORD_QUERY_LIST", list);
        intent.putExtra("EXTRA_KEY_TITLE", detailName);
        intent.putExtra("EXTRA_KEY_BABY_ID", babyId);
        intent.putExtra("EXTRA_KEY_CLICK_FILE_ID", clickId);
        intent.putExtra("EXTRA_OBJECT_RECORDREQ", recordReq);
        intent.putExtra("EXTRA_BOOLEAN_HAS_NEXT_PAGE", hasNextPage);
        intent.putExtra("EXTRA_BOOLEAN_HIDE_BOTTOM_ALL_LAYOUT", hideAllLayout);
        intent.putExtra("EXTRA_FROM_RECORD_LIST", fromRecordList);
        // needResult decides whether the fragment gets onActivityResult with REQUEST_RECORD_PHOTO.
        // In either case the custom enter animation below is applied.
        if (needResult) {
            fragment.startActivityForResult(intent, REQUEST_RECORD_PHOTO);
        } else {
            fragment.startActivity(intent);
        }
        fragment.getActivity().overridePendingTransition(R.anim.anim_record_photo_enter, 0);
    }

    /**
     * Unlike the query variant, this does not put the list itself in the intent. It sends a name
     * string (serializedName) along with the total count (realSize) and the start position
     * (clickPosition), so the viewer must find the list by that name. The result always comes back
     * to the fragment under the caller's requestCode.
     */
    public static void launchRecordPhotoFromSerialized(Fragment fragment, String serializedName,
            String detailName, long babyId, int realSize, int clickPosition, RecordReq recordReq, boolean hasNextPage, int requestCode) {
        if (fragment == null) {
            return;
        }

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastRecordSerializedClickTime < 1000) {
            return;
        }
        // This uses its own timestamp, so the one-second limit follows the same arithmetic as
        // lastRecordPhotoClickTime but is counted separately.
        lastRecordSerializedClickTime = SystemClock.elapsedRealtime();

        Intent intent = new Intent(fragment.getContext(), RecordPhotoActivity.class);
        intent.putExtra("EXTRA_RECORD_LIST_SERIALIZE_NAME", serializedName);
        intent.putExtra("EXTRA_KEY_TITLE", detailName);
        intent.putExtra("EXTRA_KEY_BABY_ID", babyId);
        intent.putExtra("EXTRA_KEY_TOTAL_COUNT", realSize);
        intent.putExtra("EXTRA_STARTING_ITEM_POSITION", clickPosition);
        intent.putExtra("EXTRA_OBJECT_RECORDREQ", recordReq);
        intent.putExtra("EXTRA_BOOLEAN_HAS_NEXT_PAGE", hasNextPage);
        fragment.startActivityForResult(intent, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.anim_record_photo_enter, 0);
    }

    /**
     * Starts the details screen without expecting a result. launchRecordDetailsForResult sends the
     * same four extras under the same keys but asks for a result.
     */
    public static void launchRecordDetails(Activity activity, long babyId,
            long recordId, String fileSecret, boolean isPhotoDetails) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordDetailsActivity.class);
        intent.putExtra("baby_id", babyId);
        intent.putExtra("record_id", recordId);
        intent.putExtra("record_secret", fileSecret);
        intent.putExtra("BUNDLE_KEY_FROM_PHOTO_DETAILS", isPhotoDetails);
        activity.startActivity(intent);
    }

    /**
     * The keys come from constants on FaceImagePreviewFragment, so the sender and the receiver
     * share one definition. The image list travels as a single JSON string, and position is the
     * index of the image shown first.
     */
    public static void launchFaceImagePreview(Fragment fragment, long babyId, String json, int position) {
        Intent intent = new Intent(fragment.getContext(), FaceImagePreviewActivity.class);
        intent.putExtra(FaceImagePreviewFragment.IMAGE_LIST_KEY, json);
        intent.putExtra(FaceImagePreviewFragment.POSITION_KEY, position);
        intent.putExtra(FaceImagePreviewFragment.BABY_ID_KEY, babyId);
        fragment.startActivityForResult(intent, REQUEST_FACE_IMAGE_PREVIEW);
    }

    /**
     * Delegates to launchRecordPostWithText with an empty string as the initial text. requestCode
     * therefore keeps its -1 meaning described there.
     */
    public static void launchRecordPost(Activity activity, Fragment fragment, long babyId, RecordPostEnum method,
                                        ArrayList<MediaItem> imageMediaList, VideoCuteEntity videoCuteEntity, int requestCode) {
        launchRecordPostWithText(activity, fragment, babyId, method, "", imageMediaList, videoCuteEntity, requestCode);
    }

    /**
     * Opens the record post screen in create mode. The ArrayList of media and the enum both bind
     * to the putExtra(String, Serializable) overload, so the receiver must read them with
     * getSerializableExtra, unlike the parcelable list sent by launchPostPhotoManage.
     */
    public static void launchRecordPostWithText(Activity activity, Fragment fragment, long babyId, RecordPostEnum method,
            String text, ArrayList<MediaItem> imageMediaList, VideoCuteEntity videoCuteEntity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordPostActivity.class);
        intent.putExtra("baby_id", babyId);
        intent.putExtra("record_text", text);
        intent.putExtra("record_image_list", imageMediaList);
        intent.putExtra("record_video_list", videoCuteEntity);
        intent.putExtra("KEY_RECORD_POST_METHOD", method);
        // POST_TYPE_KEY is TYPE_CREATE on this path and TYPE_EDIT in launchRecordPostEdit. RecordPostActivity gets
        // the same class and method key from both, so this value is what tells the two entry paths
        // apart.
        intent.putExtra("POST_TYPE_KEY", RecordPostActivity.TYPE_CREATE);
        // A requestCode of -1 means no result is wanted, and this check comes before the fragment
        // check. For example, passing -1 together with a non-null fragment still uses a plain
        // startActivity, and no onActivityResult follows. Any other code goes to the fragment if
        // one is given, otherwise to the activity.
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the same post screen in edit mode for an existing recordId. Unlike the create path,
     * there is no -1 shortcut: the screen is always started for a result, on the fragment when one
     * is present and on the activity otherwise.
     */
    public static void launchRecordPostEdit(Activity activity, Fragment fragment, long babyId, long recordId,
                                            RecordPostEnum method, boolean isEdit, boolean isBatchEdit, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordPostActivity.class);
        intent.putExtra("baby_id", babyId);
        intent.putExtra("record_id_key", recordId);
        intent.putExtra("KEY_RECORD_POST_METHOD", method);
        intent.putExtra("record_is_edit", isEdit);
        intent.putExtra("record_batch_edit", isBatchEdit);
        intent.putExtra("POST_TYPE_KEY", RecordPostActivity.TYPE_EDIT);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The null check covers only the activity, while the start call goes through the fragment. The
     * result is therefore delivered to the fragment under the caller's requestCode.
     */
    public static void launchBatchPhotosPost(Activity activity, Fragment fragment, long babyId, long babyBirthday, int defaultDateType, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BatchPhotosPostActivity.class);
        intent.putExtra("KEY_BABY_ID", babyId);
        intent.putExtra("KEY_BABY_BIRTHDAY", babyBirthday);
        intent.putExtra("KEY_RECORD_TYPE", defaultDateType);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchRecordUpload(Activity activity, long babyId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordUploadActivity.class);
        intent.putExtra("BABY_ID", babyId);
        activity.startActivity(intent);
    }

    /**
     * Sends both a URL and a VideoCuteEntity, plus three ids and an edit flag. The result goes to
     * the fragment when one is given, and to the activity otherwise.
     */
    public static void launchRecordVideoPlayer(Activity activity, Fragment fragment, String videoUrl,
            VideoCuteEntity videoCuteInfo, long babyId, long recordId, long fileId, boolean isEdit, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordVideoPlayerActivity.class);
        intent.putExtra("KEY_VIDEO_URL", videoUrl);
        intent.putExtra("KEY_VIDEO_CUTE_INFO", videoCuteInfo);
        intent.putExtra("baby_id", babyId);
        intent.putExtra("record_id", recordId);
        intent.putExtra("KEY_FILE_ID", fileId);
        intent.putExtra("record_edit", isEdit);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void launchRecordLocationManual(Activity activity, Fragment fragment, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordLocationForManualActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The LatLonPoint is passed as the initial location, under the key KEY_RECORD_LOCATION_FILE.
     */
    public static void launchRecordLocationSelect(Activity activity, Fragment fragment,
            LatLonPoint latLonPoint, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordLocationSelectActivity.class);
        intent.putExtra("KEY_RECORD_LOCATION_FILE", latLonPoint);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchRecordVideoEdit(Activity activity, Fragment fragment, MediaItem mediaBean, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordVideoEditActivity.class);
        intent.putExtra("KEY_VIDEO_BEAN", mediaBean);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the video preview for a single media item and returns its result to the fragment.
     */
    public static void launchRecordVideoPreview(Activity activity, Fragment fragment, MediaItem mediaBean, int requestCode) {
        if (activity == null) {
            return;
        }
        // Returns without launching when the media item is null or its path is null or empty.
        if (mediaBean == null || TextUtils.isEmpty(mediaBean.getPath())) {
            return;
        }
        Intent intent = new Intent(activity, RecordVideoPreviewActivity.class);
        intent.putExtra("KEY_VIDEO_BEAN", mediaBean);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * startPosition is the index in imageMediaList that the preview shows first. The list goes in
     * as a Serializable extra, like in launchRecordPostWithText.
     */
    public static void launchImagePreview(Activity activity, Fragment fragment, int startPosition,
            ArrayList<MediaItem> imageMediaList, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("KEY_IMAGE_PREVIEW_POSITION", startPosition);
        intent.putExtra("KEY_IMAGE_PREVIEW_LIST", imageMediaList);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The extra Bundle is nested whole under BUNDLE_KEY_EXTRAS instead of being merged into the
     * intent's own extras. The receiver must therefore unwrap it with getBundleExtra. The content
     * argument is stored under BUNDLE_KEY_DATA_TYPE.
     */
    public static void launchCloudAlbumDetails(Activity activity, Fragment fragment, long babyId, AlbumStatInfoEntity albumStatInfoEntity,
            String content, String title, Bundle extras, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CloudAlbumDetailsActivity.class);
        intent.putExtra("BUNDLE_KEY_BABY_ID", babyId);
        intent.putExtra("BUNDLE_KEY_ALBUM_STAT_INFO_ENTITY", albumStatInfoEntity);
        intent.putExtra("BUNDLE_KEY_DATA_TYPE", content);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        intent.putExtra("BUNDLE_KEY_EXTRAS", extras);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes two separate long values: shotTimeLong goes under KEY_RECORD_SHOT_TIME_LONG and
     * timeMillis under KEY_RECORD_SELECT_TIME_IN_MILLIS. Swapping the two arguments would compile
     * without error but give the screen the wrong times.
     */
    public static void launchRecordTimeSelect(Activity activity, Fragment fragment, RecordPostEnum postMethod,
            TimeSelectEnum timeSelectType, String timeString, long shotTimeLong, long timeMillis, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordTimeSelectActivity.class);
        intent.putExtra("KEY_RECORD_POST_METHOD", postMethod);
        intent.putExtra("KEY_RECORD_TIME_SELECT", timeSelectType);
        intent.putExtra("KEY_RECORD_SHOT_TIME_STRING", timeString);
        intent.putExtra("KEY_RECORD_SELECT_TIME_IN_MILLIS", timeMillis);
        intent.putExtra("KEY_RECORD_SHOT_TIME_LONG", shotTimeLong);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchRecordDetailsForResult(Activity activity, long babyId,
            long recordId, String fileSecret, boolean isPhotoDetails, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecordDetailsActivity.class);
        intent.putExtra("baby_id", babyId);
        intent.putExtra("record_id", recordId);
        intent.putExtra("record_secret", fileSecret);
        intent.putExtra("BUNDLE_KEY_FROM_PHOTO_DETAILS", isPhotoDetails);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means that if the home screen is already in the task, every screen
     * above it is finished. The existing instance then receives the intent through onNewIntent
     * instead of being recreated.
     */
    public static void launchBabyTimeHome(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyTimeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same as launchGuidance with the from-logout flag set to false.
     */
    public static void restartGuidance(Activity activity) {
        if (activity == null) {
            return;
        }
        launchGuidance(activity, false);
    }

    /**
     * Uses the same CLEAR_TOP and SINGLE_TOP pair as launchBabyTimeHome. KEY_IS_FROM_LOGOUT tells
     * the guidance screen whether it was reached by logging out.
     */
    public static void launchGuidance(Activity activity, boolean isLoginOut) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, GuidanceActivity.class);
        intent.putExtra("KEY_IS_FROM_LOGOUT", isLoginOut);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * This variant omits BUNDLE_KEY_ENTER_MAIN_FRAGMENT, so the invite input screen sees whatever
     * default it reads for that key. All three invite input helpers share
     * REQUEST_BABY_INVITE_INPUT.
     */
    public static void launchBabyInviteInput(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyInviteInputActivity.class);
        activity.startActivityForResult(intent, REQUEST_BABY_INVITE_INPUT);
    }

    /**
     * Starting through the fragment makes the result arrive in that fragment's onActivityResult
     * rather than the host activity's.
     */
    public static void launchBabyInviteInputFromFragment(Fragment fragment, boolean enterMainFragment) {
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), BabyInviteInputActivity.class);
        intent.putExtra("BUNDLE_KEY_ENTER_MAIN_FRAGMENT", enterMainFragment);
        fragment.startActivityForResult(intent, REQUEST_BABY_INVITE_INPUT);
    }

    public static void launchBabyInviteInputForResult(Activity activity, boolean enterMainFragment) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyInviteInputActivity.class);
        intent.putExtra("BUNDLE_KEY_ENTER_MAIN_FRAGMENT", enterMainFragment);
        activity.startActivityForResult(intent, REQUEST_BABY_INVITE_INPUT);
    }

    public static void launchGuideCreateBaby(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, GuideCreateBabyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Same target as launchGuideCreateBaby, but it also sends KEY_AI_SKIP.
     */
    public static void launchGuideCreateBabyWithAi(Activity activity, boolean isFromAiSkip) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, GuideCreateBabyActivity.class);
        intent.putExtra("KEY_AI_SKIP", isFromAiSkip);
        activity.startActivity(intent);
    }

    /**
     * Takes any Context and sends no KEY_LOGIN_FROM. launchLoginFrom opens the same screen with
     * that extra set.
     */
    public static void launchLogin(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The phone number key is the constant on VerificationCodeFragment. After starting, the same
     * bottom-slide transition as launchPostPhotoManage is applied to the activity.
     */
    public static void launchVerificationCode(Activity activity, String phoneNumber, int loginFrom) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra(VerificationCodeFragment.phoneNumberKey, phoneNumber);
        intent.putExtra("KEY_LOGIN_FROM", loginFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    /**
     * Every entry of the given bundle is copied into the intent's extras. The result is tagged
     * with FaceDetectFragment.REQUEST_CODE_FACE_DETECT.
     */
    public static void launchFaceDetectGroupResult(Fragment fragment, Bundle bundle) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), FaceDetectGroupResultActivity.class);
        intent.putExtras(bundle);
        // The context check comes first because the intent cannot be built without a context.
        fragment.startActivityForResult(intent, FaceDetectFragment.REQUEST_CODE_FACE_DETECT);
    }

    /**
     * Copies the bundle into the extras and starts the screen for a result with the literal
     * request code 100.
     */
    public static void launchFaceDetect(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FaceDetectActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * The bundle is built once and used on both branches. Whichever screen opens, it gets the same
     * three values and the same request code 100, so the caller's onActivityResult can handle both
     * the same way.
     */
    public static void launchFaceDetectMain(Activity activity, long babyId, long lastRecordDate, int fromType) {
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_BABY_ID", babyId);
        bundle.putLong("KEY_RECROD_LAST_DATE", lastRecordDate);
        bundle.putInt("KEY_FACE_DETECT_FROM", fromType);
        // The preference defaults to true, so when the key has never been stored the intro page
        // opens. This method only reads the flag, so the intro page keeps opening until the stored
        // value becomes false. After that, launchFaceDetect is called directly.
        boolean isFirst = Prefs.getBoolean("need_show_detect_main_page", true);
        if (isFirst) {
            Intent intent = new Intent(activity, FaceDetectMainActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 100);
        } else {
            launchFaceDetect(activity, bundle);
        }
    }

    public static void launchFaceDetectGallery(Activity activity, int fromType, boolean fromRescan) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FaceDetectGalleryActivity.class);
        intent.putExtra("KEY_FROM_TYPE", fromType);
        intent.putExtra("KEY_FROM_CHECK", fromRescan);
        activity.startActivity(intent);
    }

    /**
     * This works with any Context, including one that is not an Activity. Starting from a
     * non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and setPackage limits resolution of
     * the intent to this app's own package.
     */
    public static void launchFaceDetectGalleryFromContext(Context context, int fromType, boolean fromRescan) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FaceDetectGalleryActivity.class);
        intent.putExtra("KEY_FROM_TYPE", fromType);
        intent.putExtra("KEY_FROM_CHECK", fromRescan);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void launchBabyInvite(Activity activity, Baby babyEntity, long babyId, RelationshipEntity relationship) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyInviteActivity.class);
        intent.putExtra("KEY_BABY_ENTITY", babyEntity);
        intent.putExtra("KEY_BABY_ID", babyId);
        intent.putExtra("KEY_RELATIONSHIP_ENTITY", relationship);
        activity.startActivity(intent);
    }

    /**
     * CLEAR_TOP without SINGLE_TOP, under the standard launch mode, finishes an existing instance
     * and everything above it, then creates a fresh instance.
     */
    public static void launchBabyCreate(Activity activity, boolean showCreateByInviteCode, boolean currentHasBaby) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyCreateActivity.class);
        intent.putExtra("BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE", showCreateByInviteCode);
        intent.putExtra("KEY_CURRENT_HAS_BABY", currentHasBaby);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void launchRelationshipGroup(Activity activity, long babyId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RelationshipGroupActivity.class);
        intent.putExtra("KEY_BABY_ID", babyId);
        activity.startActivity(intent);
    }

    public static void launchLoginFrom(Activity activity, int loginFrom) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("KEY_LOGIN_FROM", loginFrom);
        activity.startActivity(intent);
    }

    /**
     * The marker coordinates go in as doubles under the key constants from RecordMapActivity, and
     * the map screen reads them back with those same constants.
     */
    public static void launchRecordMap(Activity activity, double lat, double lng) {
        Intent intent = new Intent(activity, RecordMapActivity.class);
        intent.putExtra(RecordMapActivity.markerLatKey, lat);
        intent.putExtra(RecordMapActivity.markerLongKey, lng);
        activity.startActivity(intent);
    }

    public static void launchUserInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }

    public static void launchCityList(Activity activity, CitySelectEntity select, ArrayList<CityEntity> cityEntities) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CityListActivity.class);
        intent.putExtra("KEY_CITY_LIST", cityEntities);
        intent.putExtra("KEY_CITY_SELECT", select);
        activity.startActivity(intent);
    }

    public static void launchPerfectPersonalInfo(Activity activity, int loginFrom) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PerfectPersonalInfoActivity.class);
        intent.putExtra("KEY_LOGIN_FROM", loginFrom);
        activity.startActivity(intent);
    }

    public static void launchVideoAutoPlay(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VideoAutoPlayActivity.class);
        activity.startActivity(intent);
    }

    public static void launchSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * removeList goes in as a Serializable ArrayList and checked as a single entity. The result
     * returns to the fragment under the caller's requestCode.
     */
    public static void launchRelationshipList(Activity activity, Fragment fragment, int type,
                                              ArrayList<RelationshipEntity> removeList, RelationshipEntity checked, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RelationshipListActivity.class);
        intent.putExtra("KEY_RELATIONSHIP_TYPE", type);
        intent.putExtra("KEY_RELATIONSHIP_REMOVE", removeList);
        intent.putExtra("KEY_RELATIONSHIP_CHECKED", checked);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchRelationshipNameModify(Activity activity, Fragment fragment, String nickName, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RelationshipNameModifyActivity.class);
        intent.putExtra("KEY_RS_NICKNAME", nickName);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchRelationshipPermissionModify(Activity activity, Fragment fragment, int showPower, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RelationshipPermissionModifyActivity.class);
        intent.putExtra("KEY_POWER", showPower);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * babyId and relationshipId are boxed Long values. Java picks putExtra(String, Serializable)
     * for them without unboxing, so a null id is stored as a null extra instead of throwing here.
     */
    public static void launchRelationshipModify(Activity activity,
            Fragment fragment, Long babyId, Long relationshipId, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RelationshipModifyActivity.class);
        intent.putExtra("KEY_BABY_ID", babyId);
        intent.putExtra("KEY_RELATIONSHIP_ID", relationshipId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Like launchRelationshipModify, the boxed Long ids are stored as Serializable extras.
     * CLEAR_TOP behaves as described for launchBabyCreate.
     */
    public static void launchPerfectRelationShip(Activity activity, Long babyId, Long relationshipId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PerfectRelationShipActivity.class);
        intent.putExtra("KEY_BABY_ID", babyId);
        intent.putExtra("KEY_RELATIONSHIP_ID", relationshipId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void launchRelationshipInfo(Activity activity, long babyId, long relationshipId, long accountId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RelationshipInfoActivity.class);
        intent.putExtra("KEY_BABY_ID", babyId);
        intent.putExtra("KEY_RELATIONSHIP_ID", relationshipId);
        intent.putExtra("KEY_ACCOUNT_ID", accountId);
        activity.startActivity(intent);
    }

    public static void launchForgotPassword(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The detail screen's result comes back to the activity under REQUEST_BABY_DETAIL.
     * launchBabyDetailFromFragment uses the same code but returns the result to a fragment.
     */
    public static void launchBabyDetail(Activity activity, long babyId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyDetailActivity.class);
        intent.putExtra("baby_id", babyId);
        activity.startActivityForResult(intent, REQUEST_BABY_DETAIL);
    }

    public static void launchBabyDetailFromFragment(Fragment fragment, long babyId) {
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), BabyDetailActivity.class);
        intent.putExtra("baby_id", babyId);
        fragment.startActivityForResult(intent, REQUEST_BABY_DETAIL);
    }

    /**
     * The target is found at runtime through the ARouter route path instead of a class reference.
     * Title and URL go in as string extras under WEB_TITLE and WEB_URL.
     */
    @Deprecated
    public static void launchWebBrowser(Activity activity, String title, String url) {
        ARouter.getInstance().build("/web/web_browser_activity")
                .withString("WEB_TITLE", title)
                .withString("WEB_URL", url)
                .navigation();
    }

    /**
     * oauthProvider is sent as a long. The receiver must read it with getLongExtra, because a read
     * as int would get its default value.
     */
    public static void launchBindPhone(Activity activity, long oauthProvider,
            String userCode, int loginFrom, String profileImageUrl) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("BUNDLE_OAUTH_PROVIDER", oauthProvider);
        intent.putExtra("BUNDLE_USER_CODE", userCode);
        intent.putExtra("KEY_LOGIN_FROM", loginFrom);
        intent.putExtra("KEY_PROFILE_IMAGE_URL", profileImageUrl);
        activity.startActivity(intent);
    }

    public static void launchChangePassword(Activity activity, int code) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("KEY_CHANGE_PASSWD", code);
        activity.startActivity(intent);
    }

    public static void launchSystemMessage(Activity activity, MessageGroup messageGroup) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SystemMessageActivity.class);
        intent.putExtra("KEY_MESSAGE_GROUP", messageGroup);
        activity.startActivity(intent);
    }

    public static void launchBabyMessage(Activity activity, MessageGroup messageGroup, String title) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyMessageActivity.class);
        intent.putExtra("KEY_MESSAGE_GROUP", messageGroup);
        intent.putExtra("KEY_MESSAGE_LIST_TITLE", title);
        activity.startActivity(intent);
    }

    public static void launchAccountManager(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AccountManagerActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the same BabyPushInfoSettingActivity as launchBabyPushInfoSetting, with no extras.
     */
    public static void launchPushInfoSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyPushInfoSettingActivity.class);
        activity.startActivity(intent);
    }

    public static void launchBabyPushInfoSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BabyPushInfoSettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The intent has data but no target class, so the system chooses which installed app handles
     * the Uri; key is appended to a fixed Uri prefix. Returns true when the start call succeeds.
     * If no app can handle the Uri, the start call throws; the catch shows a short toast and
     * returns false.
     */
    public static boolean openQqChat(String key, Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            activity.startActivity(intent);
        }  catch (Exception e) {
            ToastUtils.showShortImmediate(activity.getString(R.string.toast_open_qq_fail));
            return false;
        }
        return true;
    }

    public static void launchGrowUp(Activity activity, Baby baby) {
        Intent intent = new Intent(activity, GrowUpActivity.class);
        intent.putExtra("BABY_OBJECT", baby);
        activity.startActivity(intent);
    }

    /**
     * Sends the manager flag, id, birthday and sex. The id and sex keys are lower case while the
     * birthday key is upper case, so each key must match exactly what the growth screen reads.
     */
    public static void launchBabyGrowth(Activity context, boolean isBabyManager,
            long babyId, long babyBirthday, int babySex) {
        Intent intent = new Intent(context, BabyGrowthActivity.class);
        intent.putExtra("IS_BABY_MANAGER", isBabyManager);
        intent.putExtra("baby_id", babyId);
        intent.putExtra("BABY_BIRTHDAY", babyBirthday);
        intent.putExtra("baby_sex", babySex);
        context.startActivity(intent);
    }

    /**
     * The result always comes back to the given fragment under REQUEST_GROWTH_EDIT, whatever the
     * caller expects. The GrowthInfoQuery is passed under GROWTH_INFO_QUERY as the data to edit.
     */
    public static void launchGrowthEdit(Activity context, Fragment fragment,
            long babyId, long babyBirthday, GrowthInfoQuery data) {
        Intent intent = new Intent(context, GrowthEditActivity.class);
        intent.putExtra("BABY_ID", babyId);
        intent.putExtra("BABY_BIRTHDAY", babyBirthday);
        intent.putExtra("GROWTH_INFO_QUERY", data);
        fragment.startActivityForResult(intent, ActivityLauncher.REQUEST_GROWTH_EDIT);
    }
}
