/*
 * Dagger component for the photo-book screen. Builder takes an optional AlbumModule and creates a
 * default one if none is given. initialize then wraps that module in a service factory and the
 * factory in the activity's members injector. inject hands the activity to that injector, which
 * sets its albumService.
 */
package com.ralbetec.babybus.album.android.di;

import com.ralbetec.babybus.album.android.AlbumActivity;
import com.ralbetec.babybus.album.android.AlbumActivity_MembersInjector;
import com.ralbetec.babybus.album.android.api.AlbumService;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlbumComponent implements AlbumComponent {
  private Provider<AlbumService> provideAlbumServiceProvider;

  private MembersInjector<AlbumActivity> albumActivityMembersInjector;

  private DaggerAlbumComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must come before the next line, because the members injector takes this provider.
    this.provideAlbumServiceProvider = AlbumModule_ProvideAlbumServiceFactory.create(builder.albumModule);
    this.albumActivityMembersInjector = AlbumActivity_MembersInjector.create(provideAlbumServiceProvider);
  }

  @Override
  public void inject(AlbumActivity activity) {
    albumActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AlbumModule albumModule;

    private Builder() {}

    public AlbumComponent build() {
      // Calling build without albumModule is allowed: a default module is created here.
      if (albumModule == null) {
        this.albumModule = new AlbumModule();
      }
      return new DaggerAlbumComponent(this);
    }

    public Builder albumModule(AlbumModule albumModule) {
      // A null module is rejected here, not at build time.
      this.albumModule = Preconditions.checkNotNull(albumModule);
      return this;
    }
  }
}
