package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.w;

import b.g_2;

import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

/**
 * Fills RecordDetailFragment's viewModelFactory and recordRepository fields. sessionProvider
 * supplies the RecordUploader2 that goes into recordRepository.
 */
public final class RecordDetailFragmentMembersInjector implements g_2 {
  private final Provider<w.b_2> viewModelFactoryProvider;
  private final Provider<RecordUploader2> sessionProvider;

  public RecordDetailFragmentMembersInjector(
      Provider<w.b_2> viewModelFactoryProvider,
      Provider<RecordUploader2> sessionProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a RecordDetailFragment fails here with ClassCastException.
    injectFragment((RecordDetailFragment) instance);
  }

  public static g_2<RecordDetailFragment> create(
      Provider<w.b_2> viewModelFactoryProvider,
      Provider<RecordUploader2> sessionProvider) {
    return new RecordDetailFragmentMembersInjector(
        viewModelFactoryProvider, sessionProvider);
  }

  public void injectFragment(RecordDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.c();
    instance.recordRepository = sessionProvider.c();
  }

  /**
   * The static variants set one field each and do not null-check instance.
   */
  public static void injectViewModelFactory(
      RecordDetailFragment instance, Provider<w.b_2> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.c();
  }

  public static void injectSession(
      RecordDetailFragment instance, Provider<RecordUploader2> sessionProvider) {
    instance.recordRepository = sessionProvider.c();
  }
}
