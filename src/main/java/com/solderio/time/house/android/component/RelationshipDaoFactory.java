/*
 * Supplies RelationshipDao: each get() obtains a BabyDb from dbProvider, calls
 * AppModule.provideRelationshipDao with it, and throws if the result is null. Nothing is cached.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.RelationshipDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelationshipDaoFactory implements Factory<RelationshipDao> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public RelationshipDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    // With assertions disabled, as is the JVM default, a null provider is stored and fails only
    // inside get().
    this.dbProvider = dbProvider;
  }

  @Override
  public RelationshipDao get() {
    return Preconditions.checkNotNull(
        module.provideRelationshipDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RelationshipDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // Only constructs the factory, and callers use get() to obtain a DAO.
    return new RelationshipDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideRelationshipDao(BabyDb)}. */
  public static RelationshipDao proxyProvideRelationshipDao(AppModule instance, BabyDb db) {
    // Returns the module's result as is, even if null.
    return instance.provideRelationshipDao(db);
  }
}
