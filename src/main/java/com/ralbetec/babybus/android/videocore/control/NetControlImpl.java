package com.ralbetec.babybus.android.videocore.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.TrafficStats;

import com.ralbetec.babybus.android.videocore.VideoLog;

import io.a.ab;
import io.a.ai;

import java.util.concurrent.TimeUnit;

/**
 * Forwards connectivity broadcasts once registered, and samples the total received bytes to report
 * download speed to a listener.
 */
public class NetControlImpl extends BroadcastReceiver implements NetControl {

    private static final String TAG = "NetControlImpl";

    private NetConnectStateListener netListener;
    private PlaybackListener speedListener;
    private io.a.c.c_2 disposable;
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
        // The context is kept so release can unregister with it.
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

        // Guards against a second subscription; only stopNetSpeedMonitor clears the flag.
        if (monitoring) {
            return;
        }
        monitoring = true;

        // 每 500ms 采样一次接收字节数，共 10 次
        ab.intervalRange(0L, 10L, 0L, 500L, TimeUnit.MILLISECONDS)
                .map(new io.a.f.h_2() {
                    @Override
                    public Object apply(@io.a.b.f_2 Object o) throws Exception {


                        // The interval emits Long indices from 0 to 9; the index itself is not
                        // used.
                        return sampleSpeed((Long) o);
                    }

                    public Double sampleSpeed(@io.a.b.f_2 Long l) throws Exception {

                        long rxBytes = TrafficStats.getTotalRxBytes();
                        // Gives the bytes received since the previous sample, in KiB. The first
                        // emission compares against 0, or against a total left from an earlier
                        // run, so the chain skips it.
                        double speed = (rxBytes - lastRxBytes) / 1024.0;
                        lastRxBytes = rxBytes;
                        VideoLog.logInfo(TAG, "网速 speed= " + speed);

                        return speed;
                    }
                })
                .skip(1)
                .subscribeOn(io.a.m.b_2.d())
                .unsubscribeOn(io.a.m.b_2.d())
                .observeOn(io.a.a.b.a_2.a())
                .subscribe(new ai() {

                    @Override
                    public void onSubscribe(@io.a.b.f_2 io.a.c.c_2 d) {
                        // Kept so stopNetSpeedMonitor can cancel the sampling.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.a.b.f_2 Object o) {
                        dispatchSpeed((Double) o);
                    }

                    public void dispatchSpeed(@io.a.b.f_2 Double o) {
                        if (null != speedListener) {
                            // Samples are 500 ms apart, so doubling gives KiB per second: 51200
                            // bytes in one interval is 50.0, reported as 100.0. Samples are
                            // dropped while no listener is set.
                            speedListener.onSpeedChanged(o * 2);
                        }

                    }

                    @Override
                    public void onError(@io.a.b.f_2 Throwable e) {
                        // Errors are only logged; the speed listener is not told.
                        VideoLog.logInfo(TAG, "onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Byte total from the last sample; it is not reset between runs.
     */
    private long lastRxBytes = 0;
    private boolean monitoring = false;

    @Override
    public void stopNetSpeedMonitor() {
        VideoLog.logInfo(TAG, "stopNetSpeedMonitor " + monitoring);

        // Stopping while idle does nothing, so callers may stop at any time.
        if (!monitoring) {
            return;
        }

        if (disposable != null) {
            disposable.dispose();
        }
        monitoring = false;
    }

    @Override
    public void release() {
        VideoLog.logInfo(TAG, "release ");

        stopNetSpeedMonitor();

        // unregisterReceiver throws when the receiver is not registered, so a repeated release, or
        // one without register, is caught here.
        try {
            context.unregisterReceiver(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
