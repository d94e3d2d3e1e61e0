/*
 * Builds GrowthRepository instances in Dagger's factory form. get calls createGrowthRepository,
 * which reads one value from each of the three providers per call and passes them in the
 * constructor's order of API, executors and DAO, so each get yields a new repository. The static
 * create wraps the given providers in a new factory, and newInstance builds a repository straight
 * from ready values without providers.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.db.GrowthInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthRepositoryFactory implements Factory<GrowthRepository> {
    private final Provider<MainApi> growthApiProvider;
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<GrowthInfoDao> daoProvider;

    @Override
    public GrowthRepository get() {
        GrowthRepository instance = createGrowthRepository();
        return instance;
    }

    public GrowthRepositoryFactory(Provider<MainApi> growthApiProvider, Provider<AppExecutors> executorsProvider, Provider<GrowthInfoDao> daoProvider) {
        // These asserts are checked only with JVM assertions enabled. Without them, a null
        // provider surfaces later, as an exception from get.
        assert growthApiProvider != null;
        this.growthApiProvider = growthApiProvider;
        assert executorsProvider != null;
        this.executorsProvider = executorsProvider;
        assert daoProvider != null;
        this.daoProvider = daoProvider;
    }

    
    public GrowthRepository createGrowthRepository() {
        // A new repository is constructed on every call. Reuse of a single instance has to come
        // from whatever holds this factory.
        return new GrowthRepository(growthApiProvider.get(), executorsProvider.get(), daoProvider.get());
    }

    public static Factory<GrowthRepository> create(Provider<MainApi> growthApiProvider, Provider<AppExecutors> executorsProvider, Provider<GrowthInfoDao> daoProvider) {
        return new GrowthRepositoryFactory(growthApiProvider, executorsProvider, daoProvider);
    }

    public static GrowthRepository newInstance(MainApi growthApi, AppExecutors executors, GrowthInfoDao dao) {
        return new GrowthRepository(growthApi, executors, dao);
    }

}
