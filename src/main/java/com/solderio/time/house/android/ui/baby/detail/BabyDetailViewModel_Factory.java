/*
 * Builds BabyDetailViewModel instances for dagger. It implements Factory. Each get() asks the two
 * providers for repositories, passes them to the view model's constructor, and then runs the
 * stored MembersInjector over the new object before returning it. create and the constructor only
 * store their three arguments.
 */
package com.solderio.time.house.android.ui.baby.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class BabyDetailViewModel_Factory implements Factory<BabyDetailViewModel> {
    /**
     * Always true after static initialization, so the constructor's null checks never throw.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final MembersInjector<BabyDetailViewModel> membersInjector;
    private final Provider<BabyRepository> repositoryProvider;
    private final Provider<RecordRepository> recordRepositoryProvider;

    /**
     * Null arguments are stored without complaint. A null provider or injector only fails when
     * get() uses it.
     */
    public BabyDetailViewModel_Factory(MembersInjector<BabyDetailViewModel> membersInjector, Provider<BabyRepository> repositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        if (!$assertionsOff && membersInjector == null) throw new AssertionError();
        this.membersInjector = membersInjector;
        if (!$assertionsOff && repositoryProvider == null) throw new AssertionError();
        this.repositoryProvider = repositoryProvider;
        if (!$assertionsOff && recordRepositoryProvider == null) throw new AssertionError();
        this.recordRepositoryProvider = recordRepositoryProvider;
    }

    /**
     * Makes a new view model on every call and fetches fresh repository values from the providers
     * each time. Constructor injection happens first, then member injection.
     */
    @Override
    public BabyDetailViewModel get() {
        return MembersInjectors.injectMembers(membersInjector, new BabyDetailViewModel(repositoryProvider.get(), recordRepositoryProvider.get()));
    }

    public static Factory<BabyDetailViewModel> create(MembersInjector<BabyDetailViewModel> membersInjector, Provider<BabyRepository> repositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {

        return new BabyDetailViewModel_Factory(membersInjector, repositoryProvider, recordRepositoryProvider);
    }
}
