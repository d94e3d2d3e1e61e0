/*
 * Runs face detection as a foreground service controlled by start intents. A start-detect action
 * resumes the injected FaceDetectManager, and a stop-detect action releases it and stops the
 * service.
 */
package com.solderio.time.house.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.arch.lifecycle.LifecycleService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.ralbetec.babybus.android.babytime.R;

import javax.inject.Inject;

/**
 * 用于执行人脸识别操作的前台Service
 */
public class FaceDetectService extends LifecycleService {
    @Inject
    FaceDetectManager faceDetector;
    public static final String TAG = "FaceDetectService";

    @Override
    public void onCreate() {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate();
        // A notification channel is created, and the service promoted to foreground with a
        // notification built on that channel, only on API 26 and above; on older versions it stays
        // a background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            Notification notification = new Notification.Builder(this, TAG)
                    .setContentText(getString(R.string.label_face_detecting))
                    .setContentTitle(getString(R.string.app_name)).build();
            startForeground(10086, notification);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what the system passes when it restarts a START_STICKY service; here it
        // just stops the service.
        if (intent == null) {
            this.stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        String action = intent.getAction();
        // Unknown actions are ignored and the service keeps running.
        if ("com.solderio.time.house.facedetect.SERVICE_ACTION_START_DETECT".equals(action)) {
            if (faceDetector != null) {
                faceDetector.resumeDetection();
            }
        } else if ("com.solderio.time.house.facedetect.SERVICE_ACTION_STOP_DETECT".equals(action)) {
            if (faceDetector != null) {
                faceDetector.release();
            }
            this.stopSelf();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return START_STICKY;
    }

}
