/*
 * Builds RelationshipViewModel instances: get() takes a BabyRepository from its provider,
 * constructs the view model with it, runs the members injector on it and returns that object.
 */
package com.solderio.time.house.android.ui.relationship;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;

import javax.inject.Provider;

public final class RelationshipViewModelFactory implements Factory<RelationshipViewModel> {
  private final MembersInjector<RelationshipViewModel> viewModelMembersInjector;
  private final Provider<BabyRepository> repositoryProvider;

  public RelationshipViewModelFactory(MembersInjector<RelationshipViewModel> viewModelMembersInjector,
      Provider<BabyRepository> repositoryProvider) {  
    assert viewModelMembersInjector != null;
    this.viewModelMembersInjector = viewModelMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelationshipViewModel get() {
    // Every call yields a new view model, and member injection happens only after the constructor
    // has received the repository.
    return MembersInjectors.injectMembers(viewModelMembersInjector, new RelationshipViewModel(repositoryProvider.get()));
  }

  /**
   * Static counterpart to the constructor that returns the instance as a Factory.
   */
  public static Factory<RelationshipViewModel> create(MembersInjector<RelationshipViewModel> viewModelMembersInjector,
      Provider<BabyRepository> repositoryProvider) {
      return new RelationshipViewModelFactory(viewModelMembersInjector, repositoryProvider);
  }
}
