package com.solderio.time.house.android.ui.record.post;

import b.a.e_2;
import b.a.j;
import b.g_2;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Each c() call reads both providers and builds a new BatchPhotosPostViewModel, which is passed
 * with membersInjector to j.a.
 */
public final class BatchPhotosPostViewModel_Factory
    implements e_2<BatchPhotosPostViewModel> {
  private final g_2<BatchPhotosPostViewModel> membersInjector;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<BabyRepository> babyRepositoryProvider;

  public BatchPhotosPostViewModel_Factory(
      g_2<BatchPhotosPostViewModel> membersInjector,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    // Java assert runs only when assertions are enabled, so a null provider may not be caught
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  @Override
  public BatchPhotosPostViewModel c() {
    // Arguments go in record-then-baby order, the reverse of the other post view model factories.
    return j.a(
        membersInjector,
        new BatchPhotosPostViewModel(recordRepositoryProvider.c(), babyRepositoryProvider.c()));
  }

  public static e_2<BatchPhotosPostViewModel> create(
      g_2<BatchPhotosPostViewModel> membersInjector,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    return new BatchPhotosPostViewModel_Factory(
        membersInjector, recordRepositoryProvider, babyRepositoryProvider);
  }
}
