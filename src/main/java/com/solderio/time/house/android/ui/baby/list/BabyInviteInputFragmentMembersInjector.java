/*
 * Fills the viewModelFactory field of BabyInviteInputFragment: create() wraps a Provider in a new
 * injector, and each injectMembers call takes one factory from that provider and writes it into
 * the given fragment.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BabyInviteInputFragment: writes its one injected field.
 */
public final class BabyInviteInputFragmentMembersInjector implements MembersInjector<BabyInviteInputFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BabyInviteInputFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider fails
        // later, at injection time.
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BabyInviteInputFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BabyInviteInputFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BabyInviteInputFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs once per injection, so whether fragments share one factory depends on the
        // provider.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
