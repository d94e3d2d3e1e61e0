/*
 * Sets the executors and view-model factory fields of FaceImagePreviewFragment from providers
 * fixed at construction. injectMembers fills both in one call, executors first. The static inject
 * methods each set a single field.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class FaceImagePreviewFragment_MembersInjector
    implements MembersInjector<FaceImagePreviewFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaceImagePreviewFragment_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // These asserts run only with assertions on. Otherwise a null provider fails at its first get.
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaceImagePreviewFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaceImagePreviewFragment_MembersInjector(
        appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaceImagePreviewFragment instance) {
    // A null fragment is refused with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers afresh, so whether fragments share instances depends on what
    // the providers return.
    instance.appExecutors = appExecutorsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAppExecutors(
      FaceImagePreviewFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectViewModelFactory(
      FaceImagePreviewFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
