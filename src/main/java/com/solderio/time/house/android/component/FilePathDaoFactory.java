/*
 * Supplies FilePathDao by passing the database from dbProvider to AppModule.provideFilePathDao on
 * every get(), with no caching. A null result throws a NullPointerException.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.FilePathDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePathDaoFactory implements Factory<FilePathDao> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public FilePathDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    // Without JVM assertions enabled, a null dbProvider is accepted here and fails only when get()
    // calls it.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public FilePathDao get() {
    return Preconditions.checkNotNull(
        module.provideFilePathDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilePathDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // Only constructs the factory, and no provider is called yet.
    return new FilePathDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideFilePathDao(BabyDb)}. */
  public static FilePathDao proxyProvideFilePathDao(AppModule instance, BabyDb db) {
    // Bypasses the provider and the null check, for callers that already hold a BabyDb.
    return instance.provideFilePathDao(db);
  }
}
