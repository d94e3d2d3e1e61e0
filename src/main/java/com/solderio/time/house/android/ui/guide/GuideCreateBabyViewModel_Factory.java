/*
 * Builds a new GuideCreateBabyViewModel on each get(), taking its three repositories from
 * providers and then applying the members injector to the new instance. create() is a static
 * shortcut that calls the constructor with the same four arguments.
 */
package com.solderio.time.house.android.ui.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class GuideCreateBabyViewModel_Factory implements Factory<GuideCreateBabyViewModel> {
  private final MembersInjector<GuideCreateBabyViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GuideCreateBabyViewModel_Factory(
      MembersInjector<GuideCreateBabyViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Active only when assertions are enabled; otherwise null providers are stored unchecked and
    // fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GuideCreateBabyViewModel get() {
    // Constructor order is baby, record, then user repository. userRepositoryProvider supplies
    // the UserRepository, so the arguments must not be reordered to match field order. Every get()
    // builds a new view model.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GuideCreateBabyViewModel(
            babyRepositoryProvider.get(),
            recordRepositoryProvider.get(),
            userRepositoryProvider.get()));
  }

  public static Factory<GuideCreateBabyViewModel> create(
      MembersInjector<GuideCreateBabyViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Arguments pass through in constructor order, so each provider keeps the position of the
    // repository it supplies.
    return new GuideCreateBabyViewModel_Factory(
        membersInjector, babyRepositoryProvider, recordRepositoryProvider, userRepositoryProvider);
  }
}
