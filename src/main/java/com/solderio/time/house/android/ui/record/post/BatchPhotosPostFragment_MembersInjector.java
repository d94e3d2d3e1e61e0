/*
 * Copies one value from each of two providers into a BatchPhotosPostFragment's package-visible
 * fields. injectMembers sets both fields at once, and the static inject methods each set one. The
 * providers are captured at construction and read again on every injection, so a fragment injected
 * twice gets whatever the providers hand out on the second call.
 */
package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

/**
 * Fills the fragment's viewModelFactory and recordUploader fields from their providers.
 */
public final class BatchPhotosPostFragment_MembersInjector
    implements MembersInjector<BatchPhotosPostFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecordUploader2> recordUploaderProvider;

  public BatchPhotosPostFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> recordUploaderProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure shows up later as a NullPointerException on the first get().
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert recordUploaderProvider != null;
    this.recordUploaderProvider = recordUploaderProvider;
  }

  /**
   * A null fragment is rejected up front with an explicit message. The view-model factory is
   * assigned before the uploader.
   */
  @Override
  public void injectMembers(BatchPhotosPostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The field recordUploader is filled from recordUploaderProvider, and injectRecordUploader writes
    // the same field.
    instance.recordUploader = recordUploaderProvider.get();
  }

  public static MembersInjector<BatchPhotosPostFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> recordUploaderProvider) {
    return new BatchPhotosPostFragment_MembersInjector(viewModelFactoryProvider, recordUploaderProvider);
  }

  /**
   * The static injectors have no null check on instance, so a null fragment fails on the field
   * write.
   */
  public static void injectViewModelFactory(
      BatchPhotosPostFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectRecordUploader(
      BatchPhotosPostFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
    instance.recordUploader = recordUploaderProvider.get();
  }
}
