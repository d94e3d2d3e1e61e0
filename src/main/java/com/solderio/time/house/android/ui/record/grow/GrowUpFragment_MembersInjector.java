/*
 * Fills a GrowUpFragment's viewModelFactory field from a Dagger Provider of
 * ViewModelProvider.Factory. The provider is held for the injector's life, and get() is called on
 * every injection.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowUpFragment_MembersInjector implements MembersInjector<GrowUpFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GrowUpFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider fails
        // later at get().
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<GrowUpFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new GrowUpFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(GrowUpFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Unlike injectMembers, this skips the null check on instance, so a null fragment fails here
     * with a NullPointerException.
     */
    public static void injectViewModelFactory(GrowUpFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
