/*
 * Supplies RecordVideoSeeViewModel objects. On each get() the baby repository and record
 * repository providers are read in that order and fed to the constructor, and the members injector
 * is applied to the result before it is returned. The static create method builds this factory
 * from the same three arguments.
 */
package com.solderio.time.house.android.ui.record.post;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Each get() call reads both providers and builds a new RecordVideoSeeViewModel, which is passed
 * with membersInjector to MembersInjectors.injectMembers.
 */
public final class RecordVideoSeeViewModel_Factory implements Factory<RecordVideoSeeViewModel> {
  private final MembersInjector<RecordVideoSeeViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordVideoSeeViewModel_Factory(
      MembersInjector<RecordVideoSeeViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // Null checks here depend on JVM assertions being enabled. When they are off, a null provider
    // is stored silently and breaks in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  /**
   * The baby repository is passed before the record repository, matching the view model's
   * constructor order.
   */
  @Override
  public RecordVideoSeeViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecordVideoSeeViewModel(babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<RecordVideoSeeViewModel> create(
      MembersInjector<RecordVideoSeeViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordVideoSeeViewModel_Factory(membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
