/*
 * Writes the viewModelFactory field of a SongRecommendListFragment from a single provider.
 * injectMembers guards against a null fragment first. The static injectViewModelFactory does the
 * bare write for callers that need only this field. The provider's get runs on every injection, so
 * repeated injections may see different factories.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongRecommendListFragmentMembersInjector implements MembersInjector<SongRecommendListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SongRecommendListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SongRecommendListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new SongRecommendListFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SongRecommendListFragment instance) {
    // The null check comes before the provider call, so a null target never triggers get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(SongRecommendListFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
