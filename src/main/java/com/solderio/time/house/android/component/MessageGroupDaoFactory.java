/*
 * Supplies MessageGroupDao by handing the BabyDb from dbProvider to
 * AppModule.provideMessageGroupDao each time get() is called, with no caching in between.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.MessageGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageGroupDaoFactory implements Factory<MessageGroupDao> {
  private final AppModule module;

  /**
   * Whether every MessageGroupDao shares one database depends only on what this provider returns
   * on each call.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public MessageGroupDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageGroupDao get() {
    // Null from the module is not passed on: checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMessageGroupDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageGroupDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new MessageGroupDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideMessageGroupDao(BabyDb)}. */
  public static MessageGroupDao proxyProvideMessageGroupDao(AppModule instance, BabyDb db) {
    // A direct call with a caller-supplied database and no null check.
    return instance.provideMessageGroupDao(db);
  }
}
