/*
 * Returns a fresh SongRecommendListViewModel from each get call. A SongRepository from the
 * provider goes into the constructor, and the members injector then sets any injected fields on
 * the new object. create is a static route to the constructor, which only stores the providers.
 */
package com.solderio.time.house.android.ui.song;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.SongRepository;

import javax.inject.Provider;

public final class SongRecommendListViewModelFactory implements Factory<SongRecommendListViewModel> {
  private final MembersInjector<SongRecommendListViewModel> membersInjector;

  private final Provider<SongRepository> repositoryProvider;

  public SongRecommendListViewModelFactory(MembersInjector<SongRecommendListViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SongRecommendListViewModel get() {
    // A new repository lookup and a new view model on every call. The injector hands back the same
    // instance after filling it.
    return MembersInjectors.injectMembers(membersInjector, new SongRecommendListViewModel(repositoryProvider.get()));
  }

  public static Factory<SongRecommendListViewModel> create(MembersInjector<SongRecommendListViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
      return new SongRecommendListViewModelFactory(membersInjector, repositoryProvider);
  }
}
