/*
 * Dagger factory that builds ViewModelProviderFactory. On each get() it pulls the
 * class-to-provider map from its provider and passes it to a new ViewModelProviderFactory. The
 * static flag is true, so the constructor's null check never throws.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelProviderFactoryCreator implements Factory<ViewModelProviderFactory> {
    /**
     * True from the static block, so the null check in the constructor never runs.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public ViewModelProviderFactory get() {
        return createFactory();
    }

    public ViewModelProviderFactoryCreator(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.creatorsProvider = provider;
    }

    public ViewModelProviderFactory createFactory() {
        // The map is read from the provider at this point, not at construction, and a new
        // ViewModelProviderFactory is returned on each call.
        return new ViewModelProviderFactory(this.creatorsProvider.get());
    }

    public static Factory<ViewModelProviderFactory> create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        return new ViewModelProviderFactoryCreator(provider);
    }
}
