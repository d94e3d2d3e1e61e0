/*
 * Dagger factory for RecordPhotoViewModel. It mixes constructor injection of the two repositories
 * with later field injection through membersInjector. get() exists for the raw Factory interface,
 * and the static create() builds a factory from an injector and two providers.
 */
package com.solderio.time.house.android.ui.record.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Makes a new RecordPhotoViewModel on every createViewModel() call, pulling both repositories from their
 * providers at that moment. It then passes the view model with membersInjector to MembersInjectors.injectMembers.
 */
public final class RecordPhotoViewModelFactory implements Factory {
  private final MembersInjector<RecordPhotoViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public RecordPhotoViewModelFactory(
      MembersInjector<RecordPhotoViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // These asserts only check inputs when assertions are enabled, so in normal runs a null
    // provider is stored and fails only when createViewModel calls it.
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

  public RecordPhotoViewModel createViewModel() {
    // Constructor injection finishes before membersInjector runs, so the @Inject constructor sees
    // only the two repositories and never any injected field.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecordPhotoViewModel(
            babyRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  /**
   * Same as the constructor, but typed as the generic Factory so callers need not depend on this
   * class.
   */
  public static Factory<RecordPhotoViewModel> create(
      MembersInjector<RecordPhotoViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new RecordPhotoViewModelFactory(
        membersInjector, babyRepositoryProvider, recordRepositoryProvider);
  }
}
