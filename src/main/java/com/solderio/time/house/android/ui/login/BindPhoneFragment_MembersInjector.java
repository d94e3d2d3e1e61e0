/*
 * Supplies a BindPhoneFragment with its AppExecutors and ViewModelProvider.Factory, each read from
 * a Dagger Provider at the moment of injection. injectMembers fills both fields in one call after
 * rejecting a null fragment. The two static helpers set one field each from a provider the caller
 * passes in, with no null check on the fragment. Nothing is cached here, so what the fragment gets
 * depends on each provider's binding.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class BindPhoneFragment_MembersInjector implements MembersInjector<BindPhoneFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<AppExecutors> appExecutors;
  @SuppressWarnings("NullableProblems")
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public BindPhoneFragment_MembersInjector(
      Provider<AppExecutors> appExecutors, Provider<ViewModelProvider.Factory> viewModelFactory) {
    // The asserts only check when assertions are enabled. Otherwise a null provider is stored and
    // fails later, as a NullPointerException at its first get() during injection.
    assert appExecutors != null;
    this.appExecutors = appExecutors;
    assert viewModelFactory != null;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<BindPhoneFragment> create(
      Provider<AppExecutors> appExecutors, Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new BindPhoneFragment_MembersInjector(appExecutors, viewModelFactory);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appExecutors = appExecutors.get();
    instance.viewModelFactory = viewModelFactory.get();
  }

  public static void injectAppExecutors(
      BindPhoneFragment instance, Provider<AppExecutors> appExecutors) {
    instance.appExecutors = appExecutors.get();
  }

  public static void injectViewModelFactory(
      BindPhoneFragment instance, Provider<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory.get();
  }
}
