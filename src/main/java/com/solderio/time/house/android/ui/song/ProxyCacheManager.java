/*
 * Holds one shared HttpProxyCacheServer whose disk cache limit is chosen from the device's free
 * space the first time the holder is requested. getInstance builds the holder lazily and its
 * constructor runs initProxy once. Callers then read getProxy and getCacheEnabled. The flag
 * follows the chosen limit and is cleared again if building the server throws.
 */
package com.solderio.time.house.android.ui.song;

import com.danikula.videocache.HttpProxyCacheServer;

import com.solderio.time.house.android.util.FileUtils;

import com.velravan.android.helper.NineteenConfig;

public class ProxyCacheManager {

    /**
     * Stays null if the builder throws on the first init, and in that case cacheEnabled is false
     * as well.
     */
    private HttpProxyCacheServer proxy;
    /**
     * Overwritten by initProxy. It is true only when a non-zero limit was picked and the server
     * was built without an exception.
     */
    boolean cacheEnabled = true;
    private static ProxyCacheManager instance;
    private ProxyCacheManager() {
        initProxy();
    }

    /**
     * The first call creates the instance, so the space check and the proxy build run then rather
     * than at class load. Later calls return that same object.
     */
    public static ProxyCacheManager getInstance() {
        if (instance == null) {
            instance = new ProxyCacheManager();
        }
        return instance;
    }

    /**
     * 获取代理对象
     */
    public HttpProxyCacheServer getProxy() {
        return proxy;
    }

    /**
     * 初始化代理
     */
    private void initProxy() {
        int size = 0;
        // Free space converted from bytes to megabytes. The bands below are in megabytes, so 20 *
        // 1024 means 20480 MB.
        long availableSize = FileUtils.getAvailableSpace() / 1024L / 1024L;//单位M
        // Picks the cache limit in megabytes by band. For example, 15000 MB free falls in the
        // second band and gives 1536, and anything under 600 MB gives 0.
        if (availableSize >= 20 * 1024L) {
            size = 2560;
        } else if (availableSize < 20 * 1024L && availableSize >= 10 * 1024L) {
            size = 1536;
        } else if (availableSize < 10 * 1024L && availableSize >= 1 * 1024L) {
            size = 1024;
        } else if (availableSize < 1024 && availableSize >= 600L) {
            size = 500;
        } else {
            size = 0;
        }
        // A zero limit switches caching off, yet the server below is still built with that zero
        // limit.
        if (size == 0) {
            setCacheEnabled(false);
        } else {
            setCacheEnabled(true);
        }
        try {
            // Casting size to long before multiplying keeps 2560 * 1024 * 1024 = 2,684,354,560
            // bytes from overflowing int.
            proxy = new HttpProxyCacheServer.Builder(NineteenConfig.getContext())
                    .cacheDirectory(FileUtils.getRecordVideoCacheDir())// 视频缓存根目录
                    .maxCacheSize((long) size * 1024 * 1024)// 缓存文件总大小
                    .build();
        } catch (Exception e) {
            // On failure proxy keeps its previous value (null on first init) and caching is
            // reported off.
            setCacheEnabled(false);
        }

    }

    /**
     * 是否开启视频磁盘缓存，根据磁盘容量来控制
     */
    public void setCacheEnabled(boolean cacheEnabled){
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * 获取是否开启视频磁盘缓存
     */
    public boolean getCacheEnabled () {
        return cacheEnabled;
    }
}
