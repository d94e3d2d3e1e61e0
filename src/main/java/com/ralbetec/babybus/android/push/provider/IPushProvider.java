/*
 * Callback interface through which the push module reaches the host app, obtained via
 * PushModuleProvider and resolved as an ARouter IProvider. PushUtil reads playback state, the
 * foreground skip list and the report trigger from it, while the go2 methods hand navigation back
 * to the host.
 */
package com.ralbetec.babybus.android.push.provider;

import android.content.Context;
import android.support.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralbetec.babybus.android.push.PushCallback;

import java.util.List;

/**
 * Wraps some of the service needed interface.
 */
@Keep
public interface IPushProvider extends IProvider {

  void go2SplashActivity();

  boolean iSShowLog();

  String getChCode();

  int getBusinessProductId();

  String getXiaoMiPushAppId();

  String getXiaoMiPushAppKey();

  boolean isAudioActivityTop();

  boolean isMainActivityExist();

  /**
   * PushUtil checks this and isVideoPlaying both to silence notifications and to defer popups.
   */
  boolean isAudioPlaying();

  boolean isVideoPlaying();

  void go2DownloadByOwn(Context context, String url,
      PushCallback callBack);

  void go2DownloadBySystem(Context context, String url,
      PushCallback callBack, boolean showNotification, boolean allowedOverRoaming,
      String title, String description, String mimeType);

  void go2OutWeb(String webUrl);

  void go2InnerWeb(String webUrl, boolean showTitle, boolean isFromPush);

  void go2Spring2019Activity(boolean isPush, boolean isPushNotice);

  void go2AppDetail(String appId, boolean isLoadWholeData, boolean isSplashPage,
      int fromSource, boolean isFromPush);

  void go2Audio(int courseId, int audioId, long coursePlayType, boolean isBabyTime,
      boolean isFromPush);

  void go2Play(final int seriesId, final int videoId, final long courseType,
      final boolean isBabyTime, boolean isFromPush);

  /**
   * Simple class names compared against the top activity's; a null result is treated by PushUtil
   * like an empty list.
   */
  List<String> getActivityNameSkipOnForeground();

  void requestToReport();

  void onPushClick(String url);

  void doPushClickReportOwnServer(int pushPlanId);
}
