/*
 * Sets the viewModelFactory field of a GrowthEditFragment from a stored provider. The constructor
 * and create only keep the provider. injectMembers casts to GrowthEditFragment, so another type
 * throws ClassCastException, and then calls injectFragment. injectFragment rejects a null fragment
 * and calls get() once per injection.
 */
package com.solderio.time.house.android.ui.growth;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthEditFragmentMembersInjector implements MembersInjector {
  private static final boolean $assertionsOff;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(Object input) {
    injectFragment((GrowthEditFragment) input);
  }

  static {
    // Being true, this disables the constructor's null check on the provider.
    $assertionsOff = true;
  }

  public GrowthEditFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    if (!$assertionsOff && viewModelFactoryProvider == null) {
      throw new AssertionError();
    }
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GrowthEditFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GrowthEditFragmentMembersInjector(viewModelFactoryProvider);
  }

  public void injectFragment(GrowthEditFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * This static helper takes the provider from the caller and does not check instance for null, so
   * a null fragment fails at the assignment.
   */
  public static void injectViewModelFactory(GrowthEditFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
