package com.solderio.time.house.android.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds PerfectPersonalInfoViewModel from a UserRepository and a BabyRepository. The provider
 * named executors supplies the BabyRepository.
 */
public final class PerfectPersonalInfoViewModel_Factory
    implements Factory<PerfectPersonalInfoViewModel> {
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<PerfectPersonalInfoViewModel> viewModelInjector;
  @SuppressWarnings("NullableProblems")
  private final Provider<UserRepository> repository;
  @SuppressWarnings("NullableProblems")
  private final Provider<BabyRepository> executors;

  public PerfectPersonalInfoViewModel_Factory(
      MembersInjector<PerfectPersonalInfoViewModel> viewModelInjector,
      Provider<UserRepository> repository,
      Provider<BabyRepository> executors) {
    assert viewModelInjector != null;
    this.viewModelInjector = viewModelInjector;
    assert repository != null;
    this.repository = repository;
    assert executors != null;
    this.executors = executors;
  }

  @Override
  public PerfectPersonalInfoViewModel get() {
    // Each get() builds a new view model, runs member injection on it and returns it. Constructor
    // arguments are in order: user repository, then baby repository.
    return MembersInjectors.injectMembers(
        viewModelInjector, new PerfectPersonalInfoViewModel(repository.get(), executors.get()));
  }

  public static Factory<PerfectPersonalInfoViewModel> create(
      MembersInjector<PerfectPersonalInfoViewModel> viewModelInjector,
      Provider<UserRepository> repository,
      Provider<BabyRepository> executors) {
    return new PerfectPersonalInfoViewModel_Factory(viewModelInjector, repository, executors);
  }
}
