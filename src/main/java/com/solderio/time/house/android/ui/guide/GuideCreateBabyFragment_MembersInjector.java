/*
 * Fills a GuideCreateBabyFragment's appExecutors and viewModelFactory fields from two providers.
 * injectMembers sets both at once, and the two static helpers each set one. The fields are
 * assigned directly, so they must be reachable from this package.
 */
package com.solderio.time.house.android.ui.guide;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class GuideCreateBabyFragment_MembersInjector implements MembersInjector<GuideCreateBabyFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GuideCreateBabyFragment_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GuideCreateBabyFragment> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GuideCreateBabyFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuideCreateBabyFragment instance) {
    // Rejects null up front, so the error names the cause instead of appearing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share one instance depends on
    // the provider.
    instance.appExecutors = appExecutorsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAppExecutors(
      GuideCreateBabyFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectViewModelFactory(
      GuideCreateBabyFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
