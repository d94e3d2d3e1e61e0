/*
 * Builds GrowUpRepository instances in Dagger's factory form. get delegates to
 * createGrowUpRepository, which pulls one value from each of the three providers on every call, so
 * whether the dependencies are shared depends on the providers passed in. The static create wraps
 * providers in a new factory, while newInstance builds a repository from ready values without
 * providers.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.GrowUpApi;
import com.solderio.time.house.android.db.BabyDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowUpRepositoryFactory implements Factory<GrowUpRepository> {
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<BabyDb> dbProvider;
    private final Provider<GrowUpApi> apiProvider;

    @Override
    public GrowUpRepository get() {
        GrowUpRepository instance = createGrowUpRepository();
        return instance;
    }

    public GrowUpRepositoryFactory(Provider<AppExecutors> executorsProvider, Provider<BabyDb> dbProvider, Provider<GrowUpApi> apiProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // accepted here and fails later, on the first get.
        assert executorsProvider != null;
        this.executorsProvider = executorsProvider;
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    
    public GrowUpRepository createGrowUpRepository() {
        // Arguments follow the repository constructor's order: executors, database, API.
        return new GrowUpRepository(executorsProvider.get(), dbProvider.get(), apiProvider.get());
    }

    public static Factory<GrowUpRepository> create(Provider<AppExecutors> executorsProvider, Provider<BabyDb> dbProvider, Provider<GrowUpApi> apiProvider) {
        return new GrowUpRepositoryFactory(executorsProvider, dbProvider, apiProvider);
    }

    public static GrowUpRepository newInstance(AppExecutors executors, BabyDb db, GrowUpApi api) {
        return new GrowUpRepository(executors, db, api);
    }

}
