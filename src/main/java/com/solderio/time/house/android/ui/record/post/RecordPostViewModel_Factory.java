package com.solderio.time.house.android.ui.record.post;

import b.a.e_2;
import b.a.j;
import b.g_2;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Each c() call reads both providers and builds a new RecordPostViewModel, which is passed with
 * membersInjector to j.a.
 */
public final class RecordPostViewModel_Factory implements e_2<RecordPostViewModel> {
  private final g_2<RecordPostViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordPostViewModel_Factory(
      g_2<RecordPostViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // Java assert runs only when assertions are enabled, so a null provider may not be caught
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public RecordPostViewModel c() {
    // Arguments go in baby-then-record order.
    return j.a(
        membersInjector, new RecordPostViewModel(babyRepositoryProvider.c(), recordRepositoryProvider.c()));
  }

  public static e_2<RecordPostViewModel> create(
      g_2<RecordPostViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordPostViewModel_Factory(membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
