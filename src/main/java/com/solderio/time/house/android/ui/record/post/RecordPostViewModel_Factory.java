/*
 * Produces RecordPostViewModel objects for injection. Each get() pulls a baby repository and a
 * record repository from its providers, passes them to the constructor in that order, and returns
 * the object after the members injector has processed it. The static create method just wraps the
 * constructor.
 */
package com.solderio.time.house.android.ui.record.post;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Each get() call reads both providers and builds a new RecordPostViewModel, which is passed with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class RecordPostViewModel_Factory implements Factory<RecordPostViewModel> {
  private final MembersInjector<RecordPostViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordPostViewModel_Factory(
      MembersInjector<RecordPostViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // The null checks only take effect with JVM assertions enabled. Otherwise a null provider is
    // accepted and fails on first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  /**
   * The baby repository comes first here, matching RecordPostViewModel's constructor, unlike the
   * batch factory.
   */
  @Override
  public RecordPostViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecordPostViewModel(babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<RecordPostViewModel> create(
      MembersInjector<RecordPostViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordPostViewModel_Factory(membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
