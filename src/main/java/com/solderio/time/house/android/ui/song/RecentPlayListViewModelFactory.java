/*
 * Creates a new RecentPlayListViewModel on each get call. It passes a SongRepository from the
 * provider into the constructor and then runs the members injector on the result. create is a
 * static shortcut to the constructor, which only stores the two providers.
 */
package com.solderio.time.house.android.ui.song;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.SongRepository;

import javax.inject.Provider;

public final class RecentPlayListViewModelFactory implements Factory<RecentPlayListViewModel> {
  private final MembersInjector<RecentPlayListViewModel> membersInjector;

  private final Provider<SongRepository> repositoryProvider;

  public RecentPlayListViewModelFactory(MembersInjector<RecentPlayListViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentPlayListViewModel get() {
    // Constructor argument first, field injection second. The injector call hands back the same
    // object once its fields are set.
    return MembersInjectors.injectMembers(membersInjector, new RecentPlayListViewModel(repositoryProvider.get()));
  }

  public static Factory<RecentPlayListViewModel> create(MembersInjector<RecentPlayListViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
      return new RecentPlayListViewModelFactory(membersInjector, repositoryProvider);
  }
}
