/*
 * Sets the albumService field of an AlbumActivity from a provider given at creation time.
 * DaggerAlbumComponent builds it with the module's service factory.
 */
package com.ralbetec.babybus.album.android;

import com.ralbetec.babybus.album.android.api.AlbumService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumService> albumServiceProvider;

  public AlbumActivity_MembersInjector(Provider<AlbumService> albumServiceProvider) {
    assert albumServiceProvider != null;
    this.albumServiceProvider = albumServiceProvider;
  }

  public static MembersInjector<AlbumActivity> create(Provider<AlbumService> albumServiceProvider) {
    return new AlbumActivity_MembersInjector(albumServiceProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection. With AlbumModule_ProvideAlbumServiceFactory behind
    // it, each call builds a new service instance.
    instance.albumService = albumServiceProvider.get();
  }
}
