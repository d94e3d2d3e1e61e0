/*
 * Assembles a FaceDetectManager from six collaborators: the Application, the BabyDb, three DAOs
 * and AppExecutors. get() resolves each through its own provider, in the order of the module
 * method's parameters, then passes them to AppModule.provideFaceDetectManager and rejects a null
 * result. create and the constructor only store providers. proxyProvideFaceDetectManager serves
 * callers that already hold the six objects.
 */
package com.solderio.time.house.android.component;

import android.app.Application;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.facedetect.FaceDetectManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FaceDetectManager, built by AppModule.provideFaceDetectManager from six dependencies. No
 * instance is stored, so each get() queries all six providers and calls the module method again.
 */
public final class SyncRepositoryFactory implements Factory<FaceDetectManager> {
  private final AppModule module;

  private final javax.inject.Provider<android.app.Application> applicationProvider;

  /**
   * The database arrives through its own provider beside the DAO providers, so the manager
   * receives both a BabyDb and DAOs. Whether those DAOs came from this same database depends on
   * how the providers were wired.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDao> babyDaoProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyFaceGroupDao> babyFaceGroupDaoProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.db.RecordDao> recordDaoProvider;

  private final javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider;

  /**
   * Each provider has a distinct type argument, so swapping two of them fails to compile.
   */
  public SyncRepositoryFactory(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDao> babyDaoProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyFaceGroupDao> babyFaceGroupDaoProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.RecordDao> recordDaoProvider,
      javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider) {
    // Each assert guards one argument only when JVM assertions are enabled. With them off, a null
    // provider is stored and the NullPointerException comes from get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert babyFaceGroupDaoProvider != null;
    this.babyFaceGroupDaoProvider = babyFaceGroupDaoProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FaceDetectManager get() {
    // Java evaluates the six provider calls left to right, so applicationProvider is asked first
    // and appExecutorsProvider last. If one throws, the later providers are never called and the
    // module method does not run.
    return Preconditions.checkNotNull(
        module.provideFaceDetectManager(
            applicationProvider.get(),
            dbProvider.get(),
            babyDaoProvider.get(),
            babyFaceGroupDaoProvider.get(),
            recordDaoProvider.get(),
            appExecutorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same seven arguments as the constructor, in the same order, and adds nothing else.
   */
  public static Factory<FaceDetectManager> create(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDao> babyDaoProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyFaceGroupDao> babyFaceGroupDaoProvider,
      javax.inject.Provider<com.solderio.time.house.android.db.RecordDao> recordDaoProvider,
      javax.inject.Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider) {
    return new SyncRepositoryFactory(
        module,
        applicationProvider,
        dbProvider,
        babyDaoProvider,
        babyFaceGroupDaoProvider,
        recordDaoProvider,
        appExecutorsProvider);
  }

  /** Proxies {@link AppModule#provideFaceDetectManager(Application, BabyDb, BabyDao, BabyFaceGroupDao, RecordDao, AppExecutors)}. */
  public static FaceDetectManager proxyProvideFaceDetectManager(AppModule instance,
      Application application, BabyDb db, BabyDao babyDao, BabyFaceGroupDao babyFaceGroupDao,
      RecordDao recordDao, AppExecutors appExecutors) {
    // Passes the six objects through unchanged and returns the result without the null check that
    // get() applies.
    return instance.provideFaceDetectManager(
        application, db, babyDao, babyFaceGroupDao, recordDao, appExecutors);
  }
}
