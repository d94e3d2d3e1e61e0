/*
 * Sets up a LaunchActivity with three dependencies. Only babyDao goes through a shared helper;
 * viewModelFactory and appExecutors are assigned directly from their providers. Two static methods
 * each perform one of those direct assignments on its own.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity>{
  private final Provider<BabyDao> babyDaoProvider;
  /**
   * Written fully qualified; it is the Android architecture-components ViewModelProvider.Factory
   * type.
   */
  private final Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AppExecutors> appExecutorsProvider;

  public LaunchActivityMembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {  
    // Active only when Java assertions are enabled; otherwise a null provider is kept until
    // injection.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {  
    // Builds a new injector with the same argument order as the constructor.
    return new LaunchActivityMembersInjector(
        babyDaoProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {  
    // Checked before babyDao or either direct field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    // Each get() is a new request to its provider. Whether the object returned is shared or fresh
    // depends on how that provider is bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
  }

  /**
   * Injects dependencies into the appropriate field.
   */
  public static void injectViewModelFactory(
      LaunchActivity instance, Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // This static helper has no null check, so a null instance throws NullPointerException on this
    // assignment. It writes only viewModelFactory.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Injects dependencies into the appropriate field.
   */
  public static void injectAppExecutors(
      LaunchActivity instance, Provider<AppExecutors> appExecutorsProvider) {  
    // Like the helper above, but it sets only appExecutors and leaves the other fields unchanged.
    instance.appExecutors = appExecutorsProvider.get();
  }

}
