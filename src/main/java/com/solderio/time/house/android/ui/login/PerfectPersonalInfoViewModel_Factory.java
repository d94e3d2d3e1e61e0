/*
 * Produces a new PerfectPersonalInfoViewModel on each get(). Both repository providers are read,
 * the view model is constructed from them, and the members injector finishes the object before it
 * is returned. create only forwards its three arguments to the constructor. The factory therefore
 * holds providers rather than repositories, and every lookup waits until get().
 */
package com.solderio.time.house.android.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds PerfectPersonalInfoViewModel from a UserRepository and a BabyRepository.
 */
public final class PerfectPersonalInfoViewModel_Factory
    implements Factory<PerfectPersonalInfoViewModel> {
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<PerfectPersonalInfoViewModel> viewModelInjector;
  @SuppressWarnings("NullableProblems")
  private final Provider<UserRepository> userRepository;
  @SuppressWarnings("NullableProblems")
  private final Provider<BabyRepository> babyRepository;

  public PerfectPersonalInfoViewModel_Factory(
      MembersInjector<PerfectPersonalInfoViewModel> viewModelInjector,
      Provider<UserRepository> userRepository,
      Provider<BabyRepository> babyRepository) {
    assert viewModelInjector != null;
    this.viewModelInjector = viewModelInjector;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert babyRepository != null;
    this.babyRepository = babyRepository;
  }

  @Override
  public PerfectPersonalInfoViewModel get() {
    // Argument order matters: the constructor takes the user repository before the baby
    // repository. The injector runs only after construction succeeds.
    return MembersInjectors.injectMembers(
        viewModelInjector, new PerfectPersonalInfoViewModel(userRepository.get(), babyRepository.get()));
  }

  public static Factory<PerfectPersonalInfoViewModel> create(
      MembersInjector<PerfectPersonalInfoViewModel> viewModelInjector,
      Provider<UserRepository> userRepository,
      Provider<BabyRepository> babyRepository) {
    return new PerfectPersonalInfoViewModel_Factory(viewModelInjector, userRepository, babyRepository);
  }
}
