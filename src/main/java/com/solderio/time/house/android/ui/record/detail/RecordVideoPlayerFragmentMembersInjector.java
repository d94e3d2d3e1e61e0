/*
 * Fills RecordVideoPlayerFragment's viewModelFactory field from a Provider. create wraps the
 * provider in an injector whose injectMembers performs the assignment. The static
 * injectViewModelFactory does the same assignment for a given instance without the injector.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordVideoPlayerFragmentMembersInjector
    implements MembersInjector<RecordVideoPlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecordVideoPlayerFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordVideoPlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecordVideoPlayerFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordVideoPlayerFragment instance) {
    // A null fragment is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so each injected fragment gets whatever factory the
    // provider returns at that moment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      RecordVideoPlayerFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Unlike injectMembers, this has no null check on instance.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
