/*
 * Creates a CloudAlbumMainViewModel on each get() call. It reads a BabyRepository and a
 * RecordRepository from their Providers, constructs the view model with them and runs the stored
 * MembersInjector over the result. Apart from the class it produces, it follows the same steps as
 * the details view-model factory.
 */
package com.solderio.time.house.android.ui.album;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class CloudAlbumMainViewModelFactory implements Factory<CloudAlbumMainViewModel> {
  private final MembersInjector<CloudAlbumMainViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public CloudAlbumMainViewModelFactory(
      MembersInjector<CloudAlbumMainViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // These null checks depend on JVM assertions being enabled; when they are off, a null Provider
    // shows up only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public CloudAlbumMainViewModel get() {
    // Field injection happens after construction, so the constructor cannot rely on any injected
    // members.
    return MembersInjectors.injectMembers(
        membersInjector, new CloudAlbumMainViewModel(babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<CloudAlbumMainViewModel> create(
      MembersInjector<CloudAlbumMainViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new CloudAlbumMainViewModelFactory(membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
