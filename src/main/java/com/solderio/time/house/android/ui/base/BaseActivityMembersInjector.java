/*
 * Acts as a dagger MembersInjector that fills the babyDao field of a BaseActivity. The provider is
 * stored at construction, and a value is taken from it with get() only when injection runs.
 */
package com.solderio.time.house.android.ui.base;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  public BaseActivityMembersInjector(Provider<BabyDao> babyDaoProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<BabyDao> babyDaoProvider) {
      return new BaseActivityMembersInjector(babyDaoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.babyDao = babyDaoProvider.get();
  }

  /**
   * Static single-field variant: unlike injectMembers it does no null check on the instance.
   */
  public static void injectBabyDao(BaseActivity instance, Provider<BabyDao> babyDaoProvider) {
    instance.babyDao = babyDaoProvider.get();
  }
}
