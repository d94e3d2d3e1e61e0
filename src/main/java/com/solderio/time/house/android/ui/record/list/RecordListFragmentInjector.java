package com.solderio.time.house.android.ui.record.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

/**
 * Sets RecordListFragment's injected fields from their providers. The fields must stay non-private
 * for the direct assignment to work.
 */
public final class RecordListFragmentInjector implements MembersInjector<RecordListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaceDetectManager> trackerProvider;

  private final Provider<RecordUploader2> serviceProvider;

  private final Provider<MediaPicker> utilProvider;

  public RecordListFragmentInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceDetectManager> trackerProvider,
      Provider<RecordUploader2> serviceProvider,
      Provider<MediaPicker> utilProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<RecordListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceDetectManager> trackerProvider,
      Provider<RecordUploader2> serviceProvider,
      Provider<MediaPicker> utilProvider) {
    return new RecordListFragmentInjector(
        viewModelFactoryProvider, trackerProvider, serviceProvider, utilProvider);
  }

  /**
   * Calls each provider once per injection, so any scoping is up to the provider. Throws on a null
   * fragment.
   */
  @Override
  public void injectMembers(RecordListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.faceDetectManager = trackerProvider.get();
    instance.recordManager = serviceProvider.get();
    instance.mediaPicker = utilProvider.get();
  }

  /**
   * Single-field variants that inject one dependency on its own.
   */
  public static void injectViewModelFactory(
      RecordListFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectTracker (
      RecordListFragment instance, Provider<FaceDetectManager> trackerProvider) {
    instance.faceDetectManager = trackerProvider.get();
  }

  public static void injectService (
      RecordListFragment instance, Provider<RecordUploader2> serviceProvider) {
    instance.recordManager = serviceProvider.get();
  }

  public static void injectUtil(
      RecordListFragment instance, Provider<MediaPicker> utilProvider) {
    instance.mediaPicker = utilProvider.get();
  }
}
