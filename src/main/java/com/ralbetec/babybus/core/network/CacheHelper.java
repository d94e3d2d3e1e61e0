package com.ralbetec.babybus.core.network;

/**
 * Cache settings of the request layer: the mode the client is built with, how long responses
 * stay fresh, and the key of the request being sent.
 */
public class CacheHelper {

    public enum CacheMode {
        NO_CACHE, DEFAULT, FIRSTCACHE, FIRSTREMOTE, ONLYREMOTE, ONLYCACHE, CACHEANDREMOTE, SPECIALCACHE,
        CACHEANDREMOTEDISTINCT
    }

    private static volatile CacheHelper instance;

    private CacheMode cacheMode = CacheMode.NO_CACHE;
    /**
     * Seconds a cached response stays fresh.
     */
    private long cacheTime = 60;
    private volatile String cacheKey = "";

    public static CacheHelper getInstance() {
        if (instance == null) {
            synchronized (CacheHelper.class) {
                if (instance == null) {
                    instance = new CacheHelper();
                }
            }
        }
        return instance;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
