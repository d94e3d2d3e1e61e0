/*
 * Sets the ViewModelProvider.Factory field of a ForgotPasswordFragment from a Dagger Provider,
 * read again each time injection runs. injectMembers rejects a null fragment before touching the
 * provider. The static injectViewModelFactory skips that check and assigns directly from the
 * provider it is handed.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    assert viewModelFactory != null;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new ForgotPasswordFragment_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Checked up front so a null fragment fails with this explicit message, not with a bare
    // exception at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactory.get();
  }

  public static void injectViewModelFactory(
      ForgotPasswordFragment instance, Provider<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory.get();
  }
}
