/*
 * Receives broadcasts and hands each one to a single background looper thread, where an integer
 * "action" extra picks which abstract callback the subclass gets. Because onReceive is final,
 * every broadcast takes this route. The handler, thread and counter are static, so all subclasses
 * in the process share one worker and their callbacks run off the main thread, one at a time in
 * posting order. Message objects are built from plain extras or taken from serialized extras, and
 * a wrong-typed serialized extra reaches the callback as null.
 */
package com.igexin.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GTPushReceiver extends BroadcastReceiver {
    /**
     * Counts broadcasts received; here it is only incremented, and only the value 0 matters,
     * marking the call that builds the worker.
     */
    static AtomicInteger refCount = new AtomicInteger(0);
    private static Handler handler;
    static HandlerThread handlerThread;
    public static final String TAG = "GTPushReceiver";

    private void handleAction(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Drops the broadcast when extras, the action key or an Integer value is missing, so
        // getInt below reads a real code rather than its default.
        if (extras == null || extras.get("action") == null || !(extras.get("action") instanceof Integer)) return;
        switch (extras.getInt("action")) {
            case 10002:
                onReceiveClientId(context, extras.getString("clientid"));
                break;
            case 10007:
                onReceiveOnlineState(context, extras.getBoolean("onlineState"));
                break;
            case 10001:
                GTTransmitMessage msg = new GTTransmitMessage();
                // Each field comes from getStringExtra, so an absent key leaves that field null;
                // the payload is taken as raw bytes.
                msg.setTaskId(intent.getStringExtra("taskid"));
                msg.setMessageId(intent.getStringExtra("messageid"));
                msg.setPayload(intent.getByteArrayExtra("payload"));
                msg.setAppid(intent.getStringExtra("appid"));
                msg.setClientId(intent.getStringExtra("cid"));
                msg.setPkgName(intent.getStringExtra("packagename"));
                msg.setPayloadId(intent.getStringExtra("payloadid"));

                onReceiveMessageData(context, msg);

                break;
            case 10008:
                // An absent pid reaches the callback as 0.
                onReceiveServicePid(context, extras.getInt("pid"));
                break;
            case 10010:
                Object cmdExtra = intent.getSerializableExtra("cmd_msg");
                // The instanceof check turns an absent or foreign serialized extra into null
                // instead of a ClassCastException.
                GTCmdMessage cmdMessage = cmdExtra instanceof GTCmdMessage ? (GTCmdMessage) cmdExtra : null;
                onReceiveCommandResult(context, cmdMessage);

                break;
            case 10011:
                Object arrivedExtra = intent.getSerializableExtra("notification_arrived");
                GTNotificationMessage notificationMessage = arrivedExtra instanceof GTNotificationMessage ? (GTNotificationMessage) arrivedExtra : null;
                onNotificationMessageArrived(context, notificationMessage);
                break;
            case 10012:
                Object clickedExtra = intent.getSerializableExtra("notification_clicked");
                GTNotificationMessage clickedMessage = clickedExtra instanceof GTNotificationMessage ? (GTNotificationMessage) clickedExtra : null;
                onNotificationMessageClicked(context, clickedMessage);

                break;
            // Unknown action codes are ignored without any callback.
            default:

                break;
        }

    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {

        // getAndIncrement returns the old value, so only the first call sees 0; for example, it
        // returns 0 and leaves 1, and the next call returns 1.
        int count = refCount.getAndIncrement();

        // The first broadcast creates the shared worker thread
        if (count == 0) {
            handlerThread = new HandlerThread("GTPushReceiver");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        // Defers the work to the worker looper, so onReceive returns at once and callbacks run in
        // posting order.
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleAction(context, intent);
            }
        });

    }

    /**
     * Called on the worker thread; clientId is null when the extra is absent.
     */
    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    public abstract void onReceiveServicePid(Context context, int pid);
}
