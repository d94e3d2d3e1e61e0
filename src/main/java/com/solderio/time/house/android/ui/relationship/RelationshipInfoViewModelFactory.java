/*
 * Builds RelationshipInfoViewModel instances: get() takes a BabyRepository from its provider,
 * passes it to the constructor, then runs the members injector on the new object and returns that
 * same object.
 */
package com.solderio.time.house.android.ui.relationship;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;

import javax.inject.Provider;

public final class RelationshipInfoViewModelFactory implements Factory<RelationshipInfoViewModel> {
  private final MembersInjector<RelationshipInfoViewModel> viewModelMembersInjector;
  private final Provider<BabyRepository> repositoryProvider;

  public RelationshipInfoViewModelFactory(MembersInjector<RelationshipInfoViewModel> viewModelMembersInjector,
      Provider<BabyRepository> repositoryProvider) {  
    assert viewModelMembersInjector != null;
    this.viewModelMembersInjector = viewModelMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelationshipInfoViewModel get() {
    // Each call constructs a fresh view model, and member injection runs only after the
    // constructor has already received the repository.
    return MembersInjectors.injectMembers(viewModelMembersInjector, new RelationshipInfoViewModel(repositoryProvider.get()));
  }

  /**
   * Static counterpart to the constructor that returns the instance typed as a Factory.
   */
  public static Factory<RelationshipInfoViewModel> create(MembersInjector<RelationshipInfoViewModel> viewModelMembersInjector,
      Provider<BabyRepository> repositoryProvider) {
      return new RelationshipInfoViewModelFactory(viewModelMembersInjector, repositoryProvider);
  }
}
