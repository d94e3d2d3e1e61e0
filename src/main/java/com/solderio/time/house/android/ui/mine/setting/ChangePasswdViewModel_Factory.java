/*
 * Builds ChangePasswdViewModel instances for dependency injection, passing a UserRepository from a
 * Provider into the @Inject constructor and then running a MembersInjector over the result. Each
 * get() creates a new view model with a repository fetched at that moment.
 */
package com.solderio.time.house.android.ui.mine.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class ChangePasswdViewModel_Factory implements Factory<ChangePasswdViewModel> {
  private final MembersInjector<ChangePasswdViewModel> membersInjector;

  private final Provider<UserRepository> provider;

  public ChangePasswdViewModel_Factory(
      MembersInjector<ChangePasswdViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.provider = userRepositoryProvider;
  }

  @Override
  public ChangePasswdViewModel get() {
    // Constructor injection first, then member injection on the built object;
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ChangePasswdViewModel(provider.get()));
  }

  public static Factory<ChangePasswdViewModel> create(
      MembersInjector<ChangePasswdViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswdViewModel_Factory(membersInjector, userRepositoryProvider);
  }
}
