/*
 * Supplies UserRepository instances for injection. get() resolves the stored AppExecutors provider
 * and builds a new repository on each call, create wraps a provider in this factory, and
 * newUserRepository builds one from an AppExecutors already in hand.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Fixed to true by the static block, so the constructor's null check never throws.
   */
  private static final boolean assertionsDisabled;

  static {
    assertionsDisabled = true;
  }

  private final Provider<AppExecutors> appComponentProvider;

  public UserRepositoryFactory(Provider<AppExecutors> appComponentProvider) {
    if (!assertionsDisabled && appComponentProvider == null) {
      throw new AssertionError();
    }
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(appComponentProvider.get());
  }

  public static Factory<UserRepository> create(Provider<AppExecutors> appComponentProvider) {
    return new UserRepositoryFactory(appComponentProvider);
  }

  /** Proxies {@link UserRepository#UserRepository}. */
  public static UserRepository newUserRepository(AppExecutors appComponent) {
    return new UserRepository(appComponent);
  }
}
