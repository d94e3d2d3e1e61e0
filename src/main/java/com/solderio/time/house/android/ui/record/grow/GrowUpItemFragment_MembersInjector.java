/*
 * Fills a GrowUpItemFragment's viewModelFactory field from a held Provider of
 * ViewModelProvider.Factory. injectMembers is the Dagger MembersInjector path, while the static
 * helper takes the provider on each call.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowUpItemFragment_MembersInjector implements MembersInjector<GrowUpItemFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GrowUpItemFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // This check runs only when Java assertions are enabled, so a null provider may otherwise
        // slip through until injection calls get().
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<GrowUpItemFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new GrowUpItemFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(GrowUpItemFragment instance) {
        // Rejecting null up front gives a clear message instead of a failure at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectViewModelFactory(
            GrowUpItemFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
