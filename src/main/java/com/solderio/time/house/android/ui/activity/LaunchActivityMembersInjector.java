package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Unlike the other injectors here, this one sets only the BabyDao field through the base injector,
 * then viewModelFactory and appExecutors of LaunchActivity itself.
 */
public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity>{
  private final Provider<BabyDao> babyDaoProvider;
  private final Provider<android.arch.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;
  private final Provider<AppExecutors> appStateProvider;

  public LaunchActivityMembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<android.arch.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider,
      Provider<AppExecutors> appStateProvider) {  
    // A null provider passes these asserts when assertions are disabled and only fails at
    // injection time.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert lifecycleFactoryProvider != null;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<android.arch.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider,
      Provider<AppExecutors> appStateProvider) {  
    return new LaunchActivityMembersInjector(
        babyDaoProvider, lifecycleFactoryProvider, appStateProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {  
    // Thrown before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is babyDao, then viewModelFactory, then appExecutors, each from its own get() call on
    // every injection.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    instance.viewModelFactory = lifecycleFactoryProvider.get();
    instance.appExecutors = appStateProvider.get();
  }

  /**
   * Injects dependencies into the appropriate field.
   */
  public static void injectLifecycleFactory(
      LaunchActivity instance, Provider<android.arch.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {  
    // Sets only viewModelFactory; instance is not checked, so null throws NullPointerException
    // here.
    instance.viewModelFactory = lifecycleFactoryProvider.get();
  }

  /**
   * Injects dependencies into the appropriate field.
   */
  public static void injectAppState(
      LaunchActivity instance, Provider<AppExecutors> appStateProvider) {  
    // Sets only appExecutors; instance is not checked, so null throws NullPointerException here.
    instance.appExecutors = appStateProvider.get();
  }

}
