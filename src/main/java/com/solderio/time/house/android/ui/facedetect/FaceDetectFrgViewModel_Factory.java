/*
 * Builds FaceDetectFrgViewModel instances for injection. get() pulls a BabyRepository, a
 * RecordRepository and a FilePathDao from their providers and passes them to the constructor. It
 * then runs the held members injector over the new object before returning it. Each get() call
 * yields a fresh view model.
 */
package com.solderio.time.house.android.ui.facedetect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class FaceDetectFrgViewModel_Factory implements Factory<FaceDetectFrgViewModel> {
  private final MembersInjector<FaceDetectFrgViewModel> viewModelInjector;
  private final Provider<BabyRepository> babyRepositoryProvider;
  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<FilePathDao> filePathDaoProvider;

  /**
   * As in the fragment injector, the null asserts only act when assertions are enabled.
   */
  public FaceDetectFrgViewModel_Factory(
      MembersInjector<FaceDetectFrgViewModel> viewModelInjector,
      Provider<BabyRepository> babyRepositoryProvider, Provider<RecordRepository> recordRepositoryProvider,
       Provider<FilePathDao> filePathDaoProvider) {
    assert viewModelInjector != null;
    this.viewModelInjector = viewModelInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  /**
   * Constructor arguments are resolved first, so field injection through
   * MembersInjectors.injectMembers sees a fully constructed object; that helper returns the same
   * instance it was given.
   */
  @Override
  public FaceDetectFrgViewModel get() {
    return MembersInjectors.injectMembers(
        viewModelInjector,
        new FaceDetectFrgViewModel(babyRepositoryProvider.get(), recordRepositoryProvider.get(),filePathDaoProvider.get()));
  }

  /**
   * Static shortcut for the constructor, typed as a Factory.
   */
  public static Factory<FaceDetectFrgViewModel> create(
      MembersInjector<FaceDetectFrgViewModel> viewModelInjector,
      Provider<BabyRepository> babyRepositoryProvider, Provider<RecordRepository> recordRepositoryProvider,
       Provider<FilePathDao> filePathDaoProvider) {
    return new FaceDetectFrgViewModel_Factory(
        viewModelInjector, babyRepositoryProvider, recordRepositoryProvider,filePathDaoProvider);
  }
}
