package com.solderio.time.house.android.ui.main;

import b.g_2;

import b.a.e_2;
import b.a.j;

import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on each c() call, reading both repository providers every time.
 */
public final class MainViewModelFactory implements e_2 {
  private static final boolean $assertionsOff;

  private final g_2<MainViewModel> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  static {
    // Fixed to true, so none of the constructor's null checks throw. A null provider only fails
    // later, when createInstance calls get().
    $assertionsOff = true;
  }

  public MainViewModelFactory(
      g_2<MainViewModel> membersInjector,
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
  public Object c() {
    return createInstance();
  }

  public MainViewModel createInstance() {
    return j.a(
        membersInjector,
        new MainViewModel(userRepositoryProvider.get(), recordRepositoryProvider.get()));
  }

  /**
   * Static entry point that returns a new factory on every call.
   */
  public static e_2<MainViewModel> create(
      g_2<MainViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new MainViewModelFactory(membersInjector, userRepositoryProvider, recordRepositoryProvider);
  }
}
