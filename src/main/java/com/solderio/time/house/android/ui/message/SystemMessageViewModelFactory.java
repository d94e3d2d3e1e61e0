/*
 * Builds SystemMessageViewModel instances for dagger. get() delegates to createViewModel, which
 * constructs the view model from one RecordRepository obtained from the provider and then runs the
 * members injector on it. create is a static wrapper over the two-argument constructor.
 */
package com.solderio.time.house.android.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class SystemMessageViewModelFactory
        implements Factory<SystemMessageViewModel>
{
    /**
     * This is set to true statically, so the constructor accepts null arguments without throwing.
     */
    private static final boolean assertionsDisabled;
    private final MembersInjector<SystemMessageViewModel> membersInjector;
    private final Provider<RecordRepository> repositoryProvider;

    @Override
    public SystemMessageViewModel get()
    {
        return createViewModel();
    }


    static
    {
        assertionsDisabled = true;
    }

    public SystemMessageViewModelFactory(MembersInjector<SystemMessageViewModel> membersInjector, Provider<RecordRepository> repositoryProvider)
    {
        if(!assertionsDisabled && membersInjector == null)
        {
            throw new AssertionError();
        } else
        {
            this.membersInjector = membersInjector;
            if(!assertionsDisabled && repositoryProvider == null)
            {
                throw new AssertionError();
            } else
            {
                this.repositoryProvider = repositoryProvider;
                return;
            }
        }
    }

    public SystemMessageViewModel createViewModel()
    {
        // The repository provider is asked once per view model, and injection happens only after
        // the constructor has run.
        return MembersInjectors.injectMembers(membersInjector, new SystemMessageViewModel(repositoryProvider.get()));
    }

    public static Factory<SystemMessageViewModel> create(MembersInjector<SystemMessageViewModel> membersInjector, Provider<RecordRepository> repositoryProvider)
    {
        return new SystemMessageViewModelFactory(membersInjector, repositoryProvider);
    }

}
