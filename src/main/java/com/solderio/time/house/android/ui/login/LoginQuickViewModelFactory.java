/*
 * Supplies LoginQuickViewModel instances to a dependency-injection graph. The constructor stores
 * one members injector and two repository providers. get() delegates to createInstance(), which
 * takes one UserRepository and one BabyRepository from their providers and passes them to the view
 * model's constructor. It then hands the new object to MembersInjectors.injectMembers, so member
 * injection runs after construction. The static create method builds the factory the same way as
 * the constructor.
 */
package com.solderio.time.house.android.ui.login;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds a new LoginQuickViewModel on every get() call; nothing is cached here.
 */
public final class LoginQuickViewModelFactory implements Factory<LoginQuickViewModel> {
  /**
   * Set to true in the static block and never reassigned, so every null check in the constructor
   * short-circuits and each argument is stored as given.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<LoginQuickViewModel> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BabyRepository> babyRepositoryProvider;

  static {
    $assertionsOff = true;
  }

  public LoginQuickViewModelFactory(
      MembersInjector<LoginQuickViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && userRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.userRepositoryProvider = userRepositoryProvider;
    if (!$assertionsOff && babyRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  @Override
  public LoginQuickViewModel get() {
    return createInstance();
  }

  public LoginQuickViewModel createInstance() {
    // The providers are asked on each call, so whether two view models share a repository depends
    // on the providers' scoping and not on this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginQuickViewModel(userRepositoryProvider.get(), babyRepositoryProvider.get()));
  }

  public static Factory<LoginQuickViewModel> create(
      MembersInjector<LoginQuickViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    return new LoginQuickViewModelFactory(
        membersInjector, userRepositoryProvider, babyRepositoryProvider);
  }
}
