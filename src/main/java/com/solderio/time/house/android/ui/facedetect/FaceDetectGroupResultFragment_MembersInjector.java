/*
 * Fills the two injected fields of FaceDetectGroupResultFragment, its view-model factory and its
 * executors, from providers held since construction. A caller builds it through create and then
 * calls injectMembers on each fragment. The static inject methods set one field each, for callers
 * that fill fields one at a time.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class FaceDetectGroupResultFragment_MembersInjector
    implements MembersInjector<FaceDetectGroupResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FaceDetectGroupResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider
    // surfaces later as a NullPointerException at the first get.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<FaceDetectGroupResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FaceDetectGroupResultFragment_MembersInjector(
        viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(FaceDetectGroupResultFragment instance) {
    // A null fragment fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectViewModelFactory(
      FaceDetectGroupResultFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAppExecutors(
      FaceDetectGroupResultFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }
}
