package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.facedetect.FileUploadedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FileUploadedManager through AppModule.provideFileMd5Manager. The class name, the type
 * and the method name differ; only the type decides what is injected.
 */
public final class FilePathRepositoryFactory implements Factory<FileUploadedManager> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider;

  public FilePathRepositoryFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider) {
    assert module != null;
    this.module = module;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public FileUploadedManager get() {
    // Each call fetches a FilePathDao and rebuilds the manager. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFileMd5Manager(filePathDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUploadedManager> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider) {
    return new FilePathRepositoryFactory(module, filePathDaoProvider);
  }

  /** Proxies {@link AppModule#provideFileMd5Manager(FilePathDao)}. */
  public static FileUploadedManager proxyProvideFilePathRepository(
      AppModule instance, FilePathDao filePathDao) {
    // Hands the given FilePathDao to the module and returns the result unchecked.
    return instance.provideFileMd5Manager(filePathDao);
  }
}
