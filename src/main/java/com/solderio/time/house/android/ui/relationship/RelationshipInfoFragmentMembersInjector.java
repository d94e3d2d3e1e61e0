/*
 * Fills the viewModelFactory field of a RelationshipInfoFragment from a Provider, via the
 * MembersInjector contract or a static helper for that one field.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipInfoFragmentMembersInjector implements MembersInjector<RelationshipInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RelationshipInfoFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RelationshipInfoFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new RelationshipInfoFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelationshipInfoFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(RelationshipInfoFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Unlike injectMembers this helper has no null check, so a null instance fails on the field
    // write instead of with the explicit message above.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
