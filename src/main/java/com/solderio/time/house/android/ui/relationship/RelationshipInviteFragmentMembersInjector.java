/*
 * Fills the viewModelFactory field of a RelationshipInviteFragment from a Provider, through the
 * MembersInjector interface or a static helper that sets just that field.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipInviteFragmentMembersInjector implements MembersInjector<RelationshipInviteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RelationshipInviteFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // With assertions disabled a null provider is stored without complaint and only fails when
    // get() is first called.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RelationshipInviteFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new RelationshipInviteFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelationshipInviteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection rather than once at construction.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(RelationshipInviteFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
