package com.solderio.time.house.android.ui.record.detail;

import b.a.e_2;
import b.a.j;
import b.g_2;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Makes a new RecordPhotoViewModel on every c() call, pulling both repositories from their
 * providers at that moment. It then passes the view model with lazyViewModel to j.a.
 */
public final class RecordPhotoViewModelFactory implements e_2 {
  private final g_2<RecordPhotoViewModel> lazyViewModel;

  private final Provider<BabyRepository> repositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordPhotoViewModelFactory(
      g_2<RecordPhotoViewModel> lazyViewModel,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // Enforced only when assertions are enabled. By default a null provider is stored as it is.
    assert lazyViewModel != null;
    this.lazyViewModel = lazyViewModel;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public Object c() {
    return createViewModel();
  }

  public RecordPhotoViewModel createViewModel() {
    return j.a(
        lazyViewModel,
        new RecordPhotoViewModel(
            repositoryProvider.c(), recordRepositoryProvider.c()));
  }

  public static e_2<RecordPhotoViewModel> create(
      g_2<RecordPhotoViewModel> lazyViewModel,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordPhotoViewModelFactory(
        lazyViewModel, repositoryProvider, recordRepositoryProvider);
  }
}
