/*
 * Holds the one process-wide AppComponent and wires lifecycle tracking into the application.
 * getAppComponent builds the component lazily from the running NineteenApplication. Building it
 * creates an AppModule, and that constructor calls initLifecycleCallbacks. That callback counts
 * started activities to detect when the app goes to the background. It also attaches fragment
 * callbacks to every FragmentActivity, which report page start and end to SolnoRexClient.
 */
package com.solderio.time.house.android.component;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.solderio.time.house.android.service.FaceDetectService;
import com.solderio.time.house.android.util.StatsReporter;
import com.velravan.android.app.NineteenApplication;
import com.velravan.android.di.base.component.ApplicationModule;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.NetworkInfo2;
import com.ralbetec.babybus.android.babytime.R;
import com.solnorex.library.SolnoRexClient;

/**
 * 注入初始化
 */

public class AppInitializer {
    /**
     * Stays null until the first getAppComponent call and is never reset afterwards.
     */
    private static AppComponent appComponent;

    private AppInitializer() {

    }

    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            // This needs NineteenConfig to already hold the application context, and that context
            // must be a NineteenApplication, or the cast throws.
            NineteenApplication application = (NineteenApplication) NineteenConfig.getContext();
            ApplicationModule applicationModule = application.getApplicationModule();
            // Creating the AppModule here registers the activity lifecycle callbacks as a side
            // effect, so tracking starts only once the component is first requested.
            appComponent = AppComponentImpl.builder()
                    .appModule(new AppModule(application))
                    .applicationModule(applicationModule)
                    .build();
        }
        return appComponent;
    }

    public static void initLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Every created activity gets fragment tracking, so pages are reported without
                // each screen doing anything.
                registerFragmentCallbacks(activity);
            }

            // Starts minus stops. Example: A started (1), B started (2), A stopped (1), B stopped
            // (0), and the app counts as in the background.
            private int activityCount = 0;

            /**
             * Activity进入前台时计数加一
             */
            @Override
            public void onActivityStarted(Activity activity) {
               activityCount ++ ;
            }

            /**
             * 计数归零时表示应用进入后台
             */
            @Override
            public void onActivityStopped(Activity activity) {
                activityCount -- ;
                // The clamp keeps a stop with no matching start, such as one for an activity
                // started before registration, from driving the count negative.
                if (activityCount <= 0){
                    activityCount = 0 ;
                    // Background work runs each time the count reaches zero: analytics report,
                    // session reset, resending of pending sessions, and a network notice.
                    StatsReporter.reportEventMap(R.string.event_type_app_install_analyze, StatsReporter.getAppInstallStatus());
                    SolnoRexClient.resetSessionId();
                    SolnoRexClient.resendPendingSessions();
                    NetworkInfo2.onAppBackground();

                    Intent faceDetectIntent = new Intent(NineteenConfig.getContext(), FaceDetectService.class);
                    faceDetectIntent.setAction("com.solderio.time.house.facedetect.SERVICE_ACTION_STOP_DETECT");
                    // Sends the stop action to FaceDetectService through startForegroundService,
                    // which is the form later Android versions require for starting a service
                    // while in the background.
                    ContextCompat.startForegroundService(NineteenConfig.getContext(), faceDetectIntent);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }


            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static void registerFragmentCallbacks(Activity activity) {
        // Plain activities have no support FragmentManager, so they are skipped.
        if (!(activity instanceof FragmentActivity))
            return;

        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                super.onFragmentResumed(fm, fragment);
                SolnoRexClient.startPage(fragment.getClass().getSimpleName());
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
                super.onFragmentPaused(fm, fragment);
                // Pages are keyed by the fragment's simple class name, so the names must match
                // between startPage and endPage. Two instances of the same fragment share one page
                // name.
                SolnoRexClient.endPage(fragment.getClass().getSimpleName());
            }
        }, true);
    }
}
