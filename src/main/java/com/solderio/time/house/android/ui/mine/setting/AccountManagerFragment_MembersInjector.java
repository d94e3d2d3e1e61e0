/*
 * Injects the view-model factory into AccountManagerFragment by assigning its package-visible
 * viewModelFactory field from a Provider. The instance path through injectMembers rejects a null
 * fragment, while the static injectFragment writes the field directly with a caller-supplied
 * provider. Neither path keeps state beyond the provider held at construction.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerFragment_MembersInjector implements MembersInjector<AccountManagerFragment> {
  /**
   * Source of the factory; get() is called on every injection, so each injection may receive
   * whatever instance this provider hands out.
   */
  private final Provider<ViewModelProvider.Factory> provider;

  public AccountManagerFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(AccountManagerFragment instance) {
    // Fails fast with a clear message instead of an NPE from the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = provider.get();
  }

  public static MembersInjector<AccountManagerFragment> create(
      Provider<ViewModelProvider.Factory> provider) {
    return new AccountManagerFragment_MembersInjector(provider);
  }

  /**
   * Injects any {@literal @Inject} annotated fields in the given {@link AccountManagerFragment}
   * object.
   */
  public static void injectFragment(
      AccountManagerFragment instance, Provider<ViewModelProvider.Factory> factoryProvider) {
    // No explicit null check here, so a null instance fails on this assignment.
    instance.viewModelFactory = factoryProvider.get();
  }
}
