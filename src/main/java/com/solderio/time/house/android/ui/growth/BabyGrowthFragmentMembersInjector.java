/*
 * Fills the viewModelFactory field of a BabyGrowthFragment from a provider that the injector
 * holds. create and the constructor only store that provider. injectMembers casts its argument to
 * BabyGrowthFragment, so any other type throws ClassCastException, and then calls injectFragment.
 * injectFragment calls get() on each injection, so every fragment gets whatever the provider
 * yields at that moment.
 */
package com.solderio.time.house.android.ui.growth;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyGrowthFragmentMembersInjector implements MembersInjector {
  private static final boolean $assertionsOff;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(Object input) {
    injectFragment((BabyGrowthFragment) input);
  }

  static {
    // Because this is set to true, the constructor's null check never runs and a null provider is
    // stored as given.
    $assertionsOff = true;
  }

  public BabyGrowthFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    if (!$assertionsOff && viewModelFactoryProvider == null) {
      throw new AssertionError();
    }
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BabyGrowthFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BabyGrowthFragmentMembersInjector(viewModelFactoryProvider);
  }

  public void injectFragment(BabyGrowthFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Unlike injectFragment, this does not check instance for null, so a null fragment fails at the
   * field write.
   */
  public static void injectViewModelFactory(BabyGrowthFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
