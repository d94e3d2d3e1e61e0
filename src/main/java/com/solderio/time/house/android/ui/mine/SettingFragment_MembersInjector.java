/*
 * Dagger MembersInjector for SettingFragment. It holds one provider for each @Inject field, and
 * injectMembers assigns viewModelFactory, appExecutors and recordUploader from a fresh get() on
 * each provider. The static inject methods each set a single field from a given provider, for
 * callers that inject fields one at a time.
 */
package com.solderio.time.house.android.ui.mine;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecordUploader2> recordUploaderProvider;

  public SettingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecordUploader2> recordUploaderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException when get() is called on it.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert recordUploaderProvider != null;
    this.recordUploaderProvider = recordUploaderProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecordUploader2> recordUploaderProvider) {
    return new SettingFragment_MembersInjector(
        viewModelFactoryProvider, appExecutorsProvider, recordUploaderProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null instance is rejected up front with an explicit message instead of failing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether the same object is reused depends on
    // that provider's scope.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
    instance.recordUploader = recordUploaderProvider.get();
  }

  public static void injectViewModelFactory(
      SettingFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAppExecutors(
      SettingFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectRecordUploader(
      SettingFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
    instance.recordUploader = recordUploaderProvider.get();
  }
}
