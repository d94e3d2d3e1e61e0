package com.solderio.time.house.android.ui.record.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Makes a new RecordDetailViewModel on every c() call, pulling both repositories from their
 * providers at that moment. It then passes the view model with viewModelLazy to j.a.
 */
public final class RecordDetailViewModelFactory implements Factory {
  private final MembersInjector<RecordDetailViewModel> viewModelLazy;

  private final Provider<BabyRepository> repositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordDetailViewModelFactory(
      MembersInjector<RecordDetailViewModel> viewModelLazy,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null provider is stored
    // unchecked.
    assert viewModelLazy != null;
    this.viewModelLazy = viewModelLazy;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public RecordDetailViewModel createViewModel() {
    return MembersInjectors.injectMembers(
        viewModelLazy,
        new RecordDetailViewModel(
            repositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<RecordDetailViewModel> create(
      MembersInjector<RecordDetailViewModel> viewModelLazy,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordDetailViewModelFactory(
        viewModelLazy, repositoryProvider, recordRepositoryProvider);
  }
}
