package com.solderio.time.house.android.ui.login;

import b.g_2;

import b.a.e_2;
import b.a.j;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds a new LoginQuickViewModel on every c() call; nothing is cached here.
 */
public final class LoginQuickViewModelFactory implements e_2 {
  private static final boolean $assertionsOff;

  private final g_2<LoginQuickViewModel> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BabyRepository> babyRepositoryProvider;

  static {
    // Fixed to true, so the constructor's null checks never throw and null arguments are stored as
    // given.
    $assertionsOff = true;
  }

  public LoginQuickViewModelFactory(
      g_2<LoginQuickViewModel> membersInjector,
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
  public Object c() {
    return createInstance();
  }

  /**
   * Both providers are read on each call, so every instance gets whatever UserRepository and
   * BabyRepository they supply at that moment.
   */
  public LoginQuickViewModel createInstance() {
    return j.a(
        membersInjector,
        new LoginQuickViewModel(userRepositoryProvider.get(), babyRepositoryProvider.get()));
  }

  public static e_2<LoginQuickViewModel> create(
      g_2<LoginQuickViewModel> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    return new LoginQuickViewModelFactory(
        membersInjector, userRepositoryProvider, babyRepositoryProvider);
  }
}
