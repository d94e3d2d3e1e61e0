/*
 * Supplies the babyDao field of SendFragment from a Dagger provider. Both instance methods reject
 * a null fragment with a NullPointerException and then delegate to the static injectBabyDao, which
 * calls get on each injection.
 */
package com.solderio.time.house.android.ui.send;

import com.solderio.time.house.android.db.BabyDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFragmentMembersInjector implements MembersInjector<SendFragment> {
  private final Provider<BabyDao> babyDaoProvider;

  /**
   * The assert applies only when assertions are enabled; otherwise a null provider fails on the
   * first injection.
   */
  public SendFragmentMembersInjector(Provider<BabyDao> babyDaoProvider) {
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
  }

  public static MembersInjector<SendFragment> create(Provider<BabyDao> babyDaoProvider) {
    return new SendFragmentMembersInjector(babyDaoProvider);
  }

  @Override
  public void injectMembers(SendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectBabyDao(instance, babyDaoProvider);
  }

  public void injectFragment(SendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectBabyDao(instance, babyDaoProvider);
  }

  public static void injectBabyDao(SendFragment instance, Provider<BabyDao> babyDaoProvider) {
    // Assigns the field directly, so babyDao in SendFragment cannot be private.
    instance.babyDao = babyDaoProvider.get();
  }
}
