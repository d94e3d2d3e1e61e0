/*
 * Watches the network for the player in two independent ways. As a BroadcastReceiver for
 * connectivity changes, it forwards each broadcast to the NetConnectStateListener. On demand it
 * also samples the device's received byte count every 500 ms and reports a rate to the
 * PlaybackListener on the Android main thread. register must come before release, which stops
 * sampling and unregisters. The monitoring flag and lastRxBytes are shared between the sampling
 * chain and the start and stop calls.
 */
package com.ralbetec.babybus.android.videocore.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.TrafficStats;

import com.ralbetec.babybus.android.videocore.VideoLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public class NetControlImpl extends BroadcastReceiver implements NetControl {

    private static final String TAG = "NetControlImpl";

    private NetConnectStateListener netListener;
    private PlaybackListener speedListener;
    private Disposable disposable;
    private Context context;

    public NetControlImpl() {

    }

    @Override
    public void setOnNetConnectStateChangeListener(NetConnectStateListener listener) {
        this.netListener = listener;
    }

    @Override
    public void setSpeedListener(PlaybackListener speedListener) {
        this.speedListener = speedListener;
    }

    @Override
    public void register(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (netListener != null) {
            netListener.onNetConnectStateChanged();
        }

    }

    @Override
    public void startNetSpeedMonitor() {
        VideoLog.logInfo(TAG,"----startNetSpeedMonitor " + monitoring);

        // Guards against a second subscription; stopNetSpeedMonitor, completion or an error clears
        // the flag.
        if (monitoring) {
            return;
        }
        // Set before subscribing so that calls during a run return early. The chain emits indexes
        // 0 to 9, the first at once, then completes after about 4.5 seconds. skip(1) drops the
        // first sample, so nine rates reach the listener.
        monitoring = true;

        // 每 500ms 采样一次接收字节数，共 10 次
        Observable.intervalRange(0L, 10L, 0L, 500L, TimeUnit.MILLISECONDS)
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {


                        return sampleSpeed((Long) o);
                    }

                    public Double sampleSpeed(@NonNull Long index) throws Exception {

                        // Counts bytes received by the whole device, not only by the player.
                        long rxBytes = TrafficStats.getTotalRxBytes();
                        // For example, 512000 new bytes give 500.0 KiB for this interval.
                        double speed = (rxBytes - lastRxBytes) / 1024.0;
                        // Kept across runs, so each run's first difference spans the gap since the
                        // previous run (or since 0 on the first run). That is why that first value
                        // is skipped.
                        lastRxBytes = rxBytes;
                        VideoLog.logInfo(TAG, "网速 speed= " + speed);

                        return speed;
                    }
                })
                .skip(1)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that stopNetSpeedMonitor can cancel the run early.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        dispatchSpeed((Double) o);
                    }

                    public void dispatchSpeed(@NonNull Double speed) {
                        if (null != speedListener) {
                            // Each sample covers 500 ms, so doubling gives KiB per second: the
                            // 500.0 above is reported as 1000.0.
                            speedListener.onSpeedChanged(speed * 2);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        VideoLog.logInfo(TAG, "onError " + e.getMessage());
                        // Either way of ending clears the flag, so the next start begins a fresh
                        // run.
                        monitoring = false;
                    }

                    @Override
                    public void onComplete() {
                        monitoring = false;
                    }
                });
    }

    private long lastRxBytes = 0;
    private boolean monitoring = false;

    @Override
    public void stopNetSpeedMonitor() {
        VideoLog.logInfo(TAG, "stopNetSpeedMonitor " + monitoring);

        if (!monitoring) {
            return;
        }

        // Disposing ends the run without onComplete, so the flag must be cleared here.
        if (disposable != null) {
            disposable.dispose();
        }
        monitoring = false;
    }

    @Override
    public void release() {
        VideoLog.logInfo(TAG, "release ");

        // If register was never called, context is null. That exception is caught and printed, as
        // is the one unregisterReceiver throws for a receiver that is not registered, for example
        // on a second release.
        stopNetSpeedMonitor();

        try {
            context.unregisterReceiver(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
