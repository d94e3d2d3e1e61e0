/*
 * Acts as a dagger MembersInjector that sets the babyDao field of a PermissionRequestActivity from
 * a stored provider, with get() called each time injectMembers runs.
 */
package com.solderio.time.house.android.ui.base;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;

import javax.inject.Provider;

public final class PermissionRequestActivityMembersInjector implements MembersInjector<PermissionRequestActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  public PermissionRequestActivityMembersInjector(Provider<BabyDao> babyDaoProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
  }

  public static MembersInjector<PermissionRequestActivity> create(Provider<BabyDao> babyDaoProvider) {
      return new PermissionRequestActivityMembersInjector(babyDaoProvider);
  }

  @Override
  public void injectMembers(PermissionRequestActivity instance) {  
    // A null target throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.babyDao = babyDaoProvider.get();
  }
}
