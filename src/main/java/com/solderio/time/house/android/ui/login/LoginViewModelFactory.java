package com.solderio.time.house.android.ui.login;

import b.g_2;

import b.a.e_2;
import b.a.j;

import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class LoginViewModelFactory implements e_2 {
  private static final boolean $assertionsOff;

  private final g_2<LoginViewModel> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  static {
    // Fixed to true, so the constructor's null checks never throw.
    $assertionsOff = true;
  }

  public LoginViewModelFactory(
      g_2<LoginViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && userRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  /**
   * Reads userRepositoryProvider on each call and passes the new LoginViewModel with
   * membersInjector to j.a, returning its result.
   */
  public LoginViewModel createInstance() {
    return j.a(
        membersInjector, new LoginViewModel(userRepositoryProvider.get()));
  }

  public static e_2<LoginViewModel> create(
      g_2<LoginViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    // Returns a new factory on every call.
    return new LoginViewModelFactory(membersInjector, userRepositoryProvider);
  }
}
