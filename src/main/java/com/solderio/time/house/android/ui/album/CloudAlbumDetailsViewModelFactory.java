/*
 * Builds a CloudAlbumDetailsViewModel on demand. get() reads a BabyRepository and a
 * RecordRepository from their Providers and passes them to the view-model constructor. It then
 * hands the new object to the stored MembersInjector for field injection before returning it.
 * create is a static shortcut for the constructor.
 */
package com.solderio.time.house.android.ui.album;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class CloudAlbumDetailsViewModelFactory implements Factory<CloudAlbumDetailsViewModel> {
  private final MembersInjector<CloudAlbumDetailsViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public CloudAlbumDetailsViewModelFactory(
      MembersInjector<CloudAlbumDetailsViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public CloudAlbumDetailsViewModel get() {
    // Both repositories are fetched on every call, in argument order, and every get() constructs a
    // fresh view model.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudAlbumDetailsViewModel(babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<CloudAlbumDetailsViewModel> create(
      MembersInjector<CloudAlbumDetailsViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new CloudAlbumDetailsViewModelFactory(membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
