/*
 * Hosts a Flutter view for the vaccine page inside an Android activity reachable through its
 * ARouter path. onCreate styles the status bar, turns three intent extras into an initial route
 * string and creates the FlutterView with that route. It shows the view, then registers a method
 * channel. Through that channel the Dart side pulls client, token, account and login values, asks
 * the activity to finish, or reports reminder on/off analytics events. Back presses go to Flutter
 * whenever the view exists, so the activity normally closes when Flutter sends onFlutterClosed.
 */
package com.ralbetec.babybus.vaccine.android;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appsflyer.AppsFlyerLib;
import com.ralbetec.babybus.core.util.AppHolder;
import com.velravan.android.helper.AppInfo;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NetworkInfo2;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

import java.util.HashMap;
import java.util.Map;

/**
 * 疫苗页面的Flutter容器
 */
@Route(path = "/vaccine/baby_vaccine_activity")
public class BabyFlutterActivity extends AppCompatActivity {

    /**
     * Serves as both the first segment of the initial route and the switch key in
     * buildInitialRoute; any value other than "vaccine" yields an empty route string.
     */
    private static final String ROUTE_NAME = "vaccine";
    /**
     * Must equal the channel name the Dart side opens, otherwise its calls never reach the handler
     * registered below.
     */
    private static final String CHANNEL_NAME = "com.ralbetec.babybus.android/babytimeflutter";

    /**
     * Assigned once in onCreate; popFlutterRoute checks it for null, so a back press before
     * creation falls through to the default activity behaviour.
     */
    private FlutterView flutterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow();

        //1.构建初始路由（选择Flutter需要显示的页面）
        String initialRoute = buildInitialRoute(getIntent());

        //2.通过Flutter的SDK方法Flutter.createView创建Flutter的界面
        flutterView = Flutter.createView(this, getLifecycle(), initialRoute);

        //3.显示Flutter的界面
        setContentView(flutterView);

        //4.注册platform方法的回调
        registerMethodChannel(flutterView);
    }

    /**
     * 设置状态栏的数据
     */
    private void configureWindow() {
        // setStatusBarColor exists only from API 21, hence the guard; older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x40000000);
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw beneath the
            // status bar, so the Flutter page has to handle its own top inset.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    @Override
    public void onBackPressed() {
        // popLocalPage is false only when flutterView is null; otherwise the back event goes to
        // Flutter and the activity stays open.
        boolean popLocalPage = popFlutterRoute();
        if (!popLocalPage) {
            super.onBackPressed();
        }
    }

    /**
     * 点击返回按钮的时候，先通知Flutter的界面回退
     *
     * @return flutterView为空时返回false，由原生的Activity执行super.onBackPressed();
     * 否则返回true
     */
    private boolean popFlutterRoute() {
        if (flutterView != null) {
            //该方法会调用Flutter那边的监听器popRoute
            flutterView.popRoute();
            // Returns true whether or not Flutter had a route to pop, so leaving the last Flutter
            // page depends on Flutter calling onFlutterClosed.
            return true;
        }
        return false;
    }

    /**
     * 添加Flutter需要交互的数据
     * @param intent 获取需要传递的参数
     * @return 组装成 "vaccine/538585/xxxxxx/true" 发送给Flutter
     */
    private String buildInitialRoute(Intent intent) {
        String route;
        if (TextUtils.isEmpty(ROUTE_NAME)) {
            throw new IllegalArgumentException("没有指定Flutter需要展示的页面数据{EXTRA_ROUTE}");
        } else {
            route = "";
        }
        // Example: extras BABY_ID=42, BABY_BIRTHDAY=1500000000 and VACCINE_IS_MANAGER=true give
        // "vaccine/42/1500000000/true"; with no extras the getXxxExtra defaults give
        // "vaccine/0/0/false".
        switch (ROUTE_NAME) {
            case "vaccine":
                /* 1.获取参数*/
                long babyId = intent.getLongExtra("BABY_ID", 0);
                long babyBirthday = intent.getLongExtra("BABY_BIRTHDAY", 0);
                boolean isVaccineManager = intent.getBooleanExtra("VACCINE_IS_MANAGER", false);
                /* 2.格式化数据*/
                route = String.format("%s/%s/%s/%s",ROUTE_NAME, babyId, babyBirthday, isVaccineManager);
                break;
            default:
                break;
        }
        return route;
    }

    /**
     * 为Flutter这边注册回调，让Flutter可以调用宿主环境。（Flutter的platform方法）
     * @param flutterView Activity提供的容器
     */
    private void registerMethodChannel(FlutterView flutterView) {
        // Each branch replies to result exactly once, with success or notImplemented, because the
        // Dart-side future waits for that reply.
        new MethodChannel(flutterView, CHANNEL_NAME).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                switch (methodCall.method) {
                    case "getClientID":
                        result.success(NetworkInfo2.getClientId());
                        break;
                    case "getToken":
                        result.success(AppHolder.getInstance().getToken());
                        break;
                    case "getTokenType":
                        // Token type and channel id pass through String.valueOf, so Dart always
                        // receives strings rather than numbers.
                        result.success(String.valueOf(AppInfo.getTokenType()));
                        break;
                    case "getCHID":
                        result.success(String.valueOf(AppInfo.getChannelId()));
                        break;
                    case "getCHCode":
                        result.success(AppInfo.getChannelCode());
                        break;
                    case "getAccountID":
                        // Any value at or below -1 means no account and is sent as an empty
                        // string; for example, 12345 is sent as "12345".
                        Long accountId = UserHelper.getAccountId();
                        result.success(accountId > -1 ? String.valueOf(accountId) : "");
                        break;
                    case "getAccountIDSignature":
                        result.success(UserHelper.getAccountIdSignature());
                        break;
                    case "getLoginStamp":
                        Long loginStamp = UserHelper.getLoginStamp();
                        result.success(loginStamp > -1 ? String.valueOf(loginStamp) : "");
                        break;
                    case "getLoginSignature":
                        result.success(UserHelper.getLoginSignature());
                        break;
                    case "getLoginCode":
                        result.success(UserHelper.getLoginCode());
                        break;
                    case "getSessionID":
                        result.success(NetworkInfo2.getSessionId());
                        break;
                    case "onFlutterClosed":
                        // The activity is finished before replying, but the reply is still sent so
                        // the Dart future completes.
                        finish(); //Flutter通知Native结束Activity
                        result.success(null);
                        break;
                    case "onVaccineNotifyEnabled":
                        Map<String, Object> notifyOnMap = new HashMap<>();
                        notifyOnMap.put("设置状态", "开");
                        // The enabled and disabled branches log the same event name and differ
                        // only in the "设置状态" value, "开" or "关".
                        AppsFlyerLib.getInstance().trackEvent(BabyFlutterActivity.this, "设置疫苗提醒", notifyOnMap);
                        result.success(null);
                        break;
                    case "onVaccineNotifyDisabled":
                        Map<String, Object> notifyOffMap = new HashMap<>();
                        notifyOffMap.put("设置状态", "关");
                        AppsFlyerLib.getInstance().trackEvent(BabyFlutterActivity.this, "设置疫苗提醒", notifyOffMap);
                        result.success(null);
                        break;
                    default:
                        // Unknown method names get notImplemented, which surfaces on the Dart side
                        // as a MissingPluginException instead of a call that never returns.
                        result.notImplemented();
                }
            }
        });
    }
}
