// Stand-in for the Getui push SDK (com.igexin.sdk, not served; GTPushReceiver is the app's own): keeps what the app registers (its push service, its popup activity, feedback it
// sends) and talks to no push server: no client id is assigned and no message arrives by itself. A push reaches
// the app only when an intent is handed to the app's own GTPushReceiver as the SDK would hand it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> serviceClass;
    private Class<?> pushActivityClass;
    private String clientId;
    private final List<String> feedback = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the app's push service and starts it, as the SDK starts its core service. */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        this.serviceClass = userServiceClass;
        if (context != null && userServiceClass != null) {
            try {
                context.startService(new Intent(context, userServiceClass));
            } catch (RuntimeException e) {
                // a service that cannot start in the background is started by the SDK later
            }
        }
    }

    /** The activity that shows pass-through messages (the app reaches this by reflection). */
    void registerPushActivity(Context context, Class<?> activityClass) {
        this.pushActivityClass = activityClass;
    }

    /** Records the receipt feedback of a message; true when the SDK was initialised. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (serviceClass == null) return false;
        synchronized (feedback) {
            feedback.add(taskId + ":" + messageId + ":" + actionId);
        }
        return true;
    }

    /**
     * Hands a message to the app's receiver as the SDK does when its server sends one: a broadcast with the action
     * "com.igexin.sdk.action." + the package name, kept inside the app, carrying the SDK's extras ("action" 10001
     * pass-through, 10002 client id, 10011/10012 notification arrived/clicked, ...). A client id handed this way
     * is kept. Nothing calls this by itself: it is the door for whatever stands in for the push server.
     */
    public void handToReceiver(Context context, Intent message) {
        Intent intent = new Intent(message);
        intent.setAction("com.igexin.sdk.action." + context.getPackageName());
        intent.setPackage(context.getPackageName());
        if (intent.getIntExtra("action", 0) == 10002) {
            clientId = intent.getStringExtra("clientid");
        }
        context.sendBroadcast(intent);
    }
}
