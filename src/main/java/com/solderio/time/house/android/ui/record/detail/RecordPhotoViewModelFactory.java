package com.solderio.time.house.android.ui.record.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Makes a new RecordPhotoViewModel on every c() call, pulling both repositories from their
 * providers at that moment. It then passes the view model with lazyViewModel to j.a.
 */
public final class RecordPhotoViewModelFactory implements Factory {
  private final MembersInjector<RecordPhotoViewModel> lazyViewModel;

  private final Provider<BabyRepository> repositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordPhotoViewModelFactory(
      MembersInjector<RecordPhotoViewModel> lazyViewModel,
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
  public Object get() {
    return createViewModel();
  }

  public RecordPhotoViewModel createViewModel() {
    return MembersInjectors.injectMembers(
        lazyViewModel,
        new RecordPhotoViewModel(
            repositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<RecordPhotoViewModel> create(
      MembersInjector<RecordPhotoViewModel> lazyViewModel,
      Provider<BabyRepository> repositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordPhotoViewModelFactory(
        lazyViewModel, repositoryProvider, recordRepositoryProvider);
  }
}
