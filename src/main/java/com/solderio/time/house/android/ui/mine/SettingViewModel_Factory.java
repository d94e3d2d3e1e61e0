/*
 * Dagger factory for SettingViewModel. Each get() builds a new instance from the current
 * repository providers and runs the members injector over it before returning it. create is the
 * static entry point for building the factory from its three dependencies.
 */
package com.solderio.time.house.android.ui.mine;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final MembersInjector<SettingViewModel> viewModelMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public SettingViewModel_Factory(
      MembersInjector<SettingViewModel> viewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // These null checks run only when assertions are enabled.
    assert viewModelMembersInjector != null;
    this.viewModelMembersInjector = viewModelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // The constructor receives its repositories first, and member injection then runs on the
    // finished object, so any injected fields are set only after the constructor has run.
    return MembersInjectors.injectMembers(
        viewModelMembersInjector,
        new SettingViewModel(
            userRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<SettingViewModel> create(
      MembersInjector<SettingViewModel> viewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new SettingViewModel_Factory(
        viewModelMembersInjector, userRepositoryProvider, recordRepositoryProvider);
  }
}
