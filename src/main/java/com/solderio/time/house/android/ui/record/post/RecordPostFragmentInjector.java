/*
 * Fills a RecordPostFragment's view-model factory, record uploader and media picker fields by
 * calling get() on one held Provider per field. injectMembers sets all three at once. The static
 * inject methods each set a single field from a provider the caller passes in. create builds the
 * same injector as the constructor.
 */
package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

public final class RecordPostFragmentInjector implements MembersInjector<RecordPostFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RecordUploader2> recordUploaderProvider;
    private final Provider<MediaPicker> mediaPickerProvider;

    public RecordPostFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                      Provider<RecordUploader2> recordUploaderProvider,
                                      Provider<MediaPicker> mediaPickerProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null provider is
        // stored as is and fails later, at the first get() in injectMembers.
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert recordUploaderProvider != null;
        this.recordUploaderProvider = recordUploaderProvider;
        assert mediaPickerProvider != null;
        this.mediaPickerProvider = mediaPickerProvider;
    }

    public static MembersInjector<RecordPostFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RecordUploader2> recordUploaderProvider,
            Provider<MediaPicker> mediaPickerProvider) {
        return new RecordPostFragmentInjector(viewModelFactoryProvider, recordUploaderProvider, mediaPickerProvider);
    }

    @Override
    public void injectMembers(RecordPostFragment instance) {
        // A null target fails at once with a clear message, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // recordUploaderProvider fills recordUploader and mediaPickerProvider fills mediaPicker.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.recordUploader = recordUploaderProvider.get();
        instance.mediaPicker = mediaPickerProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do no null check, so a null instance fails with a
     * NullPointerException on the field write.
     */
    public static void injectViewModelFactory(RecordPostFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectRecordUploader(RecordPostFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
        instance.recordUploader = recordUploaderProvider.get();
    }

    public static void injectMediaPicker(RecordPostFragment instance, Provider<MediaPicker> mediaPickerProvider) {
        instance.mediaPicker = mediaPickerProvider.get();
    }
}
