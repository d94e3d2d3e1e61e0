/*
 * Turns a Retrofit.Builder provider into SongApi instances. On each get() the builder is fetched
 * and passed to the module, and a null result throws a NullPointerException. Nothing is stored.
 */
package com.solderio.time.house.android.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.solderio.time.house.android.api.SongApi;
import retrofit2.Retrofit;

/**
 * Supplies SongApi by passing a Retrofit.Builder to AppModule.provideSongApi. Injection matches
 * the SongApi type, not the method name.
 */
public final class SongApiFactory implements Factory<SongApi> {
  private final AppModule module;

  /**
   * Read only inside get(), so constructing the factory does not request a builder.
   */
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  public SongApiFactory(AppModule module,
      javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    assert module != null;
    this.module = module;
    assert retrofitBuilderProvider != null;
    // Skipped entirely unless JVM assertions are enabled.
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SongApi get() {
    return Preconditions.checkNotNull(
        module.provideSongApi(retrofitBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongApi> create(AppModule module,
      javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    return new SongApiFactory(module, retrofitBuilderProvider);
  }

  /** Proxies {@link AppModule#provideSongApi(Retrofit.Builder)}. */
  public static SongApi proxyProvideSongApi(AppModule instance, Retrofit.Builder builder) {
    // The same module call, without the provider or the null check.
    return instance.provideSongApi(builder);
  }
}
