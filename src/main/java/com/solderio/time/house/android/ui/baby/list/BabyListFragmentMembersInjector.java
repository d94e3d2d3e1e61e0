/*
 * Writes the viewModelFactory field of a BabyListFragment from the Provider it holds; create() is
 * the static way to build the injector, and injectMembers may run for any number of fragments.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BabyListFragment: writes its one injected field.
 */
public final class BabyListFragmentMembersInjector implements MembersInjector<BabyListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BabyListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BabyListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BabyListFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BabyListFragment instance) {
        // A null fragment throws before the provider is asked, so no factory is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // There is one provider lookup per injected fragment.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
