/*
 * Builds the AlbumService Retrofit client for the photo-book screens. It reuses the application's
 * Retrofit builder, so the app's shared client settings carry over.
 */
package com.ralbetec.babybus.album.android.di;

import com.ralbetec.babybus.album.android.api.AlbumService;
import com.solderio.time.house.android.BuildConfig;
import com.velravan.android.app.NineteenApplication;
import com.velravan.android.helper.NineteenConfig;

import dagger.Module;
import dagger.Provides;

/** Provides the photo-book service on the app's main API host. */
@Module
public class AlbumModule {

    /**
     * This host is not used directly: it passes through BuildConfig.server before it becomes the
     * base URL.
     */
    static final String BASE_URL = "https://main-api.example";

    @Provides
    AlbumService provideAlbumService() {
        // The cast needs the application object to be a NineteenApplication, or a
        // ClassCastException is thrown here.
        NineteenApplication app = (NineteenApplication) NineteenConfig.getContext().getApplicationContext();
        return app.getApplicationModule().provideRetrofitBuilder()
                .baseUrl(BuildConfig.server(BASE_URL))
                .build()
                .create(AlbumService.class);
    }
}
