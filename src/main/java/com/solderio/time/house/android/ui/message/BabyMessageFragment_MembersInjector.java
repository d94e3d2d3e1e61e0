/*
 * Fills the viewModelFactory field of a BabyMessageFragment from a held provider of
 * ViewModelProvider.Factory. The constructor and create only store the provider. Each
 * injectMembers call, or the static injectViewModelFactory, asks the provider for a factory at
 * that moment and writes it straight into the fragment's field, so that field must stay reachable
 * from this package.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyMessageFragment_MembersInjector implements MembersInjector<BabyMessageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BabyMessageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BabyMessageFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BabyMessageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BabyMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(BabyMessageFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

}
