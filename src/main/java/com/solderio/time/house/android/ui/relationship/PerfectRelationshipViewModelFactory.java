/*
 * Builds a PerfectRelationshipViewModel for Dagger by constructing it with a BabyRepository taken
 * from the provider and then running the members injector over the new instance. Every get call
 * goes through createViewModel, so each request yields a new view model and a new repository
 * lookup.
 */
package com.solderio.time.house.android.ui.relationship;

import com.solderio.time.house.android.repository.BabyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory class used to construct PerfectRelationshipViewModel while enabling injection on its
 * members.
 */
public final class PerfectRelationshipViewModelFactory
    implements Factory<PerfectRelationshipViewModel> {
  /**
   * Fills any injected fields on the view model once it has been constructed; the constructor
   * argument alone does not cover them.
   */
  private final MembersInjector<PerfectRelationshipViewModel> membersInjector;

  /**
   * Queried once for each view model created, not once for the factory.
   */
  private final Provider<BabyRepository> repositoryProvider;

  public PerfectRelationshipViewModelFactory(
      MembersInjector<PerfectRelationshipViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // only fails once createViewModel uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerfectRelationshipViewModel get() {
    return createViewModel();
  }

    public PerfectRelationshipViewModel createViewModel() {
        return MembersInjectors.injectMembers(membersInjector,
                new PerfectRelationshipViewModel(
                        repositoryProvider.get()));
    }

  public static Factory<PerfectRelationshipViewModel> create(
      MembersInjector<PerfectRelationshipViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider) {
    return new PerfectRelationshipViewModelFactory(membersInjector, repositoryProvider);
  }
}
