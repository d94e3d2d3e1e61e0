/*
 * Builds a FaceRemindHelper from the Application, a BabyRepository and AppExecutors. get() pulls
 * one value from each provider and hands all three to AppModule.provideFaceRemindHelper. It throws
 * a NullPointerException with the message below if the module returns null.
 */
package com.solderio.time.house.android.component;

import android.app.Application;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.repository.BabyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FaceRemindHelper built by AppModule.provideFaceRemindHelper. No instance is kept
 * between calls.
 */
public final class UploadManagerFactory implements Factory<FaceRemindHelper> {
  private final AppModule module;

  private final javax.inject.Provider<android.app.Application> applicationProvider;

  /**
   * Comes in as a provider, so the repository is requested only when get() runs, once per call.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.repository.BabyRepository> babyRepositoryProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider;

  public UploadManagerFactory(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<com.solderio.time.house.android.repository.BabyRepository>
          babyRepositoryProvider,
      javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider) {
    // These checks are effective only with JVM assertions enabled. Otherwise nulls are stored and
    // surface at get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FaceRemindHelper get() {
    // Arguments are evaluated left to right: the Application first, then the repository, then the
    // executors. An exception from one provider stops the later ones and the module call.
    return Preconditions.checkNotNull(
        module.provideFaceRemindHelper(
            applicationProvider.get(), babyRepositoryProvider.get(), appExecutorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceRemindHelper> create(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<com.solderio.time.house.android.repository.BabyRepository>
          babyRepositoryProvider,
      javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider) {
    // Passes the arguments to the constructor in the same order, and nothing is resolved yet.
    return new UploadManagerFactory(
        module, applicationProvider, babyRepositoryProvider, appExecutorsProvider);
  }

  /** Proxies {@link AppModule#provideFaceRemindHelper(Application, BabyRepository, AppExecutors)}. */
  public static FaceRemindHelper proxyProvideFaceRemindHelper(
      AppModule instance,
      Application application,
      BabyRepository babyRepository,
      AppExecutors appExecutors) {
    // Returns the module's result directly, skipping the null check in get().
    return instance.provideFaceRemindHelper(application, babyRepository, appExecutors);
  }
}
