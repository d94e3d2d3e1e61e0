/*
 * Produces a FileUploadedManager from a FilePathDao. Each get() takes the DAO from its provider,
 * calls the module once with it, and throws a NullPointerException if the module returns null. No
 * result is kept.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.facedetect.FileUploadedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FileUploadedManager through AppModule.provideFileUploadedManager. The class name and the
 * type differ; only the type decides what is injected.
 */
public final class FilePathRepositoryFactory implements Factory<FileUploadedManager> {
  private final AppModule module;

  /**
   * Queried inside get() rather than in the constructor, so the DAO is obtained only when a
   * FileUploadedManager is requested.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider;

  public FilePathRepositoryFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider) {
    assert module != null;
    this.module = module;
    assert filePathDaoProvider != null;
    // As with the other assignments here, the assert only fires with JVM assertions on. Otherwise
    // a null provider fails at get().
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public FileUploadedManager get() {
    return Preconditions.checkNotNull(
        module.provideFileUploadedManager(filePathDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUploadedManager> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider) {
    return new FilePathRepositoryFactory(module, filePathDaoProvider);
  }

  /** Proxies {@link AppModule#provideFileUploadedManager(FilePathDao)}. */
  public static FileUploadedManager proxyProvideFileUploadedManager(
      AppModule instance, FilePathDao filePathDao) {
    // Returns the module's result directly, without the null check.
    return instance.provideFileUploadedManager(filePathDao);
  }
}
