/*
 * Fills a FaceDetectFragment's injectable fields from six providers that are held since
 * construction. injectMembers hands off to injectFragment. That method calls get() on each
 * provider once per injection, in the order the fields are declared, and writes each result
 * straight into the fragment's non-private fields. The static inject methods each set a single
 * field from a provider the caller passes in, so one field can be refilled without building the
 * injector. Instances keep no state beyond the final provider references.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

/**
 * The type argument ties this injector to FaceDetectFragment, and the six fields written in
 * injectFragment must stay visible to this package because they are assigned directly.
 */
public final class FaceDetectFragment_MembersInjector
    implements MembersInjector<FaceDetectFragment> {
  /**
   * Provider fields are read on every injection, so each provider is asked for a value again each
   * time a fragment is injected rather than once per injector.
   */
  private final Provider<FaceDetectManager> faceDetectManagerProvider;

  private final Provider<RecordUploader2> recordUploaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaceRemindHelper> faceRemindHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FileUploadedManager> fileUploadedManagerProvider;

  /**
   * The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise a
   * null is stored and surfaces as a NullPointerException at the first injection.
   */
  public FaceDetectFragment_MembersInjector(
      Provider<FaceDetectManager> faceDetectManagerProvider,
      Provider<RecordUploader2> recordUploaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceRemindHelper> faceRemindHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FileUploadedManager> fileUploadedManagerProvider) {
    assert faceDetectManagerProvider != null;
    this.faceDetectManagerProvider = faceDetectManagerProvider;
    assert recordUploaderProvider != null;
    this.recordUploaderProvider = recordUploaderProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert faceRemindHelperProvider != null;
    this.faceRemindHelperProvider = faceRemindHelperProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert fileUploadedManagerProvider != null;
    this.fileUploadedManagerProvider = fileUploadedManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector under its interface
   * type.
   */
  public static MembersInjector<FaceDetectFragment> create(
      Provider<FaceDetectManager> faceDetectManagerProvider,
      Provider<RecordUploader2> recordUploaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceRemindHelper> faceRemindHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FileUploadedManager> fileUploadedManagerProvider) {
    return new FaceDetectFragment_MembersInjector(
        faceDetectManagerProvider,
        recordUploaderProvider,
        viewModelFactoryProvider,
        faceRemindHelperProvider,
        appExecutorsProvider,
        fileUploadedManagerProvider);
  }

  /**
   * Delegates to injectFragment, so both entry points share the null check and the field order.
   */
  @Override
  public void injectMembers(FaceDetectFragment instance) {
    injectFragment(instance);
  }

  /**
   * Each field is set from the provider of the same name. A null instance is rejected before any
   * provider is touched.
   */
  public void injectFragment(FaceDetectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceDetectManager = faceDetectManagerProvider.get();
    instance.recordUploader = recordUploaderProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.faceRemindHelper = faceRemindHelperProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
    instance.fileUploadedManager = fileUploadedManagerProvider.get();
  }

  /**
   * Unlike injectFragment, these static setters do not check the instance; a null fragment fails
   * with a NullPointerException at the field write, after the provider's get() has already run.
   */
  public static void injectFaceDetectManager(
      FaceDetectFragment instance, Provider<FaceDetectManager> faceDetectManagerProvider) {
    instance.faceDetectManager = faceDetectManagerProvider.get();
  }

  public static void injectRecordUploader(
      FaceDetectFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
    instance.recordUploader = recordUploaderProvider.get();
  }

  public static void injectViewModelFactory(
      FaceDetectFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectFaceRemindHelper(
      FaceDetectFragment instance, Provider<FaceRemindHelper> faceRemindHelperProvider) {
    instance.faceRemindHelper = faceRemindHelperProvider.get();
  }

  public static void injectAppExecutors(
      FaceDetectFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectFileUploadedManager(
      FaceDetectFragment instance, Provider<FileUploadedManager> fileUploadedManagerProvider) {
    instance.fileUploadedManager = fileUploadedManagerProvider.get();
  }
}
