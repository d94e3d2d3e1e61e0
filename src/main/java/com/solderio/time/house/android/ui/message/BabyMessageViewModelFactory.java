package com.solderio.time.house.android.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BabyMessageViewModel on every get() call. It caches nothing, so
 * each caller receives its own instance.
 */
public final class BabyMessageViewModelFactory
        implements Factory<BabyMessageViewModel>
{
    private static final boolean assertionsDisabled;
    private final MembersInjector<BabyMessageViewModel> membersInjector;
    private final Provider<RecordRepository> repositoryProvider;
    private final Provider<BabyRepository> dataProvider;

    @Override
    public BabyMessageViewModel get()
    {
        return createViewModel();
    }


    static
    {
        // Always true, so none of the constructor's null checks can throw.
        assertionsDisabled = true;
    }

    public BabyMessageViewModelFactory(MembersInjector<BabyMessageViewModel> membersinjector, Provider<RecordRepository> provider, Provider<BabyRepository> provider1)
    {
        // With assertionsDisabled true, a null argument is stored as is and fails only when
        // createViewModel() first uses it.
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

    public BabyMessageViewModel createViewModel()
    {
        // Both repositories are fetched on each call. Member injection runs after the constructor
        // returns, so injected fields are still unset inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new BabyMessageViewModel(repositoryProvider.get(), dataProvider.get()));
    }

    public static Factory<BabyMessageViewModel> create(MembersInjector<BabyMessageViewModel> membersinjector, Provider<RecordRepository> provider, Provider<BabyRepository> provider1)
    {
        return new BabyMessageViewModelFactory(membersinjector, provider, provider1);
    }

}
