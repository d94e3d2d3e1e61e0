/*
 * Wraps an AMap location client as one shared LiveData that hands each location fix from the
 * client's listener to its observers. The client and its options are built when the object is
 * created. Locating starts when the first observer becomes active. When no observer is active, the
 * client is stopped and destroyed and the singleton reference is cleared, so the next getInstance
 * builds a fresh object. The options ask for a single high-accuracy fix with address data per
 * start.
 */
package com.solderio.time.house.android.ui.record.post.location;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.MainThread;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velravan.android.helper.NineteenConfig;

public class LocationLiveData extends LiveData<AMapLocation> {

    /**
     * Both are null after releaseClient; startLocating rebuilds them through createClient before
     * using them.
     */
    private AMapLocationClient client = null;
    private AMapLocationClientOption option = null;
    /**
     * Cleared by releaseClient, so getInstance after the last observer leaves makes a new object
     * instead of reusing one whose client was destroyed.
     */
    private static LocationLiveData instance;

    /**
     * createClient takes its context from NineteenConfig.getContext(), not from this parameter.
     */
    private LocationLiveData(Context context) {
        createClient();
    }

    @MainThread
    public static LocationLiveData getInstance(Context context) {
        if (instance == null) {
            instance = new LocationLiveData(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected void onActive() {
        startLocating();
    }

    /**
     * Stops before destroying. Afterwards client, option and instance are all null.
     */
    @Override
    protected void onInactive() {
        stopLocating();
        releaseClient();
    }

    /**
     * Re-creates the client if onInactive released it, then re-applies the option before starting.
     */
    private void startLocating() {
        if (client == null || option == null) {
            createClient();
        }
        client.setLocationOption(option);
        client.startLocation();
    }

    private void createClient() {
        client = new AMapLocationClient(NineteenConfig.getContext());
        option = createOption();
        client.setLocationOption(option);
        client.setLocationListener(listener);
    }

    /**
     * setOnceLocation(true) gives one fix per startLocation. The fix is network-first (GPS not
     * preferred), over HTTP, with Wi-Fi scan and cached results allowed, and includes address
     * fields such as the city.
     */
    private AMapLocationClientOption createOption() {
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setGpsFirst(false);
        //设置定位请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        mLocationOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mLocationOption.setSensorEnable(false);
        mLocationOption.setWifiScan(true);
        mLocationOption.setLocationCacheEnable(true);
        return mLocationOption;
    }

    private void stopLocating() {
        client.stopLocation();
    }

    private void releaseClient() {
        if (client != null) {
            client.onDestroy();
            client = null;
            option = null;
            instance = null;
        }
    }

    //声明AMapLocationListener接口.
    AMapLocationListener listener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // setValue, not postValue, so LiveData requires this callback to arrive on the main
            // thread.
            setValue(aMapLocation);
        }
    };


}
