/*
 * Builds BabyMessageViewModel instances for dagger. Each get() call goes through createViewModel:
 * it pulls a RecordRepository and a BabyRepository from their providers, builds the view model
 * with them, and then runs the members injector over the new object before returning it. The
 * static create method only wraps the constructor, and all three collaborators are stored once in
 * final fields.
 */
package com.solderio.time.house.android.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class BabyMessageViewModelFactory
        implements Factory<BabyMessageViewModel>
{
    /**
     * The static block sets this to true, so the null checks in the constructor never throw. A
     * null provider is stored as it is and fails only when createViewModel calls get() on it.
     */
    private static final boolean assertionsDisabled;
    private final MembersInjector<BabyMessageViewModel> membersInjector;
    private final Provider<RecordRepository> recordRepositoryProvider;
    private final Provider<BabyRepository> babyRepositoryProvider;

    @Override
    public BabyMessageViewModel get()
    {
        return createViewModel();
    }


    static
    {
        assertionsDisabled = true;
    }

    public BabyMessageViewModelFactory(MembersInjector<BabyMessageViewModel> membersInjector, Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider)
    {
        if(!assertionsDisabled && membersInjector == null)
        {
            throw new AssertionError();
        } else
        {
            this.membersInjector = membersInjector;
            if(!assertionsDisabled && recordRepositoryProvider == null)
                throw new AssertionError();
            this.recordRepositoryProvider = recordRepositoryProvider;
            if(!assertionsDisabled && babyRepositoryProvider == null)
            {
                throw new AssertionError();
            } else
            {
                this.babyRepositoryProvider = babyRepositoryProvider;
                return;
            }
        }
    }

    public BabyMessageViewModel createViewModel()
    {
        // Both providers are queried on every call, so the providers' own scoping decides whether
        // repositories are shared. Member injection runs after the constructor returns, so
        // injected fields are not yet set inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new BabyMessageViewModel(recordRepositoryProvider.get(), babyRepositoryProvider.get()));
    }

    public static Factory<BabyMessageViewModel> create(MembersInjector<BabyMessageViewModel> membersInjector, Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider)
    {
        return new BabyMessageViewModelFactory(membersInjector, recordRepositoryProvider, babyRepositoryProvider);
    }

}
