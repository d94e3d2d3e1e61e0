package com.solderio.time.house.android.ui.record.grow;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills viewModelFactory by field injection, because the framework creates the fragment rather
 * than this injector.
 */
public final class GrowUpFragment_MembersInjector implements MembersInjector<GrowUpFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public GrowUpFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<GrowUpFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new GrowUpFragment_MembersInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(GrowUpFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactory.get();
    }

    /**
     * Static variant with no null check, so a null instance throws a plain NullPointerException.
     */
    public static void injectViewModelFactory(GrowUpFragment instance, Provider<ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory.get();
    }
}
