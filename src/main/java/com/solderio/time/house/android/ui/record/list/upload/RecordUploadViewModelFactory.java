package com.solderio.time.house.android.ui.record.list.upload;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Every get() builds a new view model from fresh gets of both providers, then runs the members
 * injector on it.
 */
public final class RecordUploadViewModelFactory implements Factory<RecordUploadViewModel> {
    private final MembersInjector<RecordUploadViewModel> viewModelMembersInjector;
    private final Provider<BabyRepository> repository;
    private final Provider<RecordRepository> service;

    public RecordUploadViewModelFactory(MembersInjector<RecordUploadViewModel> viewModelMembersInjector, Provider<BabyRepository> repository, Provider<RecordRepository> service) {
        // These asserts run only with assertions enabled. Otherwise a null provider surfaces at
        // get().
        assert viewModelMembersInjector != null;
        this.viewModelMembersInjector = viewModelMembersInjector;
        assert repository != null;
        this.repository = repository;
        assert service != null;
        this.service = service;
    }

    @Override
    public RecordUploadViewModel get() {
        return createViewModel();
    }

    /**
     * Constructor dependencies are passed first and field injection runs afterwards, so the
     * constructor cannot use injected fields.
     */
    public RecordUploadViewModel createViewModel() {
        return MembersInjectors.injectMembers(this.viewModelMembersInjector, new RecordUploadViewModel(
                this.repository.get(),
                this.service.get())
        );
    }

    public static Factory<RecordUploadViewModel> create(MembersInjector<RecordUploadViewModel> viewModelMembersInjector, Provider<BabyRepository> repository, Provider<RecordRepository> service) {
        return new RecordUploadViewModelFactory(viewModelMembersInjector, repository, service);
    }
}
