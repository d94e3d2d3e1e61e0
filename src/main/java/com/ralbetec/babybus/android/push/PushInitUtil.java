/*
 * Starts the GeTui push SDK and re-shows a stored push message that was never handled. For token
 * type 2 it records the type in PushDataHelper, registers TrendsActivity through reflection, and
 * then initializes PushManager. The unhandled message is kept as JSON in PushDataHelper. It is
 * shown as a "/push/popup" route only when it differs from the placeholder, parses to a
 * PushPopupBean, and the main activity exists.
 */
package com.ralbetec.babybus.android.push;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.ralbetec.babybus.android.push.bean.PushPopupBean;
import com.ralbetec.babybus.android.push.provider.PushModuleProvider;
import com.ralbetec.babybus.android.push.service.GeTuiPushService;
import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.core.service.RouterManager;
import com.ralbetec.babybus.core.util.JsonUtil;
import com.ralbetec.babybus.core.util.Logger;

import java.lang.reflect.Method;

/**
 * 初始化推送的管理类
 */
@Keep
public class PushInitUtil {

    private static final String TAG = "PushInitUtil";

    /**
     * 初始化个推
     *
     * @param tokenType :2（个推）
     */
    public static void initPush(int tokenType) {
        Logger.d("pushlog", tokenType+"");
        // Any other token type does nothing, and the type is not stored either.
        if(tokenType== 2){
            //设置TOKEN_TYPE
            PushDataHelper.getInstance().setPushTokenType(2);
            initGeTuiPush();
        }
    }

    /**
     * 初始化个推
     */
    public static void initGeTuiPush(){
        // TrendsActivity is registered before initialize is called on PushManager.
        initTrendsActivity();
        PushManager.getInstance().initialize(CommonApplication.getContext(), GeTuiPushService.class);
    }

    /**
     * 反射注册透传消息Activity
     */
    private static void initTrendsActivity() {
        Method registerPushActivityMethod;
        try {
            // The method is looked up as a declared member, and setAccessible lets it be invoked
            // even if it is not public.
            registerPushActivityMethod = PushManager.class.getDeclaredMethod("registerPushActivity",Context.class, Class.class);
            registerPushActivityMethod.setAccessible(true);
            registerPushActivityMethod.invoke(PushManager.getInstance(), CommonApplication.getContext(), TrendsActivity.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 存在未处理的推送消息且主界面存在时，弹出消息弹窗
     */
    public static void showPushMsgNoDeal() {
        if(isShowPushMsgNoDeal()){
            Logger.d(TAG,"isMainActivityExist"+ PushModuleProvider.getInstance().getPushProvider().isMainActivityExist());
            if(!PushModuleProvider.getInstance().getPushProvider().isMainActivityExist()){ //app不存在,不显示消息未处理弹窗
                return;
            }
            // This parses the stored JSON a second time; isShowPushMsgNoDeal has already seen it
            // produce a non-null bean.
            PushPopupBean pushPopupBean = JsonUtil.fromJson(PushDataHelper.getInstance().getPushMsgNoDeal(),PushPopupBean.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("push_popup_activity_msg", pushPopupBean);
            RouterManager.getInstance().buildPostcardFromPath("/push/popup").with(bundle).navigation();
            Logger.d(TAG,"showPushMsgNoDeal");
        }
    }

    /**
     * 是否显示消息未处理提示弹窗
     */
    public static boolean isShowPushMsgNoDeal(){
        String msgNoDeal = PushDataHelper.getInstance().getPushMsgNoDeal();
        // The placeholder string means no message is stored; a stored string that JsonUtil turns
        // into null also counts as nothing to show.
        return !TextUtils.equals(msgNoDeal,"default_push_msg_no_deal")
                && JsonUtil.fromJson(msgNoDeal,PushPopupBean.class)!=null;
    }
}
