package com.ralbetec.babybus.core.network;

import java.io.File;

/**
 * Creates the API interfaces on the shared Retrofit, and holds the HTTP cache settings.
 */
public class ApiManager {

    private static volatile ApiManager instance;

    private File cacheDir;
    private long cacheSize = 5242880L;

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return RetrofitManager.getInstance().build().create(service);
    }

    /**
     * The HTTP cache folder, or null for the default one in the app's cache dir.
     */
    public File getCacheDir() {
        return cacheDir;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
