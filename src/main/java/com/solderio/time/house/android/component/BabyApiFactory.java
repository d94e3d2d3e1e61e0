/*
 * Supplies MainApi by taking a Retrofit.Builder from its provider and passing it to
 * AppModule.provideMainApi. Each get() asks the provider for a builder again and calls the module
 * again.
 */
package com.solderio.time.house.android.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.solderio.time.house.android.api.MainApi;
import retrofit2.Retrofit;

public final class BabyApiFactory implements Factory<MainApi> {
  private final AppModule module;

  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  public BabyApiFactory(AppModule module,
      javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    assert module != null;
    this.module = module;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MainApi get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below rather than letting null be injected.
    return Preconditions.checkNotNull(
        module.provideMainApi(retrofitBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainApi> create(AppModule module,
      javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    // create only wraps its arguments, and no dependency is resolved until get() is called.
    return new BabyApiFactory(module, retrofitBuilderProvider);
  }

  /** Proxies {@link AppModule#provideMainApi(Retrofit.Builder)}. */
  public static MainApi proxyProvideMainApi(AppModule instance, Retrofit.Builder builder) {
    return instance.provideMainApi(builder);
  }
}
