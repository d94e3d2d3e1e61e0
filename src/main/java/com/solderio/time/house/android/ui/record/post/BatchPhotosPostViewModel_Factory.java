/*
 * Builds BatchPhotosPostViewModel instances from repository providers held since construction. The
 * repositories go into the view model's constructor, and the members injector then runs on the new
 * object before it is returned. create is a static route to the same constructor.
 */
package com.solderio.time.house.android.ui.record.post;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Each get() call reads both providers and builds a new BatchPhotosPostViewModel, which is passed
 * with membersInjector to MembersInjectors.injectMembers.
 */
public final class BatchPhotosPostViewModel_Factory
    implements Factory<BatchPhotosPostViewModel> {
  private final MembersInjector<BatchPhotosPostViewModel> membersInjector;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<BabyRepository> babyRepositoryProvider;

  public BatchPhotosPostViewModel_Factory(
      MembersInjector<BatchPhotosPostViewModel> membersInjector,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    // Asserts are checked only with JVM assertions enabled. Without them a null argument is kept,
    // and the failure appears at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  /**
   * Argument order matters here: the constructor takes the record repository first and the baby
   * repository second, the reverse of RecordPostViewModel and RecordVideoSeeViewModel.
   */
  @Override
  public BatchPhotosPostViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new BatchPhotosPostViewModel(recordRepositoryProvider.get(), babyRepositoryProvider.get()));
  }

  public static Factory<BatchPhotosPostViewModel> create(
      MembersInjector<BatchPhotosPostViewModel> membersInjector,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    return new BatchPhotosPostViewModel_Factory(
        membersInjector, recordRepositoryProvider, babyRepositoryProvider);
  }
}
