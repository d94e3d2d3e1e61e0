/*
 * Sets the viewModelFactory field of a SongMainFragment from one provider. injectMembers rejects a
 * null fragment and then writes the field. The static injectViewModelFactory performs the same
 * write without the null check. Each call asks the provider again.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongMainFragmentMembersInjector implements MembersInjector<SongMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SongMainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SongMainFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new SongMainFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SongMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Single-field variant with no null check on the fragment.
   */
  public static void injectViewModelFactory(SongMainFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
