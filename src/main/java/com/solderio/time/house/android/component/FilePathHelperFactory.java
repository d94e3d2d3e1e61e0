/*
 * Builds a MediaPicker from a FilePathDao: get() pulls the DAO from filePathDaoProvider, passes it
 * to the module and null-checks the result. Nothing is cached, so each call yields whatever the
 * module returns at that moment.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.util.MediaPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MediaPicker through AppModule.provideMediaPicker. The binding is by the
 * MediaPicker type, whatever the class and method are called.
 */
public final class FilePathHelperFactory implements Factory<MediaPicker> {
  private final AppModule module;

  /**
   * Supplies the FilePathDao that get() hands to the module, and it is asked once per get() call.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider;

  public FilePathHelperFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider) {
    assert module != null;
    this.module = module;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public MediaPicker get() {
    // A null MediaPicker from the module is rejected here with the message below, unlike in the
    // proxy method.
    return Preconditions.checkNotNull(
        module.provideMediaPicker(filePathDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPicker> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.FilePathDao> filePathDaoProvider) {
    // Only stores the arguments.
    return new FilePathHelperFactory(module, filePathDaoProvider);
  }

  /** Proxies {@link AppModule#provideMediaPicker(FilePathDao)}. */
  public static MediaPicker proxyProvideMediaPicker(
      AppModule instance, FilePathDao filePathDao) {
    return instance.provideMediaPicker(filePathDao);
  }
}
