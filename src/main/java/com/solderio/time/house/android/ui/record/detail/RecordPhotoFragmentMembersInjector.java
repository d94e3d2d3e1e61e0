package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.w;

import b.g_2;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.RecordDao;

import javax.inject.Provider;

/**
 * Fills RecordPhotoFragment's executors, recordDao and viewModelFactory fields, each from its own
 * provider.
 */
public final class RecordPhotoFragmentMembersInjector implements g_2 {
  private final Provider<AppExecutors> appProvider;
  private final Provider<RecordDao> recordDaoProvider;
  private final Provider<w.b_2> viewModelFactoryProvider;

  public RecordPhotoFragmentMembersInjector(
      Provider<AppExecutors> appProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<w.b_2> viewModelFactoryProvider) {
    // These asserts run only when assertions are enabled, so by default null providers are
    // accepted.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a RecordPhotoFragment fails here with ClassCastException.
    injectFragment((RecordPhotoFragment) instance);
  }

  public static g_2<RecordPhotoFragment> create(
      Provider<AppExecutors> appProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<w.b_2> viewModelFactoryProvider) {
    return new RecordPhotoFragmentMembersInjector(
        appProvider, recordDaoProvider, viewModelFactoryProvider);
  }

  public void injectFragment(RecordPhotoFragment instance) {
    // A null instance throws here with a message. The static inject methods below have no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.executors = appProvider.c();
    instance.recordDao = recordDaoProvider.c();
    instance.viewModelFactory = viewModelFactoryProvider.c();
  }

  public static void injectApp(
      RecordPhotoFragment instance, Provider<AppExecutors> appProvider) {
    instance.executors = appProvider.c();
  }

  public static void injectRecordDao(
      RecordPhotoFragment instance, Provider<RecordDao> recordDaoProvider) {
    instance.recordDao = recordDaoProvider.c();
  }

  public static void injectViewModelFactory(
      RecordPhotoFragment instance, Provider<w.b_2> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.c();
  }
}
