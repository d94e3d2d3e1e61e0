/*
 * Sets SystemMessageFragment's viewModelFactory from a single provider. injectMembers goes through
 * injectFragment, which throws a messaged NullPointerException for a null fragment. The static
 * injectViewModelFactory sets the same field without that check.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageFragmentMembersInjector
        implements MembersInjector<SystemMessageFragment>
{
    /**
     * This is true after the static block, so the constructor's null check is never enforced.
     */
    private static final boolean assertionsDisabled;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(SystemMessageFragment instance)
    {
        injectFragment(instance);
    }

    static
    {
        assertionsDisabled = true;
    }

    public SystemMessageFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
    {
        if(!assertionsDisabled && viewModelFactoryProvider == null)
        {
            throw new AssertionError();
        } else
        {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            return;
        }
    }

    public static MembersInjector<SystemMessageFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
    {
        return new SystemMessageFragmentMembersInjector(viewModelFactoryProvider);
    }

    public void injectFragment(SystemMessageFragment fragment)
    {
        if(fragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * A null instance throws a plain NullPointerException here rather than the messaged one from
     * injectFragment. Each call pulls a fresh value from the provider.
     */
    public static void injectViewModelFactory(SystemMessageFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
    {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

}
