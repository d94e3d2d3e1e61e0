/*
 * Creates a fresh GrowthEditViewModel on each get(), with nothing cached between calls.
 * createViewModel obtains a repository from repositoryProvider and passes it to the constructor.
 * MembersInjectors.injectMembers then applies the stored membersInjector to that instance and
 * returns it. Callers that want one shared view model must hold on to the returned instance
 * themselves.
 */
package com.solderio.time.house.android.ui.growth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.GrowthRepository;

import javax.inject.Provider;

public final class GrowthEditViewModelFactory implements Factory {
  private static final boolean $assertionsOff;

  private final MembersInjector<GrowthEditViewModel> membersInjector;

  private final Provider<GrowthRepository> repositoryProvider;

  @Override
  public Object get() {
    return createViewModel();
  }

  static {
    // Since this is true, neither constructor argument is checked for null.
    $assertionsOff = true;
  }

  public GrowthEditViewModelFactory(MembersInjector<GrowthEditViewModel> membersInjector, Provider<GrowthRepository> repositoryProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  public GrowthEditViewModel createViewModel() {
    // Constructor injection of the repository happens first, and member injection runs on the
    // finished object.
    return MembersInjectors.injectMembers(membersInjector, new GrowthEditViewModel(repositoryProvider.get()));
  }

  public static Factory<GrowthEditViewModel> create(MembersInjector<GrowthEditViewModel> membersInjector, Provider<GrowthRepository> repositoryProvider) {
    return new GrowthEditViewModelFactory(membersInjector, repositoryProvider);
  }
}
