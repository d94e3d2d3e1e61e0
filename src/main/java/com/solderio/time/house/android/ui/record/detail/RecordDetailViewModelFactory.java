/*
 * Dagger factory for RecordDetailViewModel. It combines constructor injection of the baby and
 * record repositories with field injection through membersInjector. get() serves the raw Factory
 * interface, and create() is the static way to build the factory from its three inputs.
 */
package com.solderio.time.house.android.ui.record.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Makes a new RecordDetailViewModel on every createViewModel() call, pulling both repositories from their
 * providers at that moment. It then passes the view model with membersInjector to MembersInjectors.injectMembers.
 */
public final class RecordDetailViewModelFactory implements Factory {
  private final MembersInjector<RecordDetailViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordDetailViewModelFactory(
      MembersInjector<RecordDetailViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // The asserts only check inputs when assertions are enabled; otherwise null providers are
    // stored and fail only when createViewModel calls them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public RecordDetailViewModel createViewModel() {
    // Both repositories reach the constructor before membersInjector sees the object, so fields
    // filled by injection are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecordDetailViewModel(
            babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the generic Factory type, so callers need not
   * name this class.
   */
  public static Factory<RecordDetailViewModel> create(
      MembersInjector<RecordDetailViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordDetailViewModelFactory(
        membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
