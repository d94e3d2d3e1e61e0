package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

/**
 * Fills the fragment's viewModelFactory and recordManager fields from their providers.
 */
public final class BatchPhotosPostFragment_MembersInjector
    implements MembersInjector<BatchPhotosPostFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public BatchPhotosPostFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public void injectMembers(BatchPhotosPostFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The field recordManager is filled from uploadManagerProvider, and injectUploadManager writes
    // the same field.
    instance.recordManager = uploadManagerProvider.get();
  }

  public static MembersInjector<BatchPhotosPostFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    return new BatchPhotosPostFragment_MembersInjector(viewModelFactoryProvider, uploadManagerProvider);
  }

  /**
   * The static helpers set one field each and skip the null check that injectMembers does.
   */
  public static void injectViewModelFactory(
      BatchPhotosPostFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectUploadManager(
      BatchPhotosPostFragment instance, Provider<RecordUploader2> uploadManagerProvider) {
    instance.recordManager = uploadManagerProvider.get();
  }
}
