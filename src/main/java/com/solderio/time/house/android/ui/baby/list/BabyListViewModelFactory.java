/*
 * The two repository providers feed the BabyListViewModel constructor, and the members injector
 * then fills the new object's fields; create() is the static way to assemble such a factory.
 */
package com.solderio.time.house.android.ui.baby.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Builds a new BabyListViewModel on every get().
 */
public final class BabyListViewModelFactory implements Factory<BabyListViewModel> {
    private final MembersInjector<BabyListViewModel> membersInjector;
    private final Provider<BabyRepository> repositoryProvider;
    private final Provider<RecordRepository> recordRepositoryProvider;

    public BabyListViewModelFactory(MembersInjector<BabyListViewModel> membersInjector, Provider<BabyRepository> repositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        // Each assert checks only when assertions are enabled; otherwise a null argument surfaces
        // on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert recordRepositoryProvider != null;
        this.recordRepositoryProvider = recordRepositoryProvider;
    }

    @Override
    public BabyListViewModel get() {
        // Constructor arguments come first and field injection second, so injected fields are not
        // yet set while the constructor runs; each call fetches both repositories again from their
        // providers.
        return MembersInjectors.injectMembers(membersInjector, new BabyListViewModel(repositoryProvider.get(), recordRepositoryProvider.get()));
    }

    public static Factory<BabyListViewModel> create(MembersInjector<BabyListViewModel> membersInjector, Provider<BabyRepository> repositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        return new BabyListViewModelFactory(membersInjector, repositoryProvider, recordRepositoryProvider);
    }
}
