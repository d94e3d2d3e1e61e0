/*
 * Creates a new VideoPlayViewModel for each get call. It passes in a SongRepository taken from the
 * provider and then runs the members injector on the result. The constructor and create only store
 * the two providers.
 */
package com.solderio.time.house.android.ui.song;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.SongRepository;

import javax.inject.Provider;

public final class VideoPlayViewModelFactory implements Factory<VideoPlayViewModel> {
  private final MembersInjector<VideoPlayViewModel> membersInjector;

  private final Provider<SongRepository> repositoryProvider;

  public VideoPlayViewModelFactory(MembersInjector<VideoPlayViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPlayViewModel get() {
    // Field injection runs after construction, and the same view model object is returned.
    return MembersInjectors.injectMembers(membersInjector, new VideoPlayViewModel(repositoryProvider.get()));
  }

  public static Factory<VideoPlayViewModel> create(MembersInjector<VideoPlayViewModel> membersInjector, Provider<SongRepository> repositoryProvider) {
      return new VideoPlayViewModelFactory(membersInjector, repositoryProvider);
  }
}
