/*
 * Reads version data from the package manager and lazily caches project, product, channel and
 * token-type ids. These come either from manifest meta-data or from the secondary config of
 * NineteenConfig. Each getter treats a sentinel (0, empty, or -1 for the token type) as "not
 * loaded yet" and reads again until a real value replaces it. The key names come from string
 * resources resolved through NineteenConfig.getContext(), so NineteenConfig must be initialised
 * first.
 */
package com.velravan.android.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 *
 * <p>
 * 详细描述：AppInfo
 * <p>
 * 内部类：无
 * <p>
 * 外部类：无
 * <p>
 * 所实现的接口：无
 * <p>
 * 所继承的类：无
 *
 */
public class AppInfo {
    private static int projectId;// 项目ID
    private static int channelId;// 渠道ID
    private static int productId;// 产品ID
    private static String channelCode;// 渠道标识
    private static int tokenType = -1;// TOKEN类型

    /**
     * @Title: getVersionCode
     * @Description: 获取当前版本号
     */
    public static int getVersionCode() {
        // The value stays 0 if the package lookup throws.
        int versionCode = 0;
        try {
            versionCode = NineteenConfig.getContext().getPackageManager().getPackageInfo(NineteenConfig.getContext()
                    .getPackageName(), 0).versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return versionCode;
    }

    /**
     * @Title: getVersionName
     * @Description: 获取当前版本名
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = NineteenConfig.getContext().getPackageManager().getPackageInfo(NineteenConfig.getContext()
                    .getPackageName(), 0).versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return versionName;
    }

    public static long getProjectId() {
        // A stored 0 means unloaded, so an id that parses to 0 or fails to parse is looked up
        // again on every call.
        if (projectId == 0) {
            String key = NineteenConfig.getContext().getString(R.string.nineteen_project_id);
            Object tempProjectId = AppInfo.getMetaDataValue(NineteenConfig.getContext(),
                    key);
            try {
                // A missing meta-data key gives null, which String.valueOf turns into "null". Both
                // that and the "" fallback of getMetaDataValue throw NumberFormatException here,
                // so the result is 0.
                projectId = Integer.parseInt(String.valueOf(tempProjectId));
            } catch (NumberFormatException e) {
                projectId = 0;
                return projectId;
            }
        }
        return projectId;
    }

    public static long getProductId() {
        if (productId == 0) {
            String key = NineteenConfig.getContext().getString(R.string.nineteen_product_id);
            Object tempProductId = AppInfo.getMetaDataValue(NineteenConfig.getContext(),
                    key);
            try {
                productId = Integer.parseInt(String.valueOf(tempProductId));
            } catch (NumberFormatException e) {
                productId = 0;
                return productId;
            }
        }
        return productId;
    }

    public static int getChannelId() {
        if (channelId == 0) {
            String key = NineteenConfig.getContext().getString(R.string.nineteen_ch_id);
            try {
                // This calls loadConfigs, which throws IllegalStateException before
                // initialisation. optString returns "" for a missing key, which fails to parse and
                // yields 0.
                channelId = Integer.parseInt(NineteenConfig.loadConfigs().getSecondaryConfig().optString(key));
            } catch (NumberFormatException e) {
                channelId = 0;
                return channelId;
            }
        }
        return channelId;
    }

    public static String getChannelCode() {
        if (TextUtils.isEmpty(channelCode)) {
            String key = NineteenConfig.getContext().getString(R.string.nineteen_ch_code);
            channelCode = NineteenConfig.loadConfigs().getSecondaryConfig().optString(key);
        }
        // Null, empty and the literal text "null" all fall back to "Official". A literal "null"
        // stays in the cache because it is not empty.
        return (null == channelCode || "null".equals(channelCode) || TextUtils.isEmpty(channelCode)) ? "Official" : channelCode;
    }

    public static int getTokenType() {
        // Unlike the other ids, a parse failure stores 0, which is not below the -1 sentinel, so
        // the lookup is not repeated.
        if (tokenType < 0) {
            String key = NineteenConfig.getContext().getString(R.string.nineteen_token_type);
            Object tempTokenType = AppInfo.getMetaDataValue(NineteenConfig.getContext(),
                    key);
            try {
                tokenType = Integer.parseInt(String.valueOf(tempTokenType));
            } catch (NumberFormatException e) {
                tokenType = 0;
                return tokenType;
            }
        }
        return tokenType;
    }

    /**
     * @Title: getMetaDataValue
     * @Description: 获取Application中配置的某项值
     */
    public static Object getMetaDataValue(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and the resulting
            // NullPointerException is caught so "" is returned. A bundle that lacks the key
            // returns null instead.
            return appInfo.metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }
}
