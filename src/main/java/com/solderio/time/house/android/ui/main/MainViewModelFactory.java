/*
 * Supplies MainViewModel instances to the injection graph. The constructor stores a members
 * injector plus UserRepository and RecordRepository providers. get() forwards to createInstance(),
 * which builds the view model from both providers and then runs member injection on it. The static
 * create method builds the factory the same way as the constructor.
 */
package com.solderio.time.house.android.ui.main;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on each get() call, reading both repository providers every time.
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Assigned true once in the static block, so none of the three constructor checks ever raises
   * AssertionError.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<MainViewModel> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  static {
    $assertionsOff = true;
  }

  public MainViewModelFactory(
      MembersInjector<MainViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && userRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.userRepositoryProvider = userRepositoryProvider;
    if (!$assertionsOff && recordRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return createInstance();
  }

  public MainViewModel createInstance() {
    // The user provider is read before the record provider, matching the order of the view model's
    // constructor parameters.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainViewModel(userRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  public static Factory<MainViewModel> create(
      MembersInjector<MainViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new MainViewModelFactory(membersInjector, userRepositoryProvider, recordRepositoryProvider);
  }
}
