package com.solderio.time.house.android.ui.record.post;

import b.a.e_2;
import b.a.j;
import b.g_2;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Each c() call reads both providers and builds a new RecordVideoSeeViewModel, which is passed
 * with membersInjector to j.a.
 */
public final class RecordVideoSeeViewModel_Factory implements e_2<RecordVideoSeeViewModel> {
  private final g_2<RecordVideoSeeViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordVideoSeeViewModel_Factory(
      g_2<RecordVideoSeeViewModel> membersInjector,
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
  public RecordVideoSeeViewModel c() {
    // The baby-then-record order matches the RecordVideoSeeViewModel constructor.
    return j.a(
        membersInjector, new RecordVideoSeeViewModel(babyRepositoryProvider.c(), recordRepositoryProvider.c()));
  }

  public static e_2<RecordVideoSeeViewModel> create(
      g_2<RecordVideoSeeViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordVideoSeeViewModel_Factory(membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
