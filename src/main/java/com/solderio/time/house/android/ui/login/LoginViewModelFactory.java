/*
 * Supplies LoginViewModel instances: get() calls createInstance(), which asks the stored
 * UserRepository provider for a repository on every call, builds the view model with it, then
 * passes it through MembersInjectors.injectMembers with the stored injector.
 */
package com.solderio.time.house.android.ui.login;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * Fixed at true by the static block, which makes both constructor null checks unreachable.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<LoginViewModel> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  static {
    $assertionsOff = true;
  }

  public LoginViewModelFactory(
      MembersInjector<LoginViewModel> membersInjector,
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
  public LoginViewModel get() {
    return createInstance();
  }

  public LoginViewModel createInstance() {
    // Construction comes first and member injection second, so anything injected into members is
    // not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginViewModel(userRepositoryProvider.get()));
  }

  public static Factory<LoginViewModel> create(
      MembersInjector<LoginViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModelFactory(membersInjector, userRepositoryProvider);
  }
}
