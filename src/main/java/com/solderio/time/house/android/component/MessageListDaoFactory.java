/*
 * Supplies MessageListDao from AppModule.provideMessageListDao, feeding it the BabyDb that
 * dbProvider returns. Each get() repeats the lookup and the module call.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.MessageListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListDaoFactory implements Factory<MessageListDao> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public MessageListDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // Runs only with JVM assertions enabled, so it cannot be relied on to reject a null module.
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageListDao get() {
    // The provider is called before the module method, so an exception from obtaining the database
    // propagates out of get() before provideMessageListDao runs.
    return Preconditions.checkNotNull(
        module.provideMessageListDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new MessageListDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideMessageListDao(BabyDb)}. */
  public static MessageListDao proxyProvideMessageListDao(AppModule instance, BabyDb db) {
    return instance.provideMessageListDao(db);
  }
}
