/*
 * Turns system connectivity broadcasts and an app-specific mobile-network broadcast into Message
 * objects and hands them to the application's handleMobMessage. Connectivity changes go through
 * parseNetworkChange, which compares each event with the last network type this receiver recorded.
 * A message is built only when the effective state changes, so repeated events for the same
 * connected network are dropped.
 */
package com.solderio.time.house.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

import com.solderio.time.house.mob.AMApplication;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 监听网络连接状态改变
 */
public final class MobStateReceiver extends BroadcastReceiver {
    public static final String TAG = "MobStateReceiver";
    private static final String FAKE_NETWORK_TYPE = "FAKE_NETWORK";
    private static final String NO_NETWORK_TYPE = "NO_NETWORK";
    private AMApplication application = AMApplication.getInstance();
    /**
     * Type name of the network last reported as connected, NO_NETWORK after a reported loss, or
     * null before any connected event; it is the only state kept between broadcasts.
     */
    private String lastNetworkType;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Message msg = null;
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            msg = parseNetworkChange(intent);
        } else if (context.getPackageName().concat(".MOBILE_NETWORK").equals(action)) {
            msg = Message.obtain();
            msg.what = R.id.APP_MSG_ACTION_MOBILE_NETWORK;
        }
        if (msg != null) {
            application.handleMobMessage(msg);
        }
    }


    private Message parseNetworkChange(Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        Message msg = null;
        if (networkInfo != null) {
            String type = networkInfo.getTypeName();
            // A missing type name is replaced, so type is never null in the comparisons below.
            if (type == null) {
                type = FAKE_NETWORK_TYPE;
            }
            if (networkInfo.isConnected()) {
                // Connected events that repeat the last type are dropped; for example, two WIFI
                // connected events in a row give one message.
                if (!type.equals(lastNetworkType)) {
                    msg = Message.obtain();
                    msg.what = R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE;
                    msg.obj = networkInfo;
                }
                lastNetworkType = type;
            } else {
                String curType = null;
                // Until a network has been seen connected, every disconnect is reported and
                // lastNetworkType stays null.
                if (lastNetworkType == null) {
                    msg = Message.obtain();
                    msg.what = R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE;
                    msg.obj = networkInfo;
                } else if (type.equals(lastNetworkType)) {
                    // lastNetworkType != null 时, 类型一样但状态为未连接, 则重新获取网络状态
                    ConnectivityManager connMng = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // The lost type matches the recorded one, so the active network is read again;
                    // for example, last WIFI, WIFI lost and MOBILE active gives one message
                    // carrying the MOBILE info, and MOBILE becomes the recorded type.
                    if (connMng != null) {
                        networkInfo = connMng.getActiveNetworkInfo();
                    }
                    if (networkInfo != null && networkInfo.isConnected()) {
                        curType = networkInfo.getTypeName();
                        if (!lastNetworkType.equals(curType)) {
                            lastNetworkType = curType;
                            msg = Message.obtain();
                            msg.what = R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE;
                            msg.obj = networkInfo;
                        }
                    } else {
                        // lastNetworkType != null , 由连接转为未连接
                        lastNetworkType = NO_NETWORK_TYPE;
                        msg = Message.obtain();
                        msg.what = R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE;
                        msg.obj = networkInfo;
                    }
                }
            }
        }
        // A disconnect of any type other than the recorded one returns null, so nothing is sent.
        return msg;
    }

}
