/*
 * Dagger factory that hands out AlbumService instances from the module.
 */
package com.ralbetec.babybus.album.android.di;

import com.ralbetec.babybus.album.android.api.AlbumService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumModule_ProvideAlbumServiceFactory implements Factory<AlbumService> {
  private final AlbumModule module;

  public AlbumModule_ProvideAlbumServiceFactory(AlbumModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlbumService get() {
    // Nothing is cached: every get calls provideAlbumService again. A null result throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAlbumService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumService> create(AlbumModule module) {
    return new AlbumModule_ProvideAlbumServiceFactory(module);
  }
}
