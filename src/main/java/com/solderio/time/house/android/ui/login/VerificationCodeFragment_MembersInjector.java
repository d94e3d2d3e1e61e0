/*
 * Supplies a VerificationCodeFragment with its ViewModelProvider.Factory and AppExecutors, the two
 * @Inject fields of that fragment. Providers are stored at construction and read only during
 * injection. injectMembers rejects a null fragment, then takes a value from each provider, factory
 * first. The static helpers set one field each and do no null check on the fragment.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class VerificationCodeFragment_MembersInjector
    implements MembersInjector<VerificationCodeFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  @SuppressWarnings("NullableProblems")
  private final Provider<AppExecutors> appExecutors;

  public VerificationCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    // These asserts catch a null provider only when assertions are enabled; otherwise the failure
    // shows up as a NullPointerException on the first injection.
    assert viewModelFactory != null;
    this.viewModelFactory = viewModelFactory;
    assert appExecutors != null;
    this.appExecutors = appExecutors;
  }

  public static MembersInjector<VerificationCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    return new VerificationCodeFragment_MembersInjector(viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(VerificationCodeFragment instance) {
    // Rejecting null here means neither provider is read for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactory.get();
    instance.appExecutors = appExecutors.get();
  }

  public static void injectViewModelFactory(
      VerificationCodeFragment instance, Provider<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory.get();
  }

  public static void injectAppExecutors(
      VerificationCodeFragment instance, Provider<AppExecutors> appExecutors) {
    instance.appExecutors = appExecutors.get();
  }
}
