/*
 * Builds a new ForgotPasswdViewModel on each get(). It takes a UserRepository from the provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. create only wraps its two arguments in a new factory, so every repository lookup is deferred
 * to get().
 */
package com.solderio.time.house.android.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class ForgotPasswdViewModel_Factory implements Factory<ForgotPasswdViewModel> {
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<ForgotPasswdViewModel> viewModelInjector;
  @SuppressWarnings("NullableProblems")
  private final Provider<UserRepository> repository;

  public ForgotPasswdViewModel_Factory(
      MembersInjector<ForgotPasswdViewModel> viewModelInjector,
      Provider<UserRepository> repository) {
    assert viewModelInjector != null;
    this.viewModelInjector = viewModelInjector;
    assert repository != null;
    this.repository = repository;
  }

  @Override
  public ForgotPasswdViewModel get() {
    // Construction comes first so the repository is in place before field injection runs on the
    // finished object.
    return MembersInjectors.injectMembers(
        viewModelInjector, new ForgotPasswdViewModel(repository.get()));
  }

  public static Factory<ForgotPasswdViewModel> create(
      MembersInjector<ForgotPasswdViewModel> viewModelInjector,
      Provider<UserRepository> repository) {
    return new ForgotPasswdViewModel_Factory(viewModelInjector, repository);
  }
}
