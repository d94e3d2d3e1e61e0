/*
 * Sets the four injectable fields of a RecordListFragment from Dagger providers. An injector,
 * built directly or through create, holds one provider per field and copies a fresh get() result
 * from each into the fragment on every injectMembers call. The static inject methods do the same
 * for one field, for callers that hold providers but no injector.
 */
package com.solderio.time.house.android.ui.record.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

public final class RecordListFragmentInjector implements MembersInjector<RecordListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaceDetectManager> faceDetectManagerProvider;

  private final Provider<RecordUploader2> recordUploaderProvider;

  private final Provider<MediaPicker> mediaPickerProvider;

  public RecordListFragmentInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceDetectManager> faceDetectManagerProvider,
      Provider<RecordUploader2> recordUploaderProvider,
      Provider<MediaPicker> mediaPickerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and only surfaces as a NullPointerException inside injectMembers.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert faceDetectManagerProvider != null;
    this.faceDetectManagerProvider = faceDetectManagerProvider;
    assert recordUploaderProvider != null;
    this.recordUploaderProvider = recordUploaderProvider;
    assert mediaPickerProvider != null;
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<RecordListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceDetectManager> faceDetectManagerProvider,
      Provider<RecordUploader2> recordUploaderProvider,
      Provider<MediaPicker> mediaPickerProvider) {
    return new RecordListFragmentInjector(
        viewModelFactoryProvider, faceDetectManagerProvider, recordUploaderProvider, mediaPickerProvider);
  }

  /**
   * Rejects a null fragment with a message before touching any field, then fills fields in
   * declaration order; each call asks every provider again, so a provider without scoping may hand
   * out new objects each time.
   */
  @Override
  public void injectMembers(RecordListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.faceDetectManager = faceDetectManagerProvider.get();
    instance.recordUploader = recordUploaderProvider.get();
    instance.mediaPicker = mediaPickerProvider.get();
  }

  /**
   * Sets only viewModelFactory; the other three fields keep whatever they held.
   */
  public static void injectViewModelFactory(
      RecordListFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectFaceDetectManager (
      RecordListFragment instance, Provider<FaceDetectManager> faceDetectManagerProvider) {
    instance.faceDetectManager = faceDetectManagerProvider.get();
  }

  public static void injectRecordUploader (
      RecordListFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
    instance.recordUploader = recordUploaderProvider.get();
  }

  public static void injectMediaPicker(
      RecordListFragment instance, Provider<MediaPicker> mediaPickerProvider) {
    instance.mediaPicker = mediaPickerProvider.get();
  }
}
