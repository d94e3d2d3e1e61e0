package com.solderio.time.house.android.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new MessageViewModel per get() call, built from a RecordRepository
 * and a BabyRepository.
 */
public final class MessageViewModelFactory
        implements Factory<MessageViewModel>
{
    private static final boolean assertionsDisabled;
    private final MembersInjector<MessageViewModel> membersInjector;
    private final Provider<RecordRepository> repositoryProvider;
    private final Provider<BabyRepository> dataProvider;

    @Override
    public MessageViewModel get()
    {
        return createViewModel();
    }


    /**
     * Fixed to true, so the constructor's null checks are always skipped.
     */
    static
    {
        assertionsDisabled = true;
    }

    public MessageViewModelFactory(MembersInjector<MessageViewModel> membersinjector, Provider<RecordRepository> provider, Provider<BabyRepository> provider1)
    {
        // A null argument is not rejected here; it surfaces as an exception only in
        // createViewModel().
        if(!assertionsDisabled && membersinjector == null)
        {
            throw new AssertionError();
        } else
        {
            membersInjector = membersinjector;
            if(!assertionsDisabled && provider == null)
                throw new AssertionError();
            repositoryProvider = provider;
            if(!assertionsDisabled && provider1 == null)
            {
                throw new AssertionError();
            } else
            {
                dataProvider = provider1;
                return;
            }
        }
    }

    public MessageViewModel createViewModel()
    {
        // Constructor injection comes first, then member injection on the finished instance.
        return MembersInjectors.injectMembers(membersInjector, new MessageViewModel(repositoryProvider.get(), dataProvider.get()));
    }

    public static Factory<MessageViewModel> create(MembersInjector<MessageViewModel> membersinjector, Provider<RecordRepository> provider, Provider<BabyRepository> provider1)
    {
        return new MessageViewModelFactory(membersinjector, provider, provider1);
    }

}
