package com.solderio.time.house.android.ui;

import android.os.Message;

import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.mob.BaseComponent;

/** The app's own Application base with its own start-up (config, prefs, router), without the push/stats SDKs BabyApp adds. */
public class AccountTestApp extends AMApplication<BaseComponent<AccountTestApp>> {

    @Override
    public void onCreate() {
        // A new process: the statics an earlier test of the same sandbox left behind point at this app again.
        try {
            java.lang.reflect.Field context = com.velravan.android.helper.NineteenConfig.class.getDeclaredField("context");
            context.setAccessible(true);
            context.set(null, this);
            java.lang.reflect.Field component = com.solderio.time.house.android.component.AppInitializer.class.getDeclaredField("appComponent");
            component.setAccessible(true);
            component.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    protected BaseComponent<AccountTestApp> createBeanManager() {
        return new BaseComponent<>(this);
    }

    @Override
    protected void handleBusinessMessage(Message message) {
    }

    @Override
    protected void subHandleMessage(Message message) {
    }
}
