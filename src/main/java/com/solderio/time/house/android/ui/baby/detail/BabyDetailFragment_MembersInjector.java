package com.solderio.time.house.android.ui.baby.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

/**
 * Assigns the fragment's injected fields from three providers. The fields must be at least
 * package-visible for these direct assignments.
 */
public final class BabyDetailFragment_MembersInjector implements MembersInjector<BabyDetailFragment> {
    /**
     * Always true, so the null checks on the providers never throw. A null provider only fails
     * when get() is called on it.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> repositoryProvider;
    private final Provider<MediaPicker> utilProvider;

    public BabyDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> repositoryProvider, Provider<MediaPicker> utilProvider) {
        if (!$assertionsOff && viewModelFactoryProvider == null) throw new AssertionError();
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        if (!$assertionsOff && repositoryProvider == null) throw new AssertionError();
        this.repositoryProvider = repositoryProvider;
        if (!$assertionsOff && utilProvider == null) throw new AssertionError();
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<BabyDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> repositoryProvider, Provider<MediaPicker> utilProvider) {

        return new BabyDetailFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider, utilProvider);
    }

    @Override
    public void injectMembers(BabyDetailFragment instance) {
        injectFields(instance);
    }

    public void injectFields(BabyDetailFragment instance) {
        // Unlike the provider checks, this null check always runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per provider on each injection. repositoryProvider fills
        // appExecutors and utilProvider fills imagePicker.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appExecutors = repositoryProvider.get();
        instance.imagePicker = utilProvider.get();
    }

    /**
     * Each static inject method sets one field and does no null check on the instance.
     */
    public static void injectViewModelFactory(BabyDetailFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectRepository(BabyDetailFragment instance, Provider<AppExecutors> repositoryProvider) {
        instance.appExecutors = repositoryProvider.get();
    }

    public static void injectUtil(BabyDetailFragment instance, Provider<MediaPicker> utilProvider) {
        instance.imagePicker = utilProvider.get();
    }
}
