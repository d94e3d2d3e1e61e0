/*
 * Supplies an AlbumStatInfoDao by fetching a BabyDb from its provider and passing it to
 * AppModule.provideAlbumStatInfoDao. Nothing is cached, so each get() repeats both steps.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.AlbumStatInfoDao;
import com.solderio.time.house.android.db.BabyDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumStatInfoDaoFactory implements Factory<AlbumStatInfoDao> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public AlbumStatInfoDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // These asserts run only with JVM assertions enabled. Without them a null argument is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public AlbumStatInfoDao get() {
    return Preconditions.checkNotNull(
        module.provideAlbumStatInfoDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumStatInfoDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new AlbumStatInfoDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideAlbumStatInfoDao(BabyDb)}. */
  public static AlbumStatInfoDao proxyProvideAlbumStatInfoDao(AppModule instance, BabyDb db) {
    // Skips both the provider and the null check, so a null from the module reaches the caller.
    return instance.provideAlbumStatInfoDao(db);
  }
}
