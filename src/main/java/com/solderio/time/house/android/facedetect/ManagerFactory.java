/*
 * Builds RecordUploader2 instances for Dagger injection from seven providers, one for each
 * constructor argument. Each get() call pulls a value from every provider and creates a new
 * uploader, so this factory does no caching. create wraps a set of providers in a factory, and
 * provideManager builds an uploader straight from ready-made dependencies.
 */
package com.solderio.time.house.android.facedetect;

import dagger.internal.Factory;

import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Provider fields are kept in the same order as the RecordUploader2 constructor parameters that
 * createManager fills.
 */
public final class ManagerFactory implements Factory<RecordUploader2> {
    private final Provider<MainApi> apiServiceProvider;

    private final Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider;

    private final Provider<RecordRepository> storeProvider;

    private final Provider<BabyDb> dbProvider;

    private final Provider<BabyDao> babyDaoProvider;

    private final Provider<RecordDao> recordDaoProvider;

    private final Provider<FilePathDao> filePathDaoProvider;

    public ManagerFactory(Provider<MainApi> apiServiceProvider, Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider, Provider<RecordRepository> storeProvider, Provider<BabyDb> dbProvider, Provider<BabyDao> babyDaoProvider, Provider<RecordDao> recordDaoProvider, Provider<FilePathDao> filePathDaoProvider) {
        // assertionsOff is set to true in the static block, so none of these AssertionError
        // branches can run. A null provider is stored and only fails when get() dereferences it.
        if (!assertionsOff && apiServiceProvider == null) {
            throw new AssertionError();
        } else {
            this.apiServiceProvider = apiServiceProvider;
            if (!assertionsOff && appExecutorsProvider == null) {
                throw new AssertionError();
            } else {
                this.appExecutorsProvider = appExecutorsProvider;
                if (!assertionsOff && storeProvider == null) {
                    throw new AssertionError();
                } else {
                    this.storeProvider = storeProvider;
                    if (!assertionsOff && dbProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.dbProvider = dbProvider;
                        if (!assertionsOff && babyDaoProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.babyDaoProvider = babyDaoProvider;
                            if (!assertionsOff && recordDaoProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.recordDaoProvider = recordDaoProvider;
                                if (!assertionsOff && filePathDaoProvider == null) {
                                    throw new AssertionError();
                                } else {
                                    this.filePathDaoProvider = filePathDaoProvider;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecordUploader2 get() {
        // Creates a new RecordUploader2 on each call.
        return createManager();
    }

    public RecordUploader2 createManager() {
        return new RecordUploader2(this.apiServiceProvider.get(), this.appExecutorsProvider.get(), this.storeProvider.get(), this.dbProvider.get(), this.babyDaoProvider.get(), this.recordDaoProvider.get(), this.filePathDaoProvider.get());
    }

    public static Factory<RecordUploader2> create(Provider<MainApi> apiServiceProvider, Provider<com.solderio.time.house.android.AppExecutors> appExecutorsProvider, Provider<RecordRepository> storeProvider, Provider<BabyDb> dbProvider, Provider<BabyDao> babyDaoProvider, Provider<RecordDao> recordDaoProvider, Provider<FilePathDao> filePathDaoProvider) {
        // Passes every provider through to the constructor, so the same checks apply.
        return new ManagerFactory(apiServiceProvider, appExecutorsProvider, storeProvider, dbProvider, babyDaoProvider, recordDaoProvider, filePathDaoProvider);
    }

    /**
     * Skips the providers entirely. Callers supply the seven dependencies in constructor order.
     */
    public static RecordUploader2 provideManager(MainApi api, com.solderio.time.house.android.AppExecutors appExecutors, RecordRepository store, BabyDb db, BabyDao babyDao, RecordDao recordDao, FilePathDao filePathDao) {
        return new RecordUploader2(api, appExecutors, store, db, babyDao, recordDao, filePathDao);
    }

    /**
     * Set only in the static initializer, which happens before any constructor can read it.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }
}
