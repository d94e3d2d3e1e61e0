package com.solderio.time.house.android.component;

import android.app.Application;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.repository.BabyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FaceRemindHelper built by AppModule.provideAppInfoManager. The field named
 * settingsStoreProvider yields a BabyRepository. No instance is kept between calls.
 */
public final class UploadManagerFactory implements Factory<FaceRemindHelper> {
  private final AppModule module;

  private final javax.inject.Provider<android.app.Application> applicationProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.repository.BabyRepository> settingsStoreProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appHelperProvider;

  public UploadManagerFactory(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<com.solderio.time.house.android.repository.BabyRepository>
          settingsStoreProvider,
      javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appHelperProvider) {
    // These asserts only fire with assertions enabled. Otherwise a null provider shows up later as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert appHelperProvider != null;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public FaceRemindHelper get() {
    // Arguments are evaluated left to right: Application, then BabyRepository, then AppExecutors.
    // A provider that throws stops the later ones, and the module is not called.
    return Preconditions.checkNotNull(
        module.provideAppInfoManager(
            applicationProvider.get(), settingsStoreProvider.get(), appHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceRemindHelper> create(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<com.solderio.time.house.android.repository.BabyRepository>
          settingsStoreProvider,
      javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appHelperProvider) {
    return new UploadManagerFactory(
        module, applicationProvider, settingsStoreProvider, appHelperProvider);
  }

  /** Proxies {@link AppModule#provideAppInfoManager(Application, BabyRepository, AppExecutors)}. */
  public static FaceRemindHelper proxyProvideUploadManager(
      AppModule instance,
      Application application,
      BabyRepository settingsStore,
      AppExecutors appHelper) {
    // Calls the module directly with these arguments and returns its result without a null check.
    return instance.provideAppInfoManager(application, settingsStore, appHelper);
  }
}
