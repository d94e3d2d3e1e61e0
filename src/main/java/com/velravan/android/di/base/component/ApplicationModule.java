package com.velravan.android.di.base.component;

import android.app.Application;

import retrofit2.Retrofit;

/**
 * What the app's component takes from the application: the application itself and a Retrofit
 * builder already set up with the Nineteen client, converter and call adapters.
 */
public interface ApplicationModule {

    Retrofit.Builder provideRetrofitBuilder();

    Application provideApplication();
}
