/*
 * Dependency-injection factory for SongRepository that holds four providers and builds a new
 * repository from their values on each get. create wraps providers in the factory, and newInstance
 * builds a repository from values already in hand.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.SongApi;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.SongDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongRepository_Factory implements Factory<SongRepository> {
    /**
     * The static block sets this to true, so none of the constructor's null checks can throw.
     */
    private static final boolean assertionsOff;

    private final Provider<AppExecutors> appProvider;

    private final Provider<BabyDb> dbProvider;

    private final Provider<SongDao> songDaoProvider;

    private final Provider<SongApi> songApiProvider;


    static {
        assertionsOff = true;
    }

    public SongRepository_Factory(
            Provider<AppExecutors> appProvider,
            Provider<BabyDb> dbProvider,
            Provider<SongDao> songDaoProvider,
            Provider<SongApi> songApiProvider) {
        if (!assertionsOff && appProvider == null) throw new AssertionError();
        this.appProvider = appProvider;
        if (!assertionsOff && dbProvider == null) throw new AssertionError();
        this.dbProvider = dbProvider;
        if (!assertionsOff && songDaoProvider == null) throw new AssertionError();
        this.songDaoProvider = songDaoProvider;
        if (!assertionsOff && songApiProvider == null) throw new AssertionError();
        this.songApiProvider = songApiProvider;
    }

    /**
     * Resolves each provider on every call and returns a new SongRepository; the arguments must
     * stay in the constructor's order of executors, database, DAO and API.
     */
    @Override
    public SongRepository get() {
        return new SongRepository(
                appProvider.get(),
                dbProvider.get(),
                songDaoProvider.get(),
                songApiProvider.get());
    }

    public static Factory<SongRepository> create(
            Provider<AppExecutors> appProvider,
            Provider<BabyDb> dbProvider,
            Provider<SongDao> songDaoProvider,
            Provider<SongApi> songApiProvider) {
        return new SongRepository_Factory(
                appProvider,
                dbProvider,
                songDaoProvider,
                songApiProvider);
    }

    /**
     * Can call SongRepository's package-private constructor only because this class is in the same
     * package.
     */
    public static SongRepository newInstance(
            AppExecutors app,
            BabyDb db,
            SongDao songDao,
            SongApi songApi) {
        return new SongRepository(
                app,
                db,
                songDao,
                songApi);
    }
}
