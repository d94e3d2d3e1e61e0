package com.solderio.time.house.android.home;

import b.a.e_2;

import com.solderio.time.house.android.api.MainApi;

import javax.inject.Provider;

public final class PopupManagerFactory implements e_2 {
    private static final boolean assertionsOff;
    private final Provider<MainApi> provider;
    static {
        assertionsOff = true;
    }

    @Override
    public Object c() {
        return newInstance();
    }

    public PopupManagerFactory(final Provider<MainApi> provider) {
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public PopupManager newInstance() {
        return new PopupManager(this.provider.get());
    }

    public static e_2<PopupManager> create(final Provider<MainApi> provider) {
        return new PopupManagerFactory(provider);
    }
}
