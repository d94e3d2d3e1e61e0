/*
 * Sets the viewModelFactory field of a RelationshipGroupFragment from a provider. Both instance
 * entry points reject a null fragment with a NullPointerException and then delegate to the static
 * injectViewModelFactory, which can also be called directly with any provider.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipGroupFragmentMembersInjector
    implements MembersInjector<RelationshipGroupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RelationshipGroupFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RelationshipGroupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RelationshipGroupFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelationshipGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  public void injectFragment(RelationshipGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  /**
   * Writes the fragment's field directly, so that field cannot be private; unlike the instance
   * methods, this one does no null check on the fragment.
   */
  public static void injectViewModelFactory(
      RelationshipGroupFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Calls get on every injection, so each fragment receives whatever factory the provider hands
    // out at that moment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
