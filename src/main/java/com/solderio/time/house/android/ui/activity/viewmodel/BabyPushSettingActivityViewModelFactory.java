/*
 * Dagger factory that builds BabyPushSettingActivityViewModel. get() takes a repository from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance.
 * The static flag is fixed to true, so the constructor's null checks never throw and the providers
 * are stored exactly as passed.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;

import javax.inject.Provider;

public final class BabyPushSettingActivityViewModelFactory implements Factory<BabyPushSettingActivityViewModel> {
    /**
     * Set to true in the static block, so every "!assertionsDisabled && ..." check below is false
     * before the null test is evaluated.
     */
    private static final boolean assertionsDisabled;

    private final MembersInjector<BabyPushSettingActivityViewModel> membersInjector;
    private final Provider<BabyRepository> repositoryProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public BabyPushSettingActivityViewModel get() {
        return createViewModel();
    }

    public BabyPushSettingActivityViewModelFactory(MembersInjector<BabyPushSettingActivityViewModel> membersInjector, Provider<BabyRepository> repositoryProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
    }

    public BabyPushSettingActivityViewModel createViewModel() {
        // Every call builds a new view model from whatever the provider returns now, so sharing a
        // repository depends on how that provider is scoped. injectMembers then applies any field
        // or method injection to the instance.
        return MembersInjectors.injectMembers(this.membersInjector, new BabyPushSettingActivityViewModel(this.repositoryProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor but returns the instance typed as
     * the Factory interface.
     */
    public static Factory<BabyPushSettingActivityViewModel> create(MembersInjector<BabyPushSettingActivityViewModel> membersInjector, Provider<BabyRepository> repositoryProvider) {
        return new BabyPushSettingActivityViewModelFactory(membersInjector, repositoryProvider);
    }
}
