/*
 * Receives GeTui SDK callbacks and turns them into app push state. A pass-through message is
 * acknowledged, decoded from bytes to a JSON string and parsed into PushReceiverMsgBean. It is
 * then handed to PushUtil with push type 2. A client id callback stores the id in PushDataHelper;
 * when GeTui is the active token type, the id is also copied over the current push registration id
 * and a report is triggered. The remaining callbacks only log or do nothing.
 */
package com.ralbetec.babybus.android.push.receiver;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTPushReceiver;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ralbetec.babybus.android.push.PushDataHelper;
import com.ralbetec.babybus.android.push.bean.PushReceiverMsgBean;
import com.ralbetec.babybus.android.push.util.PushUtil;
import com.ralbetec.babybus.core.util.JsonUtil;
import com.ralbetec.babybus.core.util.Logger;

/**
 * 个推SDK收到透传消息回调
 */
public class GeTuiPushMessageReceiver extends GTPushReceiver {

  /**
   * 接收服务器发来的透传消息
   */
  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    String appId = msg.getAppid();
    String taskId = msg.getTaskId();
    String messageId = msg.getMessageId();
    byte[] payload = msg.getPayload();
    String pkgName = msg.getPkgName();
    String cid = msg.getClientId();

    // Feedback is sent before the payload is inspected, so the message is acknowledged even if its
    // payload is null or fails to parse.
    boolean result = PushManager.getInstance()
        .sendFeedbackMessage(context, taskId, messageId, 90001);
    Logger.log("GeTuiMessageReceiver", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
    Logger.log("GeTuiMessageReceiver",
        "onReceiveMessageData -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = "
            + messageId + "\npkg = " + pkgName + "\ncid = " + cid);

    if (payload == null) {
      Logger.log("GeTuiMessageReceiver", "receiver payload = null");
    } else {
      // The bytes are decoded with the platform default charset.
      String data = new String(payload);
      Logger.log("GeTuiMessageReceiver", "receiver payload = " + data);

      PushReceiverMsgBean pushReceiverMsgBean = JsonUtil.fromJson(data, PushReceiverMsgBean.class);
      // A null parse result drops the message, leaving only the payload log above as a trace.
      if (pushReceiverMsgBean != null) {
        // The message id ends up as PushPopupBean's push message id.
        dispatchPassThroughMessage(context, pushReceiverMsgBean, messageId);
      }
    }
  }

  /**
   * 接收个推消息id
   */
  @Override
  public void onReceiveClientId(Context context, String clientid) {
    Logger.log("GeTuiMessageReceiver", "onReceiveClientId -> " + "clientid = " + clientid);
    handleClientId(context, clientid);
  }

  /**
   * 接收在线状态
   *
   * @param online true 在线 | false 离线
   */
  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    Logger.log("GeTuiMessageReceiver", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
  }

  /**
   * 此方法用于接收服务端向客户端发送的命令消息
   */
  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    Logger.log("GeTuiMessageReceiver", "onReceiveCommandResult -> " + cmdMessage);
  }

  /**
   * 通知到达
   */
  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    Log.d("GeTuiMessageReceiver",
        "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = "
            + msg.getTaskId()
            + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = "
            + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg
            .getContent());
  }

  /**
   * 通知点击回调
   */
  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    Log.d("GeTuiMessageReceiver",
        "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg
            .getTaskId()
            + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = "
            + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg
            .getContent());
  }

  public void handleClientId(Context context, String clientId) {
    // Order matters: syncPushTokenWithGeTui reads the id back from PushDataHelper, so it must run
    // after saveGeTuiRegId has written it.
    saveGeTuiRegId(clientId);
    syncPushTokenWithGeTui();
  }

  /**
   * Service pid notifications need no work here.
   */
  @Override public void onReceiveServicePid(Context context, int pid) {
  }

  /**
   * The 2 passed here becomes PushPopupBean's push type for every GeTui message.
   */
  public void dispatchPassThroughMessage(Context context, PushReceiverMsgBean pushReceiverMsgBean,
      String messageId) {
    PushUtil
        .onReceivePassThroughMsg(context, pushReceiverMsgBean, messageId, 2);
  }

  /**
   * Writes only when the stored id is still the placeholder "default_ge_tui_push_reg_id" or
   * differs from clientId; an unchanged id causes no write.
   */
  public void saveGeTuiRegId(String clientId) {
    String geTuiRegId = PushDataHelper.getInstance().getGeTuiRegId();
    if (geTuiRegId.equals("default_ge_tui_push_reg_id") || !geTuiRegId.equals(
        clientId)) {
      PushDataHelper.getInstance().setGeTuiRegId(clientId);
    }
  }

  /**
   * Acts only when token type 2 is active and the push registration id differs from the GeTui id.
   * Example: with type 2, stored push id "a" and GeTui id "b", the push id becomes "b" and
   * requestToReport is called. With any other type, or with ids already equal, nothing happens.
   */
  public void syncPushTokenWithGeTui() {
    int pushTokenType = PushDataHelper.getInstance().getPushTokenType();
    String geTuiPushRegId = PushDataHelper.getInstance().getGeTuiRegId();
    String pushRegId = PushDataHelper.getInstance().getPushRegId();
    if (pushTokenType == 2 && !pushRegId.equals(geTuiPushRegId)) {
      PushUtil.reSetRetrofitHead(2, geTuiPushRegId);
      Logger.log("GeTuiMessageReceiver", "tokenType---" + PushDataHelper.getInstance().getPushTokenType());
      PushUtil.reRequestAPPConfig();
    }
  }
}
