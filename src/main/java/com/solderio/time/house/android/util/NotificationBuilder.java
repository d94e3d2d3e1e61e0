/*
 * Both public methods build a NotificationCompat builder through baseBuilder, which folds the
 * sound, vibrate and lights flags into one defaults mask and picks a channel id from that mask,
 * then hand it to notify. On Android O and later, notify first creates a channel set up from that
 * mask, so each flag combination has its own channel. Every post uses the same notificationId, so
 * a later post replaces the one before it.
 */
package com.solderio.time.house.android.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Posts one notification under the id given at construction: a plain text one, or one with a
 * large picture. Sound, vibration and lights are each switched on by a flag.
 */
public class NotificationBuilder {

    /**
     * Used as is only for the sound-only mask; any other mask gets its value appended (see
     * channelId).
     */
    private static final String CHANNEL_ID = "channel_id_618";
    private static final String CHANNEL_NAME = "消息通知";

    private final Context context;
    private final int notificationId;

    public NotificationBuilder(Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
    }

    public void showNotification(PendingIntent intent, int smallIcon, String ticker, String title, String content,
                                 boolean sound, boolean vibrate, boolean lights) {
        NotificationCompat.Builder builder = baseBuilder(intent, smallIcon, ticker, title, content, sound, vibrate, lights);
        notify(builder);
    }

    public void showImageNotification(PendingIntent intent, int smallIcon, String ticker, String title, String content,
                                      Bitmap picture, boolean sound, boolean vibrate, boolean lights) {
        // The same bitmap serves as the collapsed large icon and the expanded big picture, with
        // content repeated as the summary line under it.
        NotificationCompat.Builder builder = baseBuilder(intent, smallIcon, ticker, title, content, sound, vibrate, lights)
                .setLargeIcon(picture)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(content));
        notify(builder);
    }

    private NotificationCompat.Builder baseBuilder(PendingIntent intent, int smallIcon, String ticker, String title,
                                                   String content, boolean sound, boolean vibrate, boolean lights) {
        int defaults = 0;
        if (sound) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }
        // setAutoCancel removes the notification when it is tapped; setDefaults only takes effect
        // below Android O, where the channel's settings do not apply.
        return new NotificationCompat.Builder(context, channelId(defaults))
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setDefaults(defaults);
    }

    private void notify(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted and no error is raised.
        if (manager == null) {
            return;
        }
        Notification notification = builder.build();
        // A channel's sound, vibration and lights are fixed once it exists, so they are set from
        // the built notification's defaults here; calling createNotificationChannel again with an
        // existing id leaves those settings unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int defaults = notification.defaults;
            NotificationChannel channel = new NotificationChannel(notification.getChannelId(), CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            // A new channel plays the default sound unless told otherwise, so sound is cleared
            // explicitly when DEFAULT_SOUND is off.
            if ((defaults & NotificationCompat.DEFAULT_SOUND) == 0) {
                channel.setSound(null, null);
            }
            channel.enableVibration((defaults & NotificationCompat.DEFAULT_VIBRATE) != 0);
            channel.enableLights((defaults & NotificationCompat.DEFAULT_LIGHTS) != 0);
            manager.createNotificationChannel(channel);
        }
        manager.notify(notificationId, notification);
    }

    /**
     * With DEFAULT_SOUND 1, DEFAULT_VIBRATE 2 and DEFAULT_LIGHTS 4: sound only gives
     * "channel_id_618", sound plus vibrate gives "channel_id_618_3", and no flags give
     * "channel_id_618_0". Distinct ids let each combination keep its own channel settings.
     */
    private static String channelId(int defaults) {
        if (defaults == NotificationCompat.DEFAULT_SOUND) {
            return CHANNEL_ID;
        }
        return CHANNEL_ID + "_" + defaults;
    }
}
