/*
 * Fills the viewModelFactory field of a RelationshipModifyFragment from a Provider, through the
 * MembersInjector interface or a static helper for that one field.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipModifyFragmentMembersInjector implements MembersInjector<RelationshipModifyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RelationshipModifyFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // The assert is skipped when assertions are disabled, so a null provider then fails only at
    // the first get() call.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RelationshipModifyFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new RelationshipModifyFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelationshipModifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection means the fragment holds whatever factory the provider
    // returns at that moment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(RelationshipModifyFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
