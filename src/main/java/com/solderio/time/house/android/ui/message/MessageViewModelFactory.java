/*
 * Builds MessageViewModel instances for dagger. get() calls createViewModel, which takes a
 * RecordRepository and a BabyRepository from their providers, constructs the view model, and then
 * applies the members injector to the result. create is a static wrapper over the constructor, and
 * the three collaborators are held in final fields.
 */
package com.solderio.time.house.android.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class MessageViewModelFactory
        implements Factory<MessageViewModel>
{
    /**
     * This is set to true in the static block, so none of the constructor's null checks can throw.
     * Null providers surface only when createViewModel dereferences them.
     */
    private static final boolean assertionsDisabled;
    private final MembersInjector<MessageViewModel> membersInjector;
    private final Provider<RecordRepository> recordRepositoryProvider;
    private final Provider<BabyRepository> babyRepositoryProvider;

    @Override
    public MessageViewModel get()
    {
        return createViewModel();
    }


    static
    {
        assertionsDisabled = true;
    }

    public MessageViewModelFactory(MembersInjector<MessageViewModel> membersInjector, Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider)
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

    public MessageViewModel createViewModel()
    {
        // Each call asks the providers again, and the injector runs after construction. Fields it
        // sets are therefore unavailable to the MessageViewModel constructor.
        return MembersInjectors.injectMembers(membersInjector, new MessageViewModel(recordRepositoryProvider.get(), babyRepositoryProvider.get()));
    }

    public static Factory<MessageViewModel> create(MembersInjector<MessageViewModel> membersInjector, Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider)
    {
        return new MessageViewModelFactory(membersInjector, recordRepositoryProvider, babyRepositoryProvider);
    }

}
