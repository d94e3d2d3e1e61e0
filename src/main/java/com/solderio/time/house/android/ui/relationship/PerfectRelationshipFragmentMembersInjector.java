/*
 * Fills the viewModelFactory field of a PerfectRelationshipFragment from a Provider, either
 * through the MembersInjector contract or through a static helper that sets that single field.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectRelationshipFragmentMembersInjector implements MembersInjector<PerfectRelationshipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PerfectRelationshipFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // The assert only runs when assertions are enabled, so otherwise a null provider is accepted
    // here and fails at the first injection instead.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PerfectRelationshipFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new PerfectRelationshipFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PerfectRelationshipFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so each fragment receives whatever the provider
    // hands out at that moment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(PerfectRelationshipFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
