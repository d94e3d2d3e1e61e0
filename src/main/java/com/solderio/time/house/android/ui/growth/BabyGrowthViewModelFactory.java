/*
 * Builds a new BabyGrowthViewModel on every get() and never caches it. createViewModel fetches a
 * repository from repositoryProvider and passes it to the constructor. It then hands the instance
 * to MembersInjectors.injectMembers with the stored membersInjector, which fills the remaining
 * injected members and returns that same object. A caller that needs one shared view model has to
 * keep the instance itself.
 */
package com.solderio.time.house.android.ui.growth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.GrowthRepository;

import javax.inject.Provider;

public final class BabyGrowthViewModelFactory implements Factory {
  private static final boolean $assertionsOff;

  private final MembersInjector<BabyGrowthViewModel> membersInjector;

  private final Provider<GrowthRepository> repositoryProvider;

  @Override
  public Object get() {
    return createViewModel();
  }

  static {
    // With this set to true, both constructor null checks are skipped and null arguments are
    // stored unchanged.
    $assertionsOff = true;
  }

  public BabyGrowthViewModelFactory(MembersInjector<BabyGrowthViewModel> membersInjector, Provider<GrowthRepository> repositoryProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  public BabyGrowthViewModel createViewModel() {
    // The repository is fetched from its provider on each call, so each view model receives
    // whatever the provider yields at that time.
    return MembersInjectors.injectMembers(membersInjector, new BabyGrowthViewModel(repositoryProvider.get()));
  }

  public static Factory<BabyGrowthViewModel> create(MembersInjector<BabyGrowthViewModel> membersInjector, Provider<GrowthRepository> repositoryProvider) {
    return new BabyGrowthViewModelFactory(membersInjector, repositoryProvider);
  }
}
