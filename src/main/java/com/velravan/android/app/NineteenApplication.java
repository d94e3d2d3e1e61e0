package com.velravan.android.app;

import android.app.Application;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.util.MediaPicker;
import com.solnorex.library.SolnoRexClient;
import com.velravan.android.di.base.component.ApplicationModule;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.HeaderInterceptor;
import com.velravan.android.network.calladapter.LiveDataCallAdapterFactory;
import com.velravan.android.network.converter.GsonConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Base application of the Nineteen library: starts the helpers that the rest of the app uses
 * before their first use, and gives the application-wide dependencies to the app's component.
 */
public class NineteenApplication extends Application {

    private ApplicationModule applicationModule;

    @Override
    public void onCreate() {
        super.onCreate();
        NineteenConfig.getInstance(this);
        SolnoRexClient.init(this);
        new Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(getPackageName())
            .setUseDefaultSharedPreference(true)
            .build();
        ARouter.init(this);
        MediaPicker.initPicker(this);
    }

    /**
     * The application-wide dependencies (the application and a Retrofit builder that each API
     * finishes with its own base URL), made once.
     */
    public synchronized ApplicationModule getApplicationModule() {
        if (applicationModule == null) {
            applicationModule = new ApplicationModule() {
                @Override
                public Retrofit.Builder provideRetrofitBuilder() {
                    OkHttpClient client = new OkHttpClient.Builder()
                        .addNetworkInterceptor(new HeaderInterceptor())
                        .build();
                    return new Retrofit.Builder()
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                }

                @Override
                public Application provideApplication() {
                    return NineteenApplication.this;
                }
            };
        }
        return applicationModule;
    }
}
