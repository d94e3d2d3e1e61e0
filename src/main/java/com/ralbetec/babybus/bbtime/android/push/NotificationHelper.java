/*
 * Turns a push message into either a system notification or an in-app heads-up broadcast. Each
 * path opens the baby-time screen through createContentIntent, with the push entity and push id
 * attached. The image variant loads the bitmap on an IO thread and then builds the notification on
 * the main thread. It falls back to the plain notification when loading throws or returns no
 * bitmap.
 */
package com.ralbetec.babybus.bbtime.android.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.PushEntity;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.util.NotificationBuilder;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

/**
 * 通知栏Push的创建帮助类
 */
@Deprecated
public class NotificationHelper {

    /**
     * Sends the message only inside this app's process via LocalBroadcastManager. It passes the
     * raw Intent rather than a PendingIntent, so the receiver decides how to launch it.
     */
    private void sendHeadsUpBroadcast(Context context, String pushId, String title, String message, PushEntity entity) {
        Intent intent = new Intent("ACTION_POP_HEADUP_NEW_PUSH_MESSAGE");
        intent.putExtra("LOCAL_EXTRA_TITLE", title);
        intent.putExtra("LOCAL_EXTRA_MESSAGE", message);
        intent.putExtra("LOCAL_EXTRA_ENTITY", entity);
        intent.putExtra("LOCAL_EXTRA_INTENT", createContentIntent(context, entity, pushId));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void showNotification(Context context, String pushId, String title, String message, String subText, PushEntity entity) {
        // The uptime in milliseconds, narrowed to int, acts as the request code. PendingIntents
        // for the same activity with equal request codes count as the same, and
        // FLAG_UPDATE_CURRENT would then overwrite an earlier push's extras.
        int requestCode = (int) SystemClock.uptimeMillis();
        try {
            PendingIntent operation = PendingIntent.getActivity(context, requestCode,
                    createContentIntent(context, entity, pushId), PendingIntent.FLAG_UPDATE_CURRENT);
            // Any exception from building or posting the notification is printed and swallowed, so
            // a bad push never crashes the caller.
            new NotificationBuilder(context, new Random().nextInt(100)).showNotification(operation, R.mipmap.ic_launcher,
                    title, message, subText, true, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotificationWithImage(final Context context, final String pushId, final String title,
            final String message, final String subText, final PushEntity entity) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                // The emitter never completes. If loading throws, onError receives it and the
                // plain notification is shown instead.
                emitter.onNext(UrlOpener.loadBitmap(entity.getImage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(@NonNull Object o) {
                // The Observer is raw, so each emitted value arrives as Object and is cast back to
                // the Bitmap emitted above.
                onBitmapLoaded((Bitmap) o);
            }

            public void onBitmapLoaded(@NonNull Bitmap resource) {
                // A missing bitmap degrades to the text-only notification with the same arguments
                // rather than posting nothing.
                if (resource == null) {
                    NotificationHelper.this.showNotification(context, pushId, title, message, subText, entity);
                    return;
                }

                // A fresh request code keeps this image notification's PendingIntent apart from
                // earlier ones, for the same reason as in showNotification.
                int requestCode = (int) SystemClock.uptimeMillis();
                try {
                    Intent contentIntent = NotificationHelper.this.createContentIntent(context, entity, pushId);
                    PendingIntent operation = PendingIntent.getActivity(context, requestCode, contentIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    new NotificationBuilder(context, new Random().nextInt(100))
                            .showImageNotification(operation, R.mipmap.ic_launcher, title, message, subText, resource,
                                    true, true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors from loading the image are delivered here on the main thread and produce
                // the plain notification instead.
                NotificationHelper.this.showNotification(context, pushId, title, message, subText, entity);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }

    /**
     * Both notification paths and the heads-up broadcast share this intent. The keys
     * KEY_PUSH_ENTITY and KEY_PUSH_ID must match what the target activity reads.
     */
    private Intent createContentIntent(Context context, PushEntity entity, String pushId) {
        Intent intent = new Intent(context, BabyTimeActivity.class);
        intent.putExtra("KEY_PUSH_ENTITY", entity);
        intent.putExtra("KEY_PUSH_ID", pushId);
        return intent;
    }

}
