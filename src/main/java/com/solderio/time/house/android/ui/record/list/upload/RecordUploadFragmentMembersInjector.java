/*
 * Assigns a view-model factory and a RecordUploader2 into a RecordUploadFragment's fields through
 * Dagger's MembersInjector contract. The two providers given to the constructor or to create are
 * kept, and each is asked again on every injection, so the fragment receives whatever instance
 * each provider yields at that moment.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import android.arch.lifecycle.ViewModelProvider;

import com.solderio.time.house.android.facedetect.RecordUploader2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecordUploadFragmentMembersInjector implements MembersInjector<RecordUploadFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RecordUploader2> recordUploaderProvider;

    public RecordUploadFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RecordUploader2> recordUploaderProvider) {
        // Java assert statements run only when assertions are enabled; otherwise a null provider
        // is stored here and fails later when get is called.
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert recordUploaderProvider != null;
        this.recordUploaderProvider = recordUploaderProvider;
    }

    public static MembersInjector<RecordUploadFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RecordUploader2> recordUploaderProvider) {
        return new RecordUploadFragmentMembersInjector(viewModelFactoryProvider, recordUploaderProvider);
    }

    @Override
    public void injectMembers(RecordUploadFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(RecordUploadFragment instance) {
        // A null fragment is rejected before any provider is touched, so no instance is requested
        // for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.recordUploader = recordUploaderProvider.get();
        }
    }

    /**
     * Sets only recordUploader and skips the null check that injectFragment makes, so a null
     * instance throws on the field write instead.
     */
    public static void injectRecordUploader(RecordUploadFragment instance, Provider<RecordUploader2> recordUploaderProvider) {
        instance.recordUploader = recordUploaderProvider.get();
    }
}
