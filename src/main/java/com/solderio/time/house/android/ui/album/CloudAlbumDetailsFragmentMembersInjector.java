/*
 * Fills the appExecutors and viewModelFactory fields of an already-built CloudAlbumDetailsFragment
 * from two Providers kept since construction. create only wraps the constructor, and injectMembers
 * asks each Provider for a value on every call, so the Provider decides whether fragments share
 * instances.
 */
package com.solderio.time.house.android.ui.album;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class CloudAlbumDetailsFragmentMembersInjector
    implements MembersInjector<CloudAlbumDetailsFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CloudAlbumDetailsFragmentMembersInjector(
      Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CloudAlbumDetailsFragment> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CloudAlbumDetailsFragmentMembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CloudAlbumDetailsFragment instance) {
    // A null fragment is rejected with a clear message before either Provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appExecutors = appExecutorsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only appExecutors, using the Provider passed in rather than the stored one, and leaves
   * viewModelFactory as it was.
   */
  public static void injectAppExecutors(
      CloudAlbumDetailsFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }
}
