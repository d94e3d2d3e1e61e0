package com.solderio.time.house.android.ui.album;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Returns a new view model on each get(); no instance is kept.
 */
public final class CloudAlbumMainViewModelFactory implements Factory<CloudAlbumMainViewModel> {
  private final MembersInjector<CloudAlbumMainViewModel> membersInjector;

  private final Provider<BabyRepository> repositoryProvider;

  private final Provider<RecordRepository> serviceProvider;

  public CloudAlbumMainViewModelFactory(
      MembersInjector<CloudAlbumMainViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> serviceProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CloudAlbumMainViewModel get() {
    // Both repositories are passed to the constructor before member injection runs, so injected
    // fields are still unset during construction.
    return MembersInjectors.injectMembers(
        membersInjector, new CloudAlbumMainViewModel(repositoryProvider.get(), serviceProvider.get()));
  }

  public static Factory<CloudAlbumMainViewModel> create(
      MembersInjector<CloudAlbumMainViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> serviceProvider) {
    return new CloudAlbumMainViewModelFactory(membersInjector, repositoryProvider, serviceProvider);
  }
}
