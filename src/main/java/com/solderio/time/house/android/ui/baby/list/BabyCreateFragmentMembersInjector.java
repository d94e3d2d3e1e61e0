/*
 * Fills the two injectable fields of a BabyCreateFragment, the view-model factory and the avatar
 * picker, from Dagger providers held since construction. injectMembers sets both fields together,
 * and the two static helpers each set one field from a provider passed in by the caller.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

public final class BabyCreateFragmentMembersInjector implements MembersInjector<BabyCreateFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<MediaPicker> avatarPickerProvider;

    public BabyCreateFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MediaPicker> avatarPickerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored here and fails later, at the first get() call.
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert avatarPickerProvider != null;
        this.avatarPickerProvider = avatarPickerProvider;
    }

    public static MembersInjector<BabyCreateFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MediaPicker> avatarPickerProvider) {
        return new BabyCreateFragmentMembersInjector(viewModelFactoryProvider, avatarPickerProvider);
    }

    @Override
    public void injectMembers(BabyCreateFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether the fragment receives a shared instance or
        // a new one depends on the provider's scope. The fields are written directly, so they
        // cannot be private in BabyCreateFragment.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.avatarPicker = avatarPickerProvider.get();
    }

    public static void injectViewModelFactory(BabyCreateFragment instance,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectAvatarPicker(BabyCreateFragment instance,
                                    Provider<MediaPicker> avatarPickerProvider) {
        instance.avatarPicker = avatarPickerProvider.get();
    }
}
