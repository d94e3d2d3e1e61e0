package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

/**
 * Fills RecordDetailFragment's viewModelFactory and recordRepository fields. sessionProvider
 * supplies the RecordUploader2 that goes into recordRepository.
 */
public final class RecordDetailFragmentMembersInjector implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<RecordUploader2> sessionProvider;

  public RecordDetailFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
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

  public static MembersInjector<RecordDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> sessionProvider) {
    return new RecordDetailFragmentMembersInjector(
        viewModelFactoryProvider, sessionProvider);
  }

  public void injectFragment(RecordDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.recordRepository = sessionProvider.get();
  }

  /**
   * The static variants set one field each and do not null-check instance.
   */
  public static void injectViewModelFactory(
      RecordDetailFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectSession(
      RecordDetailFragment instance, Provider<RecordUploader2> sessionProvider) {
    instance.recordRepository = sessionProvider.get();
  }
}
