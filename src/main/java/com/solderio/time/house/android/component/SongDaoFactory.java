/*
 * Supplies SongDao by giving the BabyDb from dbProvider to AppModule.provideSongDao. Each get()
 * repeats the lookup and the call, and a null result throws.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.SongDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongDaoFactory implements Factory<SongDao> {
  private final AppModule module;

  /**
   * Its get() runs once per SongDao request, and sharing of the database is decided by this
   * provider, not here.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public SongDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public SongDao get() {
    return Preconditions.checkNotNull(
        module.provideSongDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // Wraps the arguments without resolving them.
    return new SongDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideSongDao(BabyDb)}. */
  public static SongDao proxyProvideSongDao(AppModule instance, BabyDb db) {
    // An unchecked shortcut that takes the database directly.
    return instance.provideSongDao(db);
  }
}
