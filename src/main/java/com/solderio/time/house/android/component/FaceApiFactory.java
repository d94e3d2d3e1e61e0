/*
 * Turns a Retrofit.Builder provider into GrowUpApi instances. Each get() takes a builder from the
 * provider, hands it to the module, and rejects a null result with a NullPointerException.
 */
package com.solderio.time.house.android.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.solderio.time.house.android.api.GrowUpApi;
import retrofit2.Retrofit;

/**
 * Supplies GrowUpApi by passing a Retrofit.Builder to AppModule.provideGrowUpApi. The binding
 * follows the type, not the class or method name.
 */
public final class FaceApiFactory implements Factory<GrowUpApi> {
  private final AppModule module;

  /**
   * Kept as a provider so the builder is requested only when get() runs, not when the factory is
   * built.
   */
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  public FaceApiFactory(AppModule module,
      javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    assert module != null;
    this.module = module;
    // Both asserts do nothing unless the JVM enables assertions, so a null here surfaces only at
    // the first get().
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public GrowUpApi get() {
    return Preconditions.checkNotNull(
        module.provideGrowUpApi(retrofitBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrowUpApi> create(AppModule module,
      javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    return new FaceApiFactory(module, retrofitBuilderProvider);
  }

  /** Proxies {@link AppModule#provideGrowUpApi(Retrofit.Builder)}. */
  public static GrowUpApi proxyProvideGrowUpApi(AppModule instance, Retrofit.Builder builder) {
    return instance.provideGrowUpApi(builder);
  }
}
