/*
 * Supplies RecordListViewModel instances for Dagger. Each get() builds a new view model from the
 * baby and record repositories, then runs the members injector on it before returning, so injected
 * fields are already set when the caller receives it. create is a static shorthand for the
 * constructor.
 */
package com.solderio.time.house.android.ui.record.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class RecordListViewModelFactory implements Factory<RecordListViewModel> {
  private final MembersInjector<RecordListViewModel> viewModelInjector;
  private final Provider<BabyRepository> babyRepositoryProvider;
  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordListViewModelFactory(
      MembersInjector<RecordListViewModel> viewModelInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    assert viewModelInjector != null;
    this.viewModelInjector = viewModelInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  /**
   * Nothing is cached: two calls give two view models, and each call asks both repository
   * providers again.
   */
  @Override
  public RecordListViewModel get() {
    return MembersInjectors.injectMembers(
            viewModelInjector,
            new RecordListViewModel(babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<RecordListViewModel> create(
      MembersInjector<RecordListViewModel> viewModelInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordListViewModelFactory(viewModelInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
