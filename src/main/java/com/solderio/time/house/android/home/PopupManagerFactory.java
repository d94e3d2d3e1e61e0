/*
 * Supplies PopupManager to Dagger, building a new instance on each get() from the MainApi the
 * provider returns at that moment.
 */
package com.solderio.time.house.android.home;

import dagger.internal.Factory;

import com.solderio.time.house.android.api.MainApi;

import javax.inject.Provider;

public final class PopupManagerFactory implements Factory<PopupManager> {
    private static final boolean assertionsOff;
    private final Provider<MainApi> provider;
    static {
        assertionsOff = true;
    }

    @Override
    public PopupManager get() {
        return newInstance();
    }

    public PopupManagerFactory(final Provider<MainApi> provider) {
        // assertionsOff is set true at class load, so this check never throws; a null provider
        // would only fail later, inside newInstance.
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public PopupManager newInstance() {
        return new PopupManager(this.provider.get());
    }

    public static Factory<PopupManager> create(final Provider<MainApi> provider) {
        return new PopupManagerFactory(provider);
    }
}
