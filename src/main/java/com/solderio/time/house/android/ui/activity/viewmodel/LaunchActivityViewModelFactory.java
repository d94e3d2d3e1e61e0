/*
 * Dagger factory that builds LaunchActivityViewModel from a baby repository provider and a user
 * repository provider, then runs the members injector on the result. get() and createViewModel do
 * the same work, and create is a static shortcut for the constructor. The assertions flag is fixed
 * to true, so no null check in the constructor ever throws.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class LaunchActivityViewModelFactory implements Factory<LaunchActivityViewModel> {
    /**
     * True from the static block, which short-circuits each null check in the constructor.
     */
    private static final boolean assertionsDisabled;

    private final MembersInjector<LaunchActivityViewModel> membersInjector;
    private final Provider<BabyRepository> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public LaunchActivityViewModel get() {
        return createViewModel();
    }

    /**
     * The checks and assignments run in parameter order. Because the flag is true, null providers
     * are stored without complaint and only fail later, when createViewModel calls get() on them.
     */
    public LaunchActivityViewModelFactory(MembersInjector<LaunchActivityViewModel> membersInjector, Provider<BabyRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!assertionsDisabled && userRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public LaunchActivityViewModel createViewModel() {
        // The argument order must match the view model constructor: baby repository first, then
        // user repository. A fresh instance is built on every call from the providers' current
        // values.
        return MembersInjectors.injectMembers(this.membersInjector, new LaunchActivityViewModel(this.repositoryProvider.get(), this.userRepositoryProvider.get()));
    }

    /**
     * Same as the constructor, returned through the Factory interface.
     */
    public static Factory<LaunchActivityViewModel> create(MembersInjector<LaunchActivityViewModel> membersInjector, Provider<BabyRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new LaunchActivityViewModelFactory(membersInjector, repositoryProvider, userRepositoryProvider);
    }
}
