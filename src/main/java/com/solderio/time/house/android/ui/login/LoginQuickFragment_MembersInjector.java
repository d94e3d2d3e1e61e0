/*
 * Fills a LoginQuickFragment's view-model factory and AppExecutors fields from two Dagger
 * providers. injectMembers sets both, factory first, after refusing a null fragment. The two
 * static helpers each set one field without that check, for callers that inject fields one at a
 * time. Each call reads its provider again.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class LoginQuickFragment_MembersInjector implements MembersInjector<LoginQuickFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  @SuppressWarnings("NullableProblems")
  private final Provider<AppExecutors> appExecutors;

  public LoginQuickFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    // A null provider is caught here only when assertions are enabled; otherwise it surfaces as a
    // NullPointerException inside injectMembers.
    assert viewModelFactory != null;
    this.viewModelFactory = viewModelFactory;
    assert appExecutors != null;
    this.appExecutors = appExecutors;
  }

  public static MembersInjector<LoginQuickFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    return new LoginQuickFragment_MembersInjector(viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(LoginQuickFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactory.get();
    instance.appExecutors = appExecutors.get();
  }

  public static void injectViewModelFactory(
      LoginQuickFragment instance, Provider<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory.get();
  }

  public static void injectAppExecutors(
      LoginQuickFragment instance, Provider<AppExecutors> appExecutors) {
    instance.appExecutors = appExecutors.get();
  }
}
