/*
 * Dagger factory that builds a new FragmentImageLoader on every get call, using the fragment its
 * provider returns at that moment. The null check on the provider never runs, because the static
 * initializer sets assertionsOff to true.
 */
package com.solderio.time.house.android.binding;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentImageLoaderFactory implements Factory<FragmentImageLoader> {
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
    public FragmentImageLoader get() {
        return new FragmentImageLoader(fragmentProvider.get());
    }

    public static Factory<FragmentImageLoader> create(Provider<Fragment> fragmentProvider) {
        return new FragmentImageLoaderFactory(fragmentProvider);
    }
}
