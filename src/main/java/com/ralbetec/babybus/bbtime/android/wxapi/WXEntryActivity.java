package com.ralbetec.babybus.bbtime.android.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信客户端回调(包括授权，分享状态返回)第三方Activity
 */

public class WXEntryActivity extends WXCallbackActivity {

}
