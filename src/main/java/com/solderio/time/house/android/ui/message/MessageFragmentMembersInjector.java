package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

/**
 * Fills a MessageFragment's executors and viewModelFactory fields from their providers.
 */
public final class MessageFragmentMembersInjector
        implements MembersInjector<MessageFragment>
{
    private static final boolean assertionsDisabled;
    private final Provider<AppExecutors> dataProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    @Override
    public void injectMembers(MessageFragment obj)
    {
        injectFragment(obj);
    }

    static
    {
        assertionsDisabled = true;
    }

    public MessageFragmentMembersInjector(Provider<AppExecutors> provider, Provider<ViewModelProvider.Factory> provider1)
    {
        // assertionsDisabled is always true, so a null provider is accepted here and fails only on
        // the first injection.
        if(!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            dataProvider = provider;
            if(!assertionsDisabled && provider1 == null)
            {
                throw new AssertionError();
            } else
            {
                viewModelFactory = provider1;
                return;
            }
        }
    }

    public static MembersInjector<MessageFragment> create(Provider<AppExecutors> provider, Provider<ViewModelProvider.Factory> provider1)
    {
        return new MessageFragmentMembersInjector(provider, provider1);
    }

    public void injectFragment(MessageFragment fragment)
    {
        // Unlike the static helpers below, this path rejects a null fragment with an explicit
        // message.
        if(fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection pulls fresh values from the providers rather than reusing earlier ones.
        fragment.executors = dataProvider.get();
        fragment.viewModelFactory = viewModelFactory.get();
    }

    /**
     * Sets only executors. A null obj throws NullPointerException directly, with no message.
     */
    public static void injectData(MessageFragment obj, Provider<AppExecutors> provider)
    {
        obj.executors = provider.get();
    }

    public static void injectViewModelFactory(MessageFragment obj, Provider<ViewModelProvider.Factory> provider)
    {
        obj.viewModelFactory = provider.get();
    }

}
