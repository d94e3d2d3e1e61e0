package com.solderio.time.house.android.ui.record.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Builds RecordListViewModel from the two repository providers, then applies member injection.
 */
public final class RecordListViewModelFactory implements Factory<RecordListViewModel> {
  private final MembersInjector<RecordListViewModel> viewModelInjector;
  private final Provider<BabyRepository> repositoryProvider;
  private final Provider<RecordRepository> serviceProvider;

  public RecordListViewModelFactory(
      MembersInjector<RecordListViewModel> viewModelInjector,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> serviceProvider) {
    assert viewModelInjector != null;
    this.viewModelInjector = viewModelInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new view model on every call. Constructor argument order is BabyRepository, then
   * RecordRepository.
   */
  @Override
  public RecordListViewModel get() {
    return MembersInjectors.injectMembers(
            viewModelInjector,
            new RecordListViewModel(repositoryProvider.get(), serviceProvider.get()));
  }

  public static Factory<RecordListViewModel> create(
      MembersInjector<RecordListViewModel> viewModelInjector,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> serviceProvider) {
    return new RecordListViewModelFactory(viewModelInjector, repositoryProvider, serviceProvider);
  }
}
