/*
 * Creates RelationshipGroupViewModel instances for Dagger: each get constructs the view model with
 * a BabyRepository fetched from the provider, then passes it through the members injector to fill
 * injected fields before returning it.
 */
package com.solderio.time.house.android.ui.relationship;

import com.solderio.time.house.android.repository.BabyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory class used to construct RelationshipGroupViewModel while enabling injection on its
 * members.
 */
public final class RelationshipGroupViewModelFactory implements Factory<RelationshipGroupViewModel> {
  /**
   * Applied after construction, so the view model's injected fields are set only once its
   * constructor has finished.
   */
  private final MembersInjector<RelationshipGroupViewModel> membersInjector;

  /**
   * Asked for a repository on every createViewModel call.
   */
  private final Provider<BabyRepository> repositoryProvider;

  public RelationshipGroupViewModelFactory(
      MembersInjector<RelationshipGroupViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider) {
    // Enforced only when assertions are enabled; a null stored here fails later, inside
    // createViewModel.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelationshipGroupViewModel get() {
    return createViewModel();
  }

    public RelationshipGroupViewModel createViewModel() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new RelationshipGroupViewModel(repositoryProvider.get()));
    }

  public static Factory<RelationshipGroupViewModel> create(
      MembersInjector<RelationshipGroupViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider) {
    return new RelationshipGroupViewModelFactory(membersInjector, repositoryProvider);
  }
}
