package com.solderio.time.house.android.ui.record.detail;

import b.a.e_2;
import b.a.j;
import b.g_2;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Makes a new RecordDetailViewModel on every c() call, pulling both repositories from their
 * providers at that moment. It then passes the view model with viewModelLazy to j.a.
 */
public final class RecordDetailViewModelFactory implements e_2 {
  private final g_2<RecordDetailViewModel> viewModelLazy;

  private final Provider<BabyRepository> repositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordDetailViewModelFactory(
      g_2<RecordDetailViewModel> viewModelLazy,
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
  public Object c() {
    return createViewModel();
  }

  public RecordDetailViewModel createViewModel() {
    return j.a(
        viewModelLazy,
        new RecordDetailViewModel(
            repositoryProvider.c(), recordRepositoryProvider.c()));
  }

  public static e_2<RecordDetailViewModel> create(
      g_2<RecordDetailViewModel> viewModelLazy,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordDetailViewModelFactory(
        viewModelLazy, repositoryProvider, recordRepositoryProvider);
  }
}
