/*
 * Application entry point that runs the base app setup first, then starts push with argument 2.
 */
package com.ralbetec.babybus.bbtime.android;

import com.solderio.time.house.android.BabyApp;
import com.ralbetec.babybus.android.push.PushInitUtil;

/**
 * 描述：应用的 Application，启动时初始化推送
 */
public class MainApp extends BabyApp {

    @Override
    public void onCreate() {
        super.onCreate();

        PushInitUtil.initPush(2);
    }

}
