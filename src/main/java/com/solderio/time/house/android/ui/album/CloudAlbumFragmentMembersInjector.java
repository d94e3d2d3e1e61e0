/*
 * Sets the mediaPicker and viewModelFactory fields of an existing CloudAlbumFragment from two
 * Providers captured at construction. injectMembers queries both Providers on every call, so
 * whether fragments share a MediaPicker depends on how that Provider is scoped.
 */
package com.solderio.time.house.android.ui.album;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

public final class CloudAlbumFragmentMembersInjector implements MembersInjector<CloudAlbumFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CloudAlbumFragmentMembersInjector(
      Provider<MediaPicker> mediaPickerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert mediaPickerProvider != null;
    this.mediaPickerProvider = mediaPickerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CloudAlbumFragment> create(
      Provider<MediaPicker> mediaPickerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CloudAlbumFragmentMembersInjector(mediaPickerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CloudAlbumFragment instance) {
    // A null fragment is rejected up front, before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mediaPicker = mediaPickerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Assigns only mediaPicker, from the Provider passed in rather than the stored one, and
   * viewModelFactory keeps whatever value it had.
   */
  public static void injectMediaPicker(CloudAlbumFragment instance, Provider<MediaPicker> mediaPickerProvider) {
    instance.mediaPicker = mediaPickerProvider.get();
  }
}
