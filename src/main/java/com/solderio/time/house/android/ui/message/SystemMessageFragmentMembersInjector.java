package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only viewModelFactory on a SystemMessageFragment.
 */
public final class SystemMessageFragmentMembersInjector
        implements MembersInjector<SystemMessageFragment>
{
    private static final boolean assertionsDisabled;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    @Override
    public void injectMembers(SystemMessageFragment obj)
    {
        injectFragment(obj);
    }

    static
    {
        assertionsDisabled = true;
    }

    /**
     * Because assertionsDisabled is always true, a null provider passes this check and fails only
     * at injection time.
     */
    public SystemMessageFragmentMembersInjector(Provider<ViewModelProvider.Factory> provider)
    {
        if(!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            viewModelFactory = provider;
            return;
        }
    }

    public static MembersInjector<SystemMessageFragment> create(Provider<ViewModelProvider.Factory> provider)
    {
        return new SystemMessageFragmentMembersInjector(provider);
    }

    public void injectFragment(SystemMessageFragment fragment)
    {
        if(fragment == null)
        {
            // A null fragment is rejected here. The static helper below throws a plain
            // NullPointerException instead.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.viewModelFactory = viewModelFactory.get();
    }

    public static void injectViewModelFactory(SystemMessageFragment obj, Provider<ViewModelProvider.Factory> provider)
    {
        obj.viewModelFactory = provider.get();
    }

}
