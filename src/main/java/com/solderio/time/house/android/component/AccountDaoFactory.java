/*
 * Builds the AccountDao binding for the Dagger graph by handing the BabyDb from its provider to
 * AppModule.provideAccountDao, with null checks on the inputs and on the result.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.AccountDao;
import com.solderio.time.house.android.db.BabyDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountDao from AppModule.
 */
public final class AccountDaoFactory implements Factory<AccountDao> {
    private final AppModule module;

    private final Provider<BabyDb> babyDbProvider;

    public AccountDaoFactory(AppModule module, Provider<BabyDb> babyDbProvider) {
        assert module != null;

        this.module = module;
        assert babyDbProvider != null;

        this.babyDbProvider = babyDbProvider;
    }

    @Override
    public AccountDao get() {
        // The database is resolved only now, on each get, so the factory itself can be built
        // before the BabyDb exists.
        return Preconditions.checkNotNull(this.module.provideAccountDao(this.babyDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountDao> create(AppModule module, Provider<BabyDb> babyDbProvider) {
        return new AccountDaoFactory(module, babyDbProvider);
    }

    /**
     * Calls the module directly with an already-resolved database and skips the null check that
     * get applies.
     */
    public static AccountDao proxyProvideAccountDao(AppModule module, BabyDb babyDb) {
        return module.provideAccountDao(babyDb);
    }
}
