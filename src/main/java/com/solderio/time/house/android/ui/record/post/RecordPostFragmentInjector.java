package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

/**
 * Copies one instance from each provider into the fragment's injected fields. Each provider's
 * get() is called once per injection.
 */
public final class RecordPostFragmentInjector implements MembersInjector<RecordPostFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RecordUploader2> repositoryProvider;
    private final Provider<MediaPicker> preferencesProvider;

    public RecordPostFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                      Provider<RecordUploader2> repositoryProvider,
                                      Provider<MediaPicker> preferencesProvider) {
        // These asserts only run when the JVM has assertions enabled. Without them, a null
        // provider is accepted here and fails only when a member is injected.
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<RecordPostFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RecordUploader2> repositoryProvider,
            Provider<MediaPicker> preferencesProvider) {
        return new RecordPostFragmentInjector(viewModelFactoryProvider, repositoryProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(RecordPostFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // repositoryProvider fills recordUploader and preferencesProvider fills mediaPicker.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.recordUploader = repositoryProvider.get();
        instance.mediaPicker = preferencesProvider.get();
    }

    /**
     * Each static inject method sets a single field. Unlike injectMembers, they do not reject a
     * null instance.
     */
    public static void injectViewModelFactory(RecordPostFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectRepository(RecordPostFragment instance, Provider<RecordUploader2> repositoryProvider) {
        instance.recordUploader = repositoryProvider.get();
    }

    public static void injectPreferences(RecordPostFragment instance, Provider<MediaPicker> preferencesProvider) {
        instance.mediaPicker = preferencesProvider.get();
    }
}
