package com.solderio.time.house.android.ui.album;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class CloudAlbumDetailsFragmentMembersInjector
    implements MembersInjector<CloudAlbumDetailsFragment> {
  private final Provider<AppExecutors> entityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CloudAlbumDetailsFragmentMembersInjector(
      Provider<AppExecutors> entityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Checked only when assertions are enabled.
    assert entityProvider != null;
    this.entityProvider = entityProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CloudAlbumDetailsFragment> create(
      Provider<AppExecutors> entityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CloudAlbumDetailsFragmentMembersInjector(entityProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CloudAlbumDetailsFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether fragments share these objects depends on the
    // providers' scope.
    instance.appExecutors = entityProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets appExecutors alone; viewModelFactory keeps whatever value it had.
   */
  public static void injectEntity(
      CloudAlbumDetailsFragment instance, Provider<AppExecutors> entityProvider) {
    instance.appExecutors = entityProvider.get();
  }
}
