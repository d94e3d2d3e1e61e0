/*
 * Builds analytics events and sends them through MobclickAgent, with event names read from string
 * resources using the context from NineteenConfig. The face detection report reads counters from
 * Prefs, buckets them with SizeRangeFormatter, and adds more fields the higher its stage goes. The
 * upload and posting reports add a network label derived from NetworkHelper. Below them sit a thin
 * base API, page and activity lifecycle hooks, and a map of which listed apps are installed.
 */
package com.solderio.time.house.android.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.AppInstallStatusEnum;
import com.solderio.time.house.android.vo.FaceGroup;
import com.velravan.android.helper.NetworkHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 埋点统计工具
 */
public class StatsReporter {

    /**
     * Attribute key under which reportEventValue, reportEventLong and reportActionEvent store the
     * action text.
     */
    public static final String ACTION_KEY = "action";

    /**
     * 上传人脸识别扫描结果信息
     */
    public static void reportFaceDetectResult(final int categoryId, final int size, List<FaceGroup> dataset) {
        // Always marks detection as started; categoryId still decides how many fields are sent.
        reportFaceDetect(categoryId, true, size, dataset);
    }

    /**
     * 上传人脸识别使用信息
     *
     * @param categoryId 1表示只上报入口信息  2表示上报到扫描结果为止  其他值上报全部信息
     */
    public static void reportFaceDetect(final int categoryId, boolean isStartUse, final int size, List<FaceGroup> dataset) {
        Map<String, String> map = new HashMap<>();
        long userId = UserHelper.getUserId();
        // A user id above zero is reported as signed in, and zero or less as not.
        map.put("状态", userId > 0 ? "在线" : "离线");

        String entryDesc = "";

        // Any stored value other than 0, 1 or 2 leaves the entry field empty.
        int fromType = Prefs.getInt("KEY_FACE_DETECT_FROM_TYPE", 0);
        switch (fromType) {
            case 0:
                entryDesc = "日志列表";
                break;
            case 1:
                entryDesc = "宝宝详情";
                break;
            case 2:
                entryDesc = "发日记";
                break;
        }

        map.put("使用入口统计", entryDesc);
        // Total photo count, bucketed in steps of 100.
        String itemsSize = SizeRangeFormatter.formatRange(Prefs.getInt("KEY_PHOTO_TOTAL_COUNT", 0), 100, "");
        map.put("总照片数", itemsSize);
        map.put("是否使用", isStartUse ? "开始识别" : "未使用");

        // Stage 1 sends only status, entry, photo total and usage, then stops.
        if (categoryId == 1) {
            reportEventMap(R.string.event_type_face_detect_result, map);
            return;
        }

        // With no stored start time the default is now, so the duration comes out as 0 minutes. A
        // start 12 minutes ago gives 12, bucketed in 5-minute steps.
        long beginTime = Prefs.getLong("KEY_FACE_DETECT_START_USE_TIME", System.currentTimeMillis());
        long totalDurations = System.currentTimeMillis() - beginTime;
        long minutes = totalDurations / 1000L / 60L;
        String durationsStr = SizeRangeFormatter.formatRange(minutes, 5, "min");

        map.put("使用时长", durationsStr);

        long totalDetectTime = Prefs.getLong("KEY_FACE_DETECT_TOTAL_TIME", 0L);
        long faceDetectCount = Prefs.getInt("KEY_FACE_DETECT_TOTAL_COUNT", 0);
        // Average time per detection, guarded against a zero count. For example, 5000 ms over 20
        // detections gives 250 ms, bucketed in 10 ms steps.
        long speedTime = (faceDetectCount == 0) ? 0L : totalDetectTime / faceDetectCount;
        String speedStr = SizeRangeFormatter.formatRange(speedTime, 10, "ms");
        map.put("平均识别速率", speedStr);

        String scanSize = size + "组人脸";
        map.put("扫描结果", scanSize);
        // Stage 2 stops after duration, speed and scan result; any other value goes on to the
        // import counts.
        if (categoryId == 2) {
            reportEventMap(R.string.event_type_face_detect_result, map);
            return;
        }

        int total = 0;
        int peopleCount = 0;
        if (dataset != null) {
            // Only groups with a non-empty selectResultList count: each adds one person and all of
            // its selected items to the photo total.
            for (FaceGroup group : dataset) {
                if (group.selectResultList == null || group.selectResultList.isEmpty()) {
                    continue;
                }

                peopleCount++;
                total += group.selectResultList.size();
            }
        }

        String inputPeopleStr = peopleCount + "组人脸";
        map.put("导入人脸数", inputPeopleStr);

        String itemsStr = SizeRangeFormatter.formatRange(total, 100, "");
        // A bucket text starting with "0~" gets its leading 0 replaced by 1, so a nonzero count
        // never reads as starting from 0. A total of exactly 0 is then sent as plain "0".
        if (itemsStr.startsWith("0~")) {
            itemsStr = "1" + itemsStr.substring(1);//非零时不显示从0开始的区间
        }
        itemsStr = total == 0 ? "0" : itemsStr;
        map.put("导入照片数", itemsStr);

        reportEventMap(R.string.event_type_face_detect_result, map);
    }

    /**
     * 离线记录上传
     *
     * @param offlineRecordCount 离线记录总数
     */
    public static void reportOfflineRecordUpload(int offlineRecordCount) {
        String itemsStr = SizeRangeFormatter.formatRange(offlineRecordCount, 5, "条");
        if (itemsStr.startsWith("0~")) {
            // Same rule as the photo import count: a leading "0~" bucket is rewritten to start at
            // 1, and zero records become "0条".
            itemsStr = itemsStr.replace("0", "1");//非零时不显示从0开始的区间
        }
        itemsStr = offlineRecordCount == 0 ? "0条" : itemsStr;

        HashMap<String, String> map = new HashMap<>();
        map.put("离线日记数", itemsStr);
        reportEventMap(R.string.event_type_reocrd_upload_offline, map);
    }

    /**
     * 日记上传
     *
     * @param status 状态
     * @param count  事件数值
     */
    public static void reportRecordUpload(String status, int count) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", status);
        // Unlike reportEventMap, this passes count as the event's numeric value.
        MobclickAgent.onEventValue(NineteenConfig.getContext(), NineteenConfig.getContext().getString(R.string.event_type_reocrd_upload), map, count);
    }

    /**
     * 文件上传
     *
     * @param type   文件类型
     * @param size   文件大小
     * @param status 状态
     * @param rate   上传速度
     * @param count  事件数值
     */
    public static void reportFileUpload(String type, long size, String status, float rate, int count) {

        HashMap<String, String> map = new HashMap<>();
        String network = NetworkHelper.getNetworkType();
        String netStatus;
        // Network types "未知", "0" and "100" are all labelled as the prefix plus "4G", and "1" as
        // wifi. Anything else becomes the prefix plus the raw value plus "G", so "3" gives prefix
        // + "3G".
        if (!TextUtils.isEmpty(network) && (network.equals("未知") || network.equals("0") || network.equals("100"))) {
            netStatus = UrlOpener.getNetworkPrefix() + "4G";
        } else if (!TextUtils.isEmpty(network) && network.equals("1")) {
            netStatus = "wifi";
        } else {
            netStatus = UrlOpener.getNetworkPrefix() + network + "G";
        }
        map.put("net", netStatus);
        // Rate and size are both sent as buckets, not raw numbers.
        map.put("rate", SizeRangeFormatter.formatSizeBucket(rate));
        map.put("type", type);
        map.put("size", SizeRangeFormatter.formatSizeBucket(size));
        map.put("status", status);
        String eventName = NineteenConfig.getContext().getString(R.string.event_type_file_upload);
        MobclickAgent.onEventValue(NineteenConfig.getContext(), eventName, map, count);
    }

    /**
     * 发布记录
     */
    public static void reportRecordPost() {
        HashMap<String, String> map = new HashMap<>();
        // Same network labelling as reportFileUpload.
        String network = NetworkHelper.getNetworkType();
        String netStatus;
        if (!TextUtils.isEmpty(network) && (network.equals("未知") || network.equals("0") || network.equals("100"))) {
            netStatus = UrlOpener.getNetworkPrefix() + "4G";
        } else if (!TextUtils.isEmpty(network) && network.equals("1")) {
            netStatus = "wifi";
        } else {
            netStatus = UrlOpener.getNetworkPrefix() + network + "G";
        }
        map.put("net", netStatus);

        reportEventMap(R.string.event_type_record_post, map);
    }

    /*********************************
     * 基础上报API
     ********************************/
    public static void reportEventValue(String key, String action, int value) {
        // Here key is the event name itself, not a resource id.
        HashMap<String, String> map = new HashMap<>();
        map.put(ACTION_KEY, action);
        MobclickAgent.onEventValue(NineteenConfig.getContext(), key, map, value);
    }

    /**
     * The value is narrowed to int, so values outside int range wrap around.
     */
    public static void reportEventLong(String key, String action, long value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(ACTION_KEY, action);
        MobclickAgent.onEventValue(NineteenConfig.getContext(), key, map, (int) value);
    }

    public static void reportEventRes(int stringResId) {
        // Sends an event with no attributes.
        MobclickAgent.onEvent(NineteenConfig.getContext(), NineteenConfig.getContext().getString(stringResId));
    }

    public static void reportActionEvent(int eventResId, int actionResId) {
        // The action resource is resolved to text and stored under ACTION_KEY.
        reportEventWithKey(eventResId, ACTION_KEY, NineteenConfig.getContext().getString(actionResId));
    }

    public static void reportEventWithKey(int eventResId, String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        reportEventMap(eventResId, map);
    }

    /**
     * Every report that uses a resource id funnels through here to resolve the name.
     */
    public static void reportEventMap(int eventResId, Map<String, String> map) {
        String eventName = NineteenConfig.getContext().getString(eventResId);
        MobclickAgent.onEvent(NineteenConfig.getContext(), eventName, map);
    }

    /**
     * Pair with onActivityPause on the same activity so sessions open and close.
     */
    public static void onActivityResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onActivityPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    /**
     * The page name is the fragment's simple class name, so the matching onFragmentEnd must use
     * the same class. A null fragment is ignored.
     */
    public static void onFragmentStart(Fragment fragment) {
        if (fragment != null) {
            MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
        }
    }

    public static void onFragmentEnd(Fragment fragment) {
        if (fragment != null) {
            MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
        }
    }

    /**
     * 获取app安装情况
     */
    public static Map<String, String> getAppInstallStatus() {
        // One entry for each of the ten listed enum constants, keyed by its appName, with a value
        // of installed or not installed.
        PackageManager pm = NineteenConfig.getContext().getPackageManager();
        Map<String, String> map = new HashMap<>();
        map.put(AppInstallStatusEnum.QBB.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.QBB.pkgName()) ? "已安装" : "未安装");

        map.put(AppInstallStatusEnum.BBSXSG.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.BBSXSG.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.YBB.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.YBB.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.YEB.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.YEB.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.SGXW.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.SGXW.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.YDS.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.YDS.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.AYBB.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.AYBB.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.BBS.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.BBS.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.BBZD.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.BBZD.pkgName()) ? "已安装" : "未安装");
        map.put(AppInstallStatusEnum.BBBS.appName(),
                PackageUtils.isPackageInstalled(pm, AppInstallStatusEnum.BBBS.pkgName()) ? "已安装" : "未安装");

        return map;
    }


}
