package com.solderio.time.house.android.ui.mine;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appManagerProvider;

  private final Provider<RecordUploader2> networkManagerProvider;

  public SettingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appManagerProvider,
      Provider<RecordUploader2> networkManagerProvider) {
    // A Java assert only checks when assertions are enabled at runtime. Otherwise a null provider
    // is stored and fails later at get().
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appManagerProvider,
      Provider<RecordUploader2> networkManagerProvider) {
    return new SettingFragment_MembersInjector(
        viewModelFactoryProvider, appManagerProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment fails immediately with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.networkManager = networkManagerProvider.get();
  }

  /**
   * Each static helper sets a single field from the provider's current get().
   */
  public static void injectViewModelFactory(
      SettingFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAppManager(
      SettingFragment instance, Provider<AppExecutors> appManagerProvider) {
    instance.appManager = appManagerProvider.get();
  }

  public static void injectNetworkManager(
      SettingFragment instance, Provider<RecordUploader2> networkManagerProvider) {
    instance.networkManager = networkManagerProvider.get();
  }
}
