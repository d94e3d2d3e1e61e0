package com.solderio.time.house.android.binding;

import android.support.v4.app.Fragment;

import b.a.e_2;

import javax.inject.Provider;

public final class FragmentImageLoaderFactory implements e_2<FragmentImageLoader> {
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<Fragment> fragmentProvider;

    public FragmentImageLoaderFactory(Provider<Fragment> fragmentProvider) {
        if (!assertionsOff) {
            if (fragmentProvider == null) {
                throw new AssertionError();
            }
        }
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentImageLoader c() {
        return get();
    }

    public FragmentImageLoader get() {
        // Every call builds a new loader around the fragment the provider returns at that moment.
        return new FragmentImageLoader(fragmentProvider.c());
    }

    public static e_2<FragmentImageLoader> create(Provider<Fragment> fragmentProvider) {
        return new FragmentImageLoaderFactory(fragmentProvider);
    }
}
