/*
 * Fills the viewModelFactory, appExecutors and imagePicker fields of a BabyDetailFragment from
 * three javax.inject Providers, as a dagger MembersInjector. The constructor, or create, stores
 * the providers. injectMembers hands off to injectFields, which takes one value from each provider
 * and assigns it to the matching field. The static inject methods set a single field from whatever
 * provider the caller passes, not from the stored ones.
 */
package com.solderio.time.house.android.ui.baby.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

public final class BabyDetailFragment_MembersInjector implements MembersInjector<BabyDetailFragment> {
    /**
     * Set to true in the static initializer, so every null check guarded by this flag is skipped.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<MediaPicker> imagePickerProvider;

    /**
     * Null providers are accepted here because $assertionsOff is true. A null provider only fails
     * later, with a NullPointerException when injectFields calls get() on it.
     */
    public BabyDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<MediaPicker> imagePickerProvider) {
        if (!$assertionsOff && viewModelFactoryProvider == null) throw new AssertionError();
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        if (!$assertionsOff && appExecutorsProvider == null) throw new AssertionError();
        this.appExecutorsProvider = appExecutorsProvider;
        if (!$assertionsOff && imagePickerProvider == null) throw new AssertionError();
        this.imagePickerProvider = imagePickerProvider;
    }

    public static MembersInjector<BabyDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<MediaPicker> imagePickerProvider) {

        return new BabyDetailFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, imagePickerProvider);
    }

    @Override
    public void injectMembers(BabyDetailFragment instance) {
        injectFields(instance);
    }

    /**
     * Only the instance is checked for null. The three fields are then assigned in a fixed order,
     * so an exception from one provider leaves the later fields unset.
     */
    public void injectFields(BabyDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per provider on each injection.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = appExecutorsProvider.get();
        instance.imagePicker = imagePickerProvider.get();
    }

    /**
     * Calls get() on the provider passed in and does not check the instance for null. The same
     * holds for the two methods below.
     */
    public static void injectViewModelFactory(BabyDetailFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectAppExecutors(BabyDetailFragment instance, Provider<AppExecutors> appExecutorsProvider) {
        instance.appExecutors = appExecutorsProvider.get();
    }

    public static void injectImagePicker(BabyDetailFragment instance, Provider<MediaPicker> imagePickerProvider) {
        instance.imagePicker = imagePickerProvider.get();
    }
}
