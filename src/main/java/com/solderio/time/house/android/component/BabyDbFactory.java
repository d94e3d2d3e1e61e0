/*
 * Supplies BabyDb by passing the Application from applicationProvider to AppModule.provideBabyDb.
 * No instance is held here, so each get() calls the module again.
 */
package com.solderio.time.house.android.component;

import android.app.Application;

import com.solderio.time.house.android.db.BabyDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyDbFactory implements Factory<BabyDb> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so constructing this factory never touches the Application.
   */
  private final javax.inject.Provider<android.app.Application> applicationProvider;

  public BabyDbFactory(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BabyDb get() {
    // A null database from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBabyDb(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BabyDb> create(AppModule module,
      javax.inject.Provider<android.app.Application> applicationProvider) {
    return new BabyDbFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#provideBabyDb(Application)}. */
  public static BabyDb proxyProvideBabyDb(AppModule instance, Application application) {
    // Unlike get(), applies no null check to the returned database.
    return instance.provideBabyDb(application);
  }
}
