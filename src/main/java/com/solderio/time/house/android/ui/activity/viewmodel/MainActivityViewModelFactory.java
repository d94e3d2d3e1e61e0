/*
 * Dagger factory that builds MainActivityViewModel from three repository providers and then runs
 * the members injector on it. Each get() call asks every provider for a value and creates a new
 * view model. The static assertions flag is true, so the constructor stores its arguments without
 * ever throwing.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class MainActivityViewModelFactory implements Factory<MainActivityViewModel> {
    /**
     * Fixed to true below, which turns each null check in the constructor into a no-op.
     */
    private static final boolean assertionsDisabled;

    private final MembersInjector<MainActivityViewModel> membersInjector;
    /**
     * Fields are declared baby, record, user, but the constructor takes and assigns them as baby,
     * user, record.
     */
    private final Provider<BabyRepository> babyRepositoryProvider;
    private final Provider<RecordRepository> recordRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public MainActivityViewModel get() {
        return createViewModel();
    }

    /**
     * Parameter order is baby, user, record. This matches the view model constructor and create,
     * so keep all three in step if one changes.
     */
    public MainActivityViewModelFactory(MembersInjector<MainActivityViewModel> membersInjector, Provider<BabyRepository> babyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && babyRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.babyRepositoryProvider = babyRepositoryProvider;
        if (!assertionsDisabled && userRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.userRepositoryProvider = userRepositoryProvider;
        if (!assertionsDisabled && recordRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.recordRepositoryProvider = recordRepositoryProvider;
    }

    public MainActivityViewModel createViewModel() {
        // Each call creates a new view model, and each provider is asked for its value at that
        // moment.
        return MembersInjectors.injectMembers(this.membersInjector, new MainActivityViewModel(this.babyRepositoryProvider.get(), this.userRepositoryProvider.get(), this.recordRepositoryProvider.get()));
    }

    /**
     * Static shortcut with the same argument order as the constructor.
     */
    public static Factory<MainActivityViewModel> create(MembersInjector<MainActivityViewModel> membersInjector, Provider<BabyRepository> babyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        return new MainActivityViewModelFactory(membersInjector, babyRepositoryProvider, userRepositoryProvider, recordRepositoryProvider);
    }
}
