package com.solderio.time.house.android.ui.album;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Builds a new view model on every get(); nothing is cached here.
 */
public final class CloudAlbumDetailsViewModelFactory implements Factory<CloudAlbumDetailsViewModel> {
  private final MembersInjector<CloudAlbumDetailsViewModel> membersInjector;

  private final Provider<BabyRepository> repositoryProvider;

  private final Provider<RecordRepository> serviceProvider;

  public CloudAlbumDetailsViewModelFactory(
      MembersInjector<CloudAlbumDetailsViewModel> membersInjector,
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
  public CloudAlbumDetailsViewModel get() {
    // The constructor receives both repositories first, and member injection runs only on the
    // finished object, so injected fields are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudAlbumDetailsViewModel(repositoryProvider.get(), serviceProvider.get()));
  }

  public static Factory<CloudAlbumDetailsViewModel> create(
      MembersInjector<CloudAlbumDetailsViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> serviceProvider) {
    return new CloudAlbumDetailsViewModelFactory(membersInjector, repositoryProvider, serviceProvider);
  }
}
