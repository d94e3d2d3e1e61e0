package com.solderio.time.house.android.ui;

import android.os.Message;

import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.mob.BaseComponent;

/** The app's own Application base with its own start-up (config, prefs, router), without the push/stats SDKs BabyApp adds. */
public class AccountTestApp extends AMApplication<BaseComponent<AccountTestApp>> {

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
