/*
 * Dagger members injector that fills a RecordPhotoFragment's executors, recordDao and
 * viewModelFactory fields from three providers. injectMembers casts and forwards to
 * injectFragment, which pulls one value from each provider per call and assigns them in a fixed
 * order. create() builds the injector, and each of the three static inject methods sets a single
 * field from a given provider without touching the others.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.RecordDao;

import javax.inject.Provider;

public final class RecordPhotoFragmentMembersInjector implements MembersInjector {
  private final Provider<AppExecutors> executorsProvider;
  private final Provider<RecordDao> recordDaoProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecordPhotoFragmentMembersInjector(
      Provider<AppExecutors> executorsProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The asserts only run with assertions enabled; otherwise null providers are kept and fail
    // only on first use.
    assert executorsProvider != null;
    this.executorsProvider = executorsProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any argument that is not a RecordPhotoFragment throws ClassCastException here; null passes
    // the cast and is caught in injectFragment.
    injectFragment((RecordPhotoFragment) instance);
  }

  public static MembersInjector<RecordPhotoFragment> create(
      Provider<AppExecutors> executorsProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecordPhotoFragmentMembersInjector(
        executorsProvider, recordDaoProvider, viewModelFactoryProvider);
  }

  public void injectFragment(RecordPhotoFragment instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it stay set and the later ones keep their
    // previous values.
    instance.executors = executorsProvider.get();
    instance.recordDao = recordDaoProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * The static setters skip the null check, so a null instance fails on the field write.
   */
  public static void injectExecutors(
      RecordPhotoFragment instance, Provider<AppExecutors> executorsProvider) {
    instance.executors = executorsProvider.get();
  }

  public static void injectRecordDao(
      RecordPhotoFragment instance, Provider<RecordDao> recordDaoProvider) {
    instance.recordDao = recordDaoProvider.get();
  }

  public static void injectViewModelFactory(
      RecordPhotoFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
