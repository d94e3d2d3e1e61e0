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
 * Fills six fields of FaceDetectFragment, calling each provider's get() once per injection.
 */
public final class FaceDetectFragment_MembersInjector
    implements MembersInjector<FaceDetectFragment> {
  private final Provider<FaceDetectManager> presenterProvider;

  private final Provider<RecordUploader2> routerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaceRemindHelper> settingsProvider;

  private final Provider<AppExecutors> appContextProvider;

  private final Provider<FileUploadedManager> analyticsProvider;

  public FaceDetectFragment_MembersInjector(
      Provider<FaceDetectManager> presenterProvider,
      Provider<RecordUploader2> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceRemindHelper> settingsProvider,
      Provider<AppExecutors> appContextProvider,
      Provider<FileUploadedManager> analyticsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point. It returns a new injector over the same six providers.
   */
  public static MembersInjector<FaceDetectFragment> create(
      Provider<FaceDetectManager> presenterProvider,
      Provider<RecordUploader2> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaceRemindHelper> settingsProvider,
      Provider<AppExecutors> appContextProvider,
      Provider<FileUploadedManager> analyticsProvider) {
    return new FaceDetectFragment_MembersInjector(
        presenterProvider,
        routerProvider,
        viewModelFactoryProvider,
        settingsProvider,
        appContextProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(FaceDetectFragment instance) {
    injectFragment(instance);
  }

  /**
   * Field mapping: presenter→faceDetectManager, router→uploadListener, settings→dataLoader,
   * appContext→appExecutors, analytics→imageRepository. A null instance is rejected before any
   * provider is touched.
   */
  public void injectFragment(FaceDetectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceDetectManager = presenterProvider.get();
    instance.uploadListener = routerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.dataLoader = settingsProvider.get();
    instance.appExecutors = appContextProvider.get();
    instance.imageRepository = analyticsProvider.get();
  }

  /**
   * The static helpers below each set one field from its provider. Unlike injectFragment, they do
   * not check the instance for null.
   */
  public static void injectPresenter(
      FaceDetectFragment instance, Provider<FaceDetectManager> presenterProvider) {
    instance.faceDetectManager = presenterProvider.get();
  }

  public static void injectRouter(
      FaceDetectFragment instance, Provider<RecordUploader2> routerProvider) {
    instance.uploadListener = routerProvider.get();
  }

  public static void injectViewModelFactory(
      FaceDetectFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectSettings(
      FaceDetectFragment instance, Provider<FaceRemindHelper> settingsProvider) {
    instance.dataLoader = settingsProvider.get();
  }

  public static void injectAppContext(
      FaceDetectFragment instance, Provider<AppExecutors> appContextProvider) {
    instance.appExecutors = appContextProvider.get();
  }

  public static void injectAnalytics(
      FaceDetectFragment instance, Provider<FileUploadedManager> analyticsProvider) {
    instance.imageRepository = analyticsProvider.get();
  }
}
