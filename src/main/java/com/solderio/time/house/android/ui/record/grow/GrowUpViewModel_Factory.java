/*
 * Builds GrowUpViewModel instances for Dagger. On each get(), it pulls one BabyRepository and one
 * GrowUpRepository from their providers, passes them to the constructor, and then runs the members
 * injector on the new object before returning it.
 */
package com.solderio.time.house.android.ui.record.grow;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.GrowUpRepository;

import javax.inject.Provider;

public final class GrowUpViewModel_Factory implements Factory<GrowUpViewModel> {
    private final MembersInjector<GrowUpViewModel> viewModelMembersInjector;
    private final Provider<BabyRepository> babyRepositoryProvider;
    private final Provider<GrowUpRepository> growUpRepositoryProvider;

    public GrowUpViewModel_Factory(
            MembersInjector<GrowUpViewModel> viewModelMembersInjector,
            Provider<BabyRepository> babyRepositoryProvider,
            Provider<GrowUpRepository> growUpRepositoryProvider) {
        // Each assert runs only when Java assertions are enabled, so in other builds a null
        // argument shows up first when get() dereferences it.
        assert viewModelMembersInjector != null;
        this.viewModelMembersInjector = viewModelMembersInjector;
        assert babyRepositoryProvider != null;
        this.babyRepositoryProvider = babyRepositoryProvider;
        assert growUpRepositoryProvider != null;
        this.growUpRepositoryProvider = growUpRepositoryProvider;
    }

    @Override
    public GrowUpViewModel get() {
        // The constructor runs before member injection, so any injected fields are not yet set
        // while the constructor executes. injectMembers returns that same instance.
        return MembersInjectors.injectMembers(
                viewModelMembersInjector,
                new GrowUpViewModel(babyRepositoryProvider.get(), growUpRepositoryProvider.get()));
    }

    /**
     * This is a static entry point equivalent to the constructor; it returns the factory typed as
     * Factory.
     */
    public static Factory<GrowUpViewModel> create(
            MembersInjector<GrowUpViewModel> viewModelMembersInjector,
            Provider<BabyRepository> babyRepositoryProvider,
            Provider<GrowUpRepository> growUpRepositoryProvider) {
        return new GrowUpViewModel_Factory(viewModelMembersInjector, babyRepositoryProvider, growUpRepositoryProvider);
    }
}
