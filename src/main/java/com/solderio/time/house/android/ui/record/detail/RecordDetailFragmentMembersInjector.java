/*
 * Dagger members injector for RecordDetailFragment. injectMembers casts its argument and delegates
 * to injectFragment, which reads each provider once per call and writes the results into the
 * fragment's non-private fields. The static inject methods each set one field from a given
 * provider, and create() builds an injector from the two providers.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

/**
 * Fills RecordDetailFragment's viewModelFactory and recordUploader fields. recordUploaderProvider
 * supplies the RecordUploader2 that goes into recordUploader.
 */
public final class RecordDetailFragmentMembersInjector implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<RecordUploader2> recordUploaderProvider;

  public RecordDetailFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> recordUploaderProvider) {
    // These asserts only check inputs when the JVM runs with assertions enabled; otherwise nulls
    // are stored as given.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert recordUploaderProvider != null;
    this.recordUploaderProvider = recordUploaderProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of any other type fails here with ClassCastException. Null passes the cast and
    // is rejected in injectFragment.
    injectFragment((RecordDetailFragment) instance);
  }

  public static MembersInjector<RecordDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> recordUploaderProvider) {
    return new RecordDetailFragmentMembersInjector(
        viewModelFactoryProvider, recordUploaderProvider);
  }

  public void injectFragment(RecordDetailFragment instance) {
    // The check runs before any provider is called, so a null target fails with this message and
    // no provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether fragments share instances depends on how
    // the providers are scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.recordUploader = recordUploaderProvider.get();
  }

  /**
   * Unlike injectFragment, the static setters do no null check on instance.
   */
  public static void injectViewModelFactory(
      RecordDetailFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectRecordUploader(
      RecordDetailFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
    instance.recordUploader = recordUploaderProvider.get();
  }
}
