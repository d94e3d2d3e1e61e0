/*
 * Fills MessageFragment's executors and viewModelFactory fields from two providers. injectMembers
 * delegates to injectFragment, which rejects a null fragment with a messaged NullPointerException
 * and then pulls one value from each provider. The two static helpers each set a single field on
 * their own, skip the null check, and need no injector instance.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector
        implements MembersInjector<MessageFragment>
{
    /**
     * This is true after the static block, so the constructor's null checks never fire and null
     * providers are kept.
     */
    private static final boolean assertionsDisabled;
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(MessageFragment instance)
    {
        injectFragment(instance);
    }

    static
    {
        assertionsDisabled = true;
    }

    public MessageFragmentMembersInjector(Provider<AppExecutors> executorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
    {
        if(!assertionsDisabled && executorsProvider == null)
        {
            throw new AssertionError();
        } else
        {
            this.executorsProvider = executorsProvider;
            if(!assertionsDisabled && viewModelFactoryProvider == null)
            {
                throw new AssertionError();
            } else
            {
                this.viewModelFactoryProvider = viewModelFactoryProvider;
                return;
            }
        }
    }

    public static MembersInjector<MessageFragment> create(Provider<AppExecutors> executorsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
    {
        return new MessageFragmentMembersInjector(executorsProvider, viewModelFactoryProvider);
    }

    public void injectFragment(MessageFragment fragment)
    {
        if(fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Executors are set before the factory. If the factory provider throws, the fragment is
        // left with executors set and viewModelFactory unset.
        fragment.executors = executorsProvider.get();
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Sets only executors. A null instance throws NullPointerException directly, with no message.
     */
    public static void injectExecutors(MessageFragment instance, Provider<AppExecutors> executorsProvider)
    {
        instance.executors = executorsProvider.get();
    }

    /**
     * Like injectExecutors, but it sets only viewModelFactory. The provider is called once per
     * invocation.
     */
    public static void injectViewModelFactory(MessageFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
    {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

}
