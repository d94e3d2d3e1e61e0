/*
 * Builds RecordUploadViewModel instances for Dagger: each get call takes a BabyRepository and a
 * RecordRepository from their providers, passes them to the view model's constructor, and then
 * runs the members injector on the new object for any field injection. Nothing is cached, so every
 * call returns a fresh view model with freshly requested repositories.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecordUploadViewModelFactory implements Factory<RecordUploadViewModel> {
    private final MembersInjector<RecordUploadViewModel> viewModelMembersInjector;
    private final Provider<BabyRepository> babyRepositoryProvider;
    private final Provider<RecordRepository> recordRepositoryProvider;

    public RecordUploadViewModelFactory(MembersInjector<RecordUploadViewModel> viewModelMembersInjector, Provider<BabyRepository> babyRepositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        // These checks run only when Java assertions are enabled at runtime; otherwise null
        // providers are stored and fail at the first get.
        assert viewModelMembersInjector != null;
        this.viewModelMembersInjector = viewModelMembersInjector;
        assert babyRepositoryProvider != null;
        this.babyRepositoryProvider = babyRepositoryProvider;
        assert recordRepositoryProvider != null;
        this.recordRepositoryProvider = recordRepositoryProvider;
    }

    @Override
    public RecordUploadViewModel get() {
        return createViewModel();
    }

    public RecordUploadViewModel createViewModel() {
        // Constructor arguments are resolved first and field injection happens after construction,
        // so injected fields are still unset while the constructor runs.
        return MembersInjectors.injectMembers(this.viewModelMembersInjector, new RecordUploadViewModel(
                this.babyRepositoryProvider.get(),
                this.recordRepositoryProvider.get())
        );
    }

    public static Factory<RecordUploadViewModel> create(MembersInjector<RecordUploadViewModel> viewModelMembersInjector, Provider<BabyRepository> babyRepositoryProvider, Provider<RecordRepository> recordRepositoryProvider) {
        return new RecordUploadViewModelFactory(viewModelMembersInjector, babyRepositoryProvider, recordRepositoryProvider);
    }
}
