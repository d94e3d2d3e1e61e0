/*
 * Application that installs Tinker when its base context attaches and, in onCreate, registers
 * ARouter's route tables by reflection before the superclass starts, relaxes the VM policy, and
 * then, unless StartupGuard says to skip, installs that guard, the crash handler and AppsFlyer.
 * The remaining SDKs and the real AppsFlyer identifiers come from the public initDeferredSdks,
 * which onCreate does not call. It also passes memory pressure on to Glide, registers a
 * network-state receiver in the superclass's init hook and opens the login screen when the login
 * message arrives.
 */
package com.solderio.time.house.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Message;
import android.os.StrictMode;

import cn.hadcn.keyboard.ChatKeyboardLayout;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.k.FaceDataStore;
import com.solderio.time.house.android.facedetect.AppComponentLocator;
import com.solderio.time.house.android.receiver.MobStateReceiver;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.util.CrashHandler;
import com.solderio.time.house.mob.AMApplication;
import com.velravan.android.helper.AppInfo;
import com.velravan.android.helper.NetworkHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.startup.StartupTasks;
import com.oasisfeng.condom.CondomContext;
import com.oasisfeng.condom.CondomOptions;
import com.ralbetec.babybus.android.babytime.R;
import com.startup.guard.StartupGuard;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BabyApp extends AMApplication<AppComponentLocator> {

    @Override
    protected void attachBaseContext(Context base) {
        // Installing after super means the base context is already attached when Tinker is set up.
        super.attachBaseContext(base);
        // 安装tinker
        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        // Order matters: moved after super.onCreate, the tables would be registered only after
        // ARouter.init has already run.
        registerRouteTables();
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty builder yields a VM policy with no detections, which replaces the default
            // one and so also drops the check from API 24 that throws when a file URI is exposed
            // in an intent.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }


        // 检查未通过则不继续初始化
        boolean skipInit = StartupGuard.shouldSkip(this);
        // On skip, the crash handler and AppsFlyer are never set up, though route registration and
        // super.onCreate have already run.
        if (skipInit) {
            return;
        }

        StartupGuard.install(this);

        CrashHandler.getInstance().install();

        // AppsFlyer
        initAppsFlyer();

    }

    /**
     * The route tables that ARouter's compiler wrote for the app and its modules (and the ones of
     * ARouter itself), in com.alibaba.android.arouter.routes.
     */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app",
            "ARouter$$Root$$album", "ARouter$$Providers$$album",
            "ARouter$$Root$$push", "ARouter$$Providers$$push",
            "ARouter$$Root$$bbtimepush", "ARouter$$Providers$$bbtimepush",
            "ARouter$$Root$$vaccine", "ARouter$$Providers$$vaccine",
    };

    /**
     * Registers the route tables with ARouter as its auto-register plugin does at build time, so
     * that ARouter.init (in super.onCreate) has them without scanning the APK's dex files.
     */
    private void registerRouteTables() {
        try {
            // getDeclaredMethod finds the method whatever its access, and setAccessible lets it be
            // called even if it is not public.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // The null receiver works only because register is static; each table is passed by
                // its fully qualified class name, such as
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside register and wrapped as
            // InvocationTargetException, stops startup here; tables earlier in the list stay
            // registered.
            throw new IllegalStateException("ARouter route tables", e);
        }
    }

    /**
     * Sets up the SDKs that onCreate leaves out: Umeng analytics and sharing, the emoticon
     * database, Bugly, X5 and the AppsFlyer identifiers, ending with StartupTasks.run. Its
     * AppsFlyer calls act on the same singleton that initAppsFlyer started.
     */
    public void initDeferredSdks() {
        // Umeng and its share API get this wrapped context, tagged umeng and carrying the
        // NetworkBlocker kit, instead of the application itself, so what they do through it goes
        // through those options.
        CondomContext condomContext = CondomContext.wrap(this, "umeng",
                new CondomOptions().addKit(new com.solderio.time.house.android.kit.NetworkBlocker())
        );
        // umeng
        UMConfigure.init(condomContext, "YOUR_UMENG_APP_KEY"
                , AppInfo.getChannelCode(), UMConfigure.DEVICE_TYPE_PHONE, "");

        UMConfigure.setLogEnabled(false);
        // 不使用本SDK自动采集页面
        MobclickAgent.openActivityDurationTrack(false);

        //初始化分享
        UMShareConfig shareConfig = new UMShareConfig();
        shareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(condomContext).setShareConfig(shareConfig);

        // Each platform's key and secret are read from the primary config under the um names
        // shown; loadConfigs is called again for every value read.
        PlatformConfig.setWeixin(NineteenConfig.loadConfigs().getPrimaryConfig().optString("umkeywx"), NineteenConfig.loadConfigs().getPrimaryConfig().optString("umsecretwx"));
        PlatformConfig.setQQZone(NineteenConfig.loadConfigs().getPrimaryConfig().optString("umkeyqq"), NineteenConfig.loadConfigs().getPrimaryConfig().optString("umsecretqq"));
        PlatformConfig.setSinaWeibo(NineteenConfig.loadConfigs().getPrimaryConfig().optString("umkeysina")
                , NineteenConfig.loadConfigs().getPrimaryConfig().optString("umsecretsina")
                , NineteenConfig.loadConfigs().getPrimaryConfig().optString("umurlsina"));

        // 初始化表情键盘
        if (!ChatKeyboardLayout.isEmoticonsDBInitSuccess(this)) {
            List<cn.hadcn.keyboard.EmoticonEntity> emoticonEntities = new ArrayList<cn.hadcn.keyboard.EmoticonEntity>();
            emoticonEntities.add(new cn.hadcn.keyboard.EmoticonEntity("emoticons/xhs", cn.hadcn.keyboard.emoticon.EmoticonBase.Scheme.ASSETS));
            ChatKeyboardLayout.initEmoticonsDB(this, false, emoticonEntities);
        }

        // bugly
        initBugly();

        // 初始化x5Core
        initX5Core();

        // AppsFlyer
        AppsFlyerLib.getInstance().setImeiData(NetworkHelper.getImei());
        AppsFlyerLib.getInstance().setAndroidIdData(UrlOpener.getAndroidId(getApplicationContext()));
        AppsFlyerLib.getInstance().setCollectIMEI(true);
        AppsFlyerLib.getInstance().setCollectAndroidID(true);
        // The identifiers are set just before reportTrackSession so that the session reported here
        // can carry them.
        AppsFlyerLib.getInstance().reportTrackSession(getApplicationContext());
        StartupTasks.run();

    }

    /**
     * 初始化AppsFlyer
     */
    private void initAppsFlyer() {
        AppsFlyerLib.getInstance().setDebugLog(false);
        // Identifiers start out empty here. initDeferredSdks supplies the real values later.
        AppsFlyerLib.getInstance().setImeiData("");
        AppsFlyerLib.getInstance().setAndroidIdData("");
        AppsFlyerLib.getInstance().setCollectIMEI(true);
        AppsFlyerLib.getInstance().setCollectAndroidID(true);
        // 会话间隔最小时间
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(2);

        // The null argument is the conversion listener, so no conversion data callbacks are
        // delivered.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, getApplicationContext());

        // Tracking begins at once, while the identifiers are still the empty values set above.
        AppsFlyerLib.getInstance().startTracking(this);
    }

    /**
     * 初始化x5 核心
     */
    private void initX5Core() {
        CondomContext condomContext = CondomContext.wrap(this, "x5core");
        // No callback is passed, so nothing is told when X5 setup finishes.
        QbSdk.initX5Environment(condomContext, null);
    }

    /**
     * 配置bugly 如果发生异常则处理并上报
     */
    private void initBugly() {

        // Final because the anonymous crash callback below reads it.
        final CondomContext condomContext = CondomContext.wrap(this, "bugly");

        // 崩溃时附加x5信息
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(condomContext);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            // bugly 上报提前处理回调
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {

                // The single entry holds X5's crash extra message and goes with the report Bugly
                // is starting to handle; a LinkedHashMap keeps entries in insertion order.
                Map<String, String> map = new LinkedHashMap<String, String>();
                String x5CrashInfo = WebView.getCrashExtraMessage(condomContext);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    // Every crash gets the same fixed bytes as extra data.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // 初始化 bugly
        Bugly.init(condomContext, "YOUR_BUGLY_APP_ID", true, strategy);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            // Passes the trim level to Glide's memory caches; any exception from Glide is dropped
            // so this callback does not fail because of it.
            com.bumptech.glide.Glide.get(this).trimMemory(level);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Empties Glide's memory caches outright, with failures ignored as in onTrimMemory.
            com.bumptech.glide.Glide.get(this).clearMemory();
        } catch (Exception e) {

        }
    }

    @Override
    protected void initMApplication() {
        super.initMApplication();
        dynamicRegisterReceiver();
    }

    /**
     * 动态注册广播接收器
     */
    private void dynamicRegisterReceiver() {
        MobStateReceiver receiver = new MobStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //更改网络状态
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Prefixing with getPackageName keeps this action apart from the same suffix in other
        // apps.
        intentFilter.addAction(getPackageName() + ".MOBILE_NETWORK");
        // Registered in code because from API 24 CONNECTIVITY_ACTION reaches only receivers
        // registered at runtime, not ones declared in the manifest.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected AppComponentLocator createBeanManager() {
        return new AppComponentLocator(this);
    }

    public FaceDataStore getFaceDataStore() {
        // Returns the helper that the superclass field mBeanManager yields, typed as
        // FaceDataStore.
        return mBeanManager.getHelper();
    }


    @Override
    protected void handleBusinessMessage(Message message) {
        // Only the login message is acted on; any other what value falls to the empty default and
        // is ignored.
        switch (message.what) {
            case R.id.APP_MSG_ACTION_LOGIN:
                //跳转到登录界面
                showLogin();
                break;
            default:
        }
    }

    @Override
    protected void subHandleMessage(Message message) {

    }

    private void showLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
