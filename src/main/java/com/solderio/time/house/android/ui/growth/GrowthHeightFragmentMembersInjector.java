/*
 * Sets the appExecutors and growthInfoDao fields of a GrowthHeightFragment from two stored
 * providers. injectMembers casts its argument to GrowthHeightFragment, so any other type throws
 * ClassCastException, and delegates to injectFragment. injectFragment rejects a null fragment and
 * then fetches one value from each provider, executors first. The two static helpers each set a
 * single field from a provider the caller passes in, without any null check on the fragment.
 */
package com.solderio.time.house.android.ui.growth;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.GrowthInfoDao;

import javax.inject.Provider;

public final class GrowthHeightFragmentMembersInjector implements MembersInjector {
  private static final boolean $assertionsOff;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GrowthInfoDao> growthInfoDaoProvider;

  @Override
  public void injectMembers(Object input) {
    injectFragment((GrowthHeightFragment) input);
  }

  static {
    // Set to true, so the constructor never checks either provider for null.
    $assertionsOff = true;
  }

  public GrowthHeightFragmentMembersInjector(Provider<AppExecutors> appExecutorsProvider, Provider<GrowthInfoDao> growthInfoDaoProvider) {
    if (!$assertionsOff && appExecutorsProvider == null) {
      throw new AssertionError();
    }
    this.appExecutorsProvider = appExecutorsProvider;
    if (!$assertionsOff && growthInfoDaoProvider == null) {
      throw new AssertionError();
    }
    this.growthInfoDaoProvider = growthInfoDaoProvider;
  }

  public static MembersInjector<GrowthHeightFragment> create(Provider<AppExecutors> appExecutorsProvider, Provider<GrowthInfoDao> growthInfoDaoProvider) {
    return new GrowthHeightFragmentMembersInjector(appExecutorsProvider, growthInfoDaoProvider);
  }

  public void injectFragment(GrowthHeightFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled in one call. If the dao provider's get() throws, appExecutors is
    // already set while growthInfoDao keeps its previous value.
    instance.appExecutors = appExecutorsProvider.get();
    instance.growthInfoDao = growthInfoDaoProvider.get();
  }

  public static void injectAppExecutors(GrowthHeightFragment instance,
      Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectGrowthInfoDao(GrowthHeightFragment instance,
      Provider<GrowthInfoDao> growthInfoDaoProvider) {
    instance.growthInfoDao = growthInfoDaoProvider.get();
  }
}
