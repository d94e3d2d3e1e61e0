/*
 * Builds AccoutManagerViewModel instances for dependency injection by passing a UserRepository
 * from a Provider into the constructor and then running a MembersInjector over the new object.
 * Holds only the two injected collaborators, so every get() produces a separate view model.
 */
package com.solderio.time.house.android.ui.mine.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class AccoutManagerViewModel_Factory implements Factory<AccoutManagerViewModel> {
  private final MembersInjector<AccoutManagerViewModel> membersInjector;

  private final Provider<UserRepository> provider;

  public AccoutManagerViewModel_Factory(
      MembersInjector<AccoutManagerViewModel> membersInjector, Provider<UserRepository> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AccoutManagerViewModel get() {
    // Constructor injection happens first with a repository fetched per call; member injection
    // then runs on the finished object, and MembersInjectors.injectMembers hands back that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new AccoutManagerViewModel(provider.get()));
  }

  public static Factory<AccoutManagerViewModel> create(
      MembersInjector<AccoutManagerViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccoutManagerViewModel_Factory(membersInjector, userRepositoryProvider);
  }
}
