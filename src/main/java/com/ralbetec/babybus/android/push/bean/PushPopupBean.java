/*
 * Serializable carrier for one push message on its way from receipt to display.
 * PushUtil.onReceivePassThroughMsg fills it from the parsed payload. It then either puts the bean
 * in a Bundle under "push_popup_activity_msg" for the notification tap intent or the popup route,
 * or stores it as JSON in PushDataHelper when display is put off. Every property is a plain getter
 * and setter pair with no checks.
 */
package com.ralbetec.babybus.android.push.bean;

import android.support.annotation.Keep;

import com.ralbetec.babybus.core.mvp.DefaultMarker;

import java.io.Serializable;

@Keep
public class PushPopupBean extends DefaultMarker implements Serializable {

  private String title;
  private String description;
  private String urlAction;
  private String pushMessageID;
  /**
   * Set to true by PushUtil.showPushNotification just before the bean is serialized into the tap
   * intent; it is false on the popup and deferred paths.
   */
  private boolean isFromNotification;
  /**
   * True on beans that were saved to PushDataHelper because the app was busy when the message
   * arrived.
   */
  private boolean isPushMsgNoDeal;
  private boolean isRunning;
  /**
   * Receives the type argument of onReceivePassThroughMsg; the GeTui receiver always passes 2.
   */
  private int pushType;
  private String pushTaskID;
  private String imageUrl;

  public String getPushTaskID() {
    return pushTaskID;
  }

  public void setPushTaskID(String pushTaskID) {
    this.pushTaskID = pushTaskID;
  }

  public boolean isRunning() {
    return isRunning;
  }

  public void setRunning(boolean running) {
    isRunning = running;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getUrlAction() {
    return urlAction;
  }

  public void setUrlAction(String urlAction) {
    this.urlAction = urlAction;
  }

  public boolean isFromNotification() {
    return isFromNotification;
  }

  public void setFromNotification(boolean fromNotification) {
    isFromNotification = fromNotification;
  }

  public int getPushType() {
    return pushType;
  }

  public void setPushType(int pushType) {
    this.pushType = pushType;
  }

  public String getPushMessageID() {
    return pushMessageID;
  }

  public void setPushMessageID(String pushMessageID) {
    this.pushMessageID = pushMessageID;
  }

  public boolean isPushMsgNoDeal() {
    return isPushMsgNoDeal;
  }

  public void setPushMsgNoDeal(boolean pushMsgNoDeal) {
    isPushMsgNoDeal = pushMsgNoDeal;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
