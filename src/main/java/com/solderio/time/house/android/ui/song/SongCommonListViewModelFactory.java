/*
 * Creates a fresh SongCommonListViewModel for every get call. A SongRepository from the provider
 * is passed to its constructor, and then the members injector fills any remaining fields. create
 * only wraps the constructor, which stores both providers.
 */
package com.solderio.time.house.android.ui.song;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.SongRepository;

import javax.inject.Provider;

public final class SongCommonListViewModelFactory implements Factory<SongCommonListViewModel> {
  private final MembersInjector<SongCommonListViewModel> membersInjector;

  private final Provider<SongRepository> repositoryProvider;

  public SongCommonListViewModelFactory(MembersInjector<SongCommonListViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SongCommonListViewModel get() {
    // The repository is fetched anew on each call, and the injector returns the same view model
    // after setting its fields.
    return MembersInjectors.injectMembers(membersInjector, new SongCommonListViewModel(repositoryProvider.get()));
  }

  public static Factory<SongCommonListViewModel> create(MembersInjector<SongCommonListViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
      return new SongCommonListViewModelFactory(membersInjector, repositoryProvider);
  }
}
