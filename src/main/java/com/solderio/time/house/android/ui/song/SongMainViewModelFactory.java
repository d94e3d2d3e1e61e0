/*
 * Produces a new SongMainViewModel per get call by passing a SongRepository from the provider into
 * its constructor and then applying the members injector. The constructor and create only store
 * the two providers.
 */
package com.solderio.time.house.android.ui.song;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.SongRepository;

import javax.inject.Provider;

public final class SongMainViewModelFactory implements Factory<SongMainViewModel> {
  private final MembersInjector<SongMainViewModel> membersInjector;

  private final Provider<SongRepository> repositoryProvider;

  public SongMainViewModelFactory(MembersInjector<SongMainViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SongMainViewModel get() {
    // Constructor injection happens before field injection, and the injected instance itself is
    // returned.
    return MembersInjectors.injectMembers(membersInjector, new SongMainViewModel(repositoryProvider.get()));
  }

  public static Factory<SongMainViewModel> create(MembersInjector<SongMainViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
      return new SongMainViewModelFactory(membersInjector, repositoryProvider);
  }
}
