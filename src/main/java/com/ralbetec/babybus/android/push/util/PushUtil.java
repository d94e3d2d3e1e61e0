/*
 * Turns a parsed pass-through push into a user-facing message and keeps push registration state in
 * step. onReceivePassThroughMsg validates the payload and copies it into a PushPopupBean.
 * Depending on the songviewcode value, whether the app is running and what the user is doing, it
 * then posts a system notification, opens the popup route, drops the message, or saves it as JSON
 * in PushDataHelper. Notifications use per-category channels on Android O and above and may load a
 * large icon with Glide first. The token helpers only write PushDataHelper and ask the host
 * provider to report.
 */
package com.ralbetec.babybus.android.push.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ralbetec.babybus.android.push.PushDataHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.push.bean.PushPopupBean;
import com.ralbetec.babybus.android.push.bean.PushReceiverMsgBean;
import com.ralbetec.babybus.android.push.provider.PushModuleProvider;
import com.ralbetec.babybus.core.service.RouterManager;
import com.ralbetec.babybus.core.util.ActivityUtil;
import com.ralbetec.babybus.core.util.AppUtil;
import com.ralbetec.babybus.core.util.DrawableUtil;
import com.ralbetec.babybus.core.util.JsonUtil;
import com.ralbetec.babybus.core.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.leolin.shortcutbadger.ShortcutBadger;

@Keep
public class PushUtil {

  private static final String TAG = "PushUtil";

  /**
   * Stores the type before the id; callers such as the GeTui receiver follow with
   * reRequestAPPConfig.
   */
  public static void reSetRetrofitHead(int type, String regId) {
    PushDataHelper.getInstance().setPushTokenType(type);
    PushDataHelper.getInstance().setPushRegId(regId);
  }

  public static void reRequestAPPConfig() {
    PushModuleProvider.getInstance().getPushProvider().requestToReport();
  }

  /**
   * 校验透传消息的标题、描述和跳转参数是否合法
   */
  private static boolean isPushReceiverMsgRight(@NonNull PushReceiverMsgBean pushReceiverMsgBean) {
    // A blank title or description rejects the message. An empty urlAction passes this check but
    // is then rejected because it has no songviewcode.
    if (pushReceiverMsgBean.getTitle() == null || pushReceiverMsgBean.getTitle().trim().isEmpty()
        || pushReceiverMsgBean.getDescription() == null || pushReceiverMsgBean.getDescription().trim().isEmpty()
        || pushReceiverMsgBean.getUrlAction() == null) {
      return false;
    }
    // The action lives in the songviewcode query parameter. For example, a urlAction ending in
    // "?songviewcode=story" passes, while an unlisted value such as "video" is rejected.
    String value =
        Uri.parse(pushReceiverMsgBean.getUrlAction()).getQueryParameter("songviewcode");
    if (TextUtils.isEmpty(value)) {
      Logger.log(TAG, "actionPush is null");
      return false;
    }
    switch (value) {
      case "targertInnerURL":
      case "targertOutURL":
      case "AppDetail":
      case "audioAlbum":
      case "songAlbum":
      case "songAlbumUpdate":
      case "softUpdate":
      case "story":
      case "wakeup":
      case "babytime":
        return true;
      default:
        return false;
    }
  }

  private static void showPushNotification(Context context, PushPopupBean pushPopupBean) {
    // Marked before serialization so the bean inside the tap intent carries the flag; the intent
    // action is the app package name plus ".push.view".
    pushPopupBean.setFromNotification(true);
    Intent intent = new Intent(context.getPackageName() + ".push.view");
    Bundle bundle = new Bundle();
    bundle.putSerializable("push_popup_activity_msg", pushPopupBean);
    intent.putExtras(bundle);
    // Channels exist only from O; on older versions NotificationCompat ignores the empty id.
    String channelID =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelId(context,
            pushPopupBean) : "";
    final NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, channelID);
    builder.setSmallIcon(R.mipmap.push_notification_ic);
    builder.setContentTitle(pushPopupBean.getTitle());
    builder.setContentText(pushPopupBean.getDescription());
    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
    builder.setAutoCancel(true);
    builder.setOngoing(false);
    // Sound and vibration are added only while neither audio nor video plays, so a notification
    // arriving during playback is silent.
    if (!PushModuleProvider.getInstance().getPushProvider().isAudioPlaying() && !PushModuleProvider.getInstance()
        .getPushProvider()
        .isVideoPlaying()) {
      builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
    }
    // Notification id 0 and request code 1 are fixed, so each push replaces the previous
    // notification, and FLAG_CANCEL_CURRENT makes the tap intent carry the newest bean.
    builder.setContentIntent(
        PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT));
    final NotificationManager systemService =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (systemService != null) {
      if (TextUtils.isEmpty(pushPopupBean.getImageUrl())) {
        systemService.notify(0, builder.build());
        Logger.log(TAG, "imageUrlnull");
      } else {
        Logger.log(TAG, "imageUrl" + pushPopupBean.getImageUrl());
        // Glide's into must be called on the main thread, so the load is scheduled there through a
        // one-item Observable. On this path the notification is posted only from the Glide
        // callbacks.
        Observable.just(true)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean aBoolean) throws Exception {
                // The application context keeps the load independent of any activity lifecycle.
                Glide.with(context.getApplicationContext())
                    .load(pushPopupBean.getImageUrl())
                    .into(new Target<Drawable>() {

                      @Override
                      public void onResourceReady(Drawable resource,
                          Transition<? super Drawable> transition) {
                        // Success posts the notification with the image as its large icon. Failure
                        // below posts the same notification without it, so one notification
                        // appears either way.
                        Bitmap bitmap = DrawableUtil.toBitmap(resource);
                        builder.setLargeIcon(bitmap);
                        systemService.notify(0, builder.build());
                      }

                      @Override public void onLoadFailed(@android.support.annotation.Nullable Drawable errorDrawable) {
                        systemService.notify(0, builder.build());
                      }

                      @Override public void onStart() {

                      }

                      @Override public void onStop() {

                      }

                      @Override public void onDestroy() {

                      }

                      @Override public void getSize(SizeReadyCallback cb) {
                        // Requests the image at its original size rather than a view-derived size.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                      }

                      @Override public void removeCallback(SizeReadyCallback cb) {

                      }

                      @Override public void onLoadCleared(@android.support.annotation.Nullable Drawable placeholder) {

                      }

                      @Override public void onLoadStarted(@android.support.annotation.Nullable Drawable placeholder) {

                      }

                      @Override public void setRequest(Request request) {

                      }

                      @Override public Request getRequest() {
                        return null;
                      }
                    });
              }
            });
      }
    }
  }

  /**
   * Maps the songviewcode value to one of four channels. The three album values share
   * channel_id_615, AppDetail uses 616, softUpdate uses 617 and any other value uses 618. An empty
   * value returns "" and creates no channel.
   */
  @TargetApi(Build.VERSION_CODES.O) private static String createNotificationChannelId(
      Context context, PushPopupBean pushPopupBean) {
    String name;
    String id;
    int importance;
    String actionValue =
        Uri.parse(pushPopupBean.getUrlAction()).getQueryParameter("songviewcode");
    if (TextUtils.isEmpty(actionValue)) {
      Logger.log(TAG, "actionPush is null");
      return "";
    }
    if (actionValue.equals("songAlbum") || actionValue.equals("audioAlbum") || actionValue.equals(
        "songAlbumUpdate")) {
      id = "channel_id_615";
      name = "\u5185\u5bb9\u66f4\u65b0";
    } else if (actionValue.equals("AppDetail")) {
      id = "channel_id_616";
      name = "\u5e94\u7528\u63a8\u8350";
    } else if (actionValue.equals("softUpdate")){
      id = "channel_id_617";
      name = "\u4ea7\u54c1\u5347\u7ea7";
    } else {
      id = "channel_id_618";
      name = "\u6d88\u606f\u901a\u77e5";
    }

    // Every channel gets default importance.
    importance = NotificationManager.IMPORTANCE_DEFAULT;
    // Recreating an existing channel on each notification is allowed; the system keeps the user's
    // settings for that id.
    createNotificationChannel(context, id, name, importance);

    return id;
  }

  @TargetApi(Build.VERSION_CODES.O) private static void createNotificationChannel(Context context,
      String id, String name, int importance) {
    NotificationChannel channel = new NotificationChannel(id, name, importance);
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      notificationManager.createNotificationChannel(channel);
    }
  }

  public static void onReceivePassThroughMsg(Context context,
      PushReceiverMsgBean pushReceiverMsgBean, String messageId, int type) {
    // An invalid payload is dropped with only a log, before any bean is built.
    if (!isPushReceiverMsgRight(pushReceiverMsgBean)) {
      //参数错误
      Logger.log(TAG, "PushReceiverMsgError");
      return;
    }
    PushPopupBean pushPopupBean = new PushPopupBean();
    pushPopupBean.setTitle(pushReceiverMsgBean.getTitle());
    pushPopupBean.setDescription(pushReceiverMsgBean.getDescription());
    pushPopupBean.setUrlAction(pushReceiverMsgBean.getUrlAction());
    pushPopupBean.setFromNotification(false);
    pushPopupBean.setPushMsgNoDeal(false);
    pushPopupBean.setPushType(type);
    pushPopupBean.setPushMessageID(messageId);
    pushPopupBean.setImageUrl(pushReceiverMsgBean.getImageUrl());
    Uri uri = Uri.parse(pushPopupBean.getUrlAction());
    String value = uri.getQueryParameter("songviewcode");
    if (TextUtils.isEmpty(value)) {
      Logger.log(TAG, "actionPush is null");
      return;
    }
    // babytime actions always become a notification, whether or not the app is running and
    // regardless of isshow.
    if (value.equals("babytime")) {
      showPushNotification(context, pushPopupBean);
      return;
    }
    // With the app not running, every valid message is posted as a notification. The isshow filter
    // below does not apply here, so songviewcode=story&isshow=0 still notifies.
    if (!AppUtil.isAppRunning(context)) {
      //自己应用没启动
      showPushNotification(context, pushPopupBean);
      return;
    }
    //processing whether show the activity now
    if (TextUtils.equals(uri.getQueryParameter("isshow"), "0")) {
      //默认过滤
      return;
    }
    // From here the app is running and isshow is not "0". If there is no top activity, a
    // skip-listed activity is on top, or audio or video is playing, the bean is flagged no-deal
    // and saved as JSON in PushDataHelper instead of shown.
    Activity topActivity = ActivityUtil.getTopActivity();
    if (topActivity == null) {
      pushPopupBean.setPushMsgNoDeal(true);
      Logger.log(TAG, "topActivity");
      PushDataHelper.getInstance().setPushMsgNoDeal(JsonUtil.toJson(pushPopupBean));
      return;
    }
    // The top activity is compared by simple class name, such as "MainActivity", against the
    // provider's skip list.
    String topActivityName = topActivity.getClass().getSimpleName();
    if (PushModuleProvider.getInstance().getPushProvider().getActivityNameSkipOnForeground() != null) {
      for (String activityName : PushModuleProvider.getInstance().getPushProvider()
          .getActivityNameSkipOnForeground()) {
        if (activityName.equals(topActivityName)) {
          pushPopupBean.setPushMsgNoDeal(true);
          Logger.log(TAG, "s.equals(topActivityName)");
          PushDataHelper.getInstance().setPushMsgNoDeal(JsonUtil.toJson(pushPopupBean));
          return;
        }
      }
    }
    if (PushModuleProvider.getInstance().getPushProvider().isAudioPlaying()) {
      pushPopupBean.setPushMsgNoDeal(true);
      Logger.log(TAG, "isAudioPlaying");
      PushDataHelper.getInstance().setPushMsgNoDeal(JsonUtil.toJson(pushPopupBean));
    } else if (PushModuleProvider.getInstance().getPushProvider().isVideoPlaying()) {
      pushPopupBean.setPushMsgNoDeal(true);
      Logger.log(TAG, "isVideoPlaying");
      PushDataHelper.getInstance().setPushMsgNoDeal(JsonUtil.toJson(pushPopupBean));
    } else {
      // Otherwise the popup opens through the "/push/popup" route, using the same bundle key as
      // the notification intent.
      Bundle bundle = new Bundle();
      bundle.putSerializable("push_popup_activity_msg", pushPopupBean);
      RouterManager.getInstance().buildPostcardFromPath("/push/popup").with(bundle).navigation();
    }
  }

  /**
   * Clears the launcher badge count; for the one manufacturer matched below, the count is set to 0
   * instead of removed.
   */
  public static void emptyBadgeNum(Context context) {
    //适配一些第三方手机清空角标
    if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
      ShortcutBadger.applyCount(context, 0);
    } else {
      ShortcutBadger.removeCount(context);
    }
  }
}
