/*
 * Injects the view-model factory into ChangePasswdFragment by assigning its package-visible
 * viewModelFactory field from a Provider. ChangePasswdFragment.onCreate triggers this through the
 * app component, and the fragment relies on the field being set before onViewCreated.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswdFragment_MembersInjector
    implements MembersInjector<ChangePasswdFragment> {
  /**
   * Queried on each injection; no factory instance is cached here.
   */
  private final Provider<ViewModelProvider.Factory> provider;

  public ChangePasswdFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(ChangePasswdFragment instance) {
    // Explicit guard so a null fragment reports a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = provider.get();
  }

  public static MembersInjector<ChangePasswdFragment> create(
      Provider<ViewModelProvider.Factory> provider) {
    return new ChangePasswdFragment_MembersInjector(provider);
  }

  /**
   * Injects any {@literal @Inject} annotated fields in the given {@link ChangePasswdFragment}
   * object.
   */
  public static void injectFragment(
      ChangePasswdFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static path without a null check; the caller supplies the provider instead of the one held
    // by this injector.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
