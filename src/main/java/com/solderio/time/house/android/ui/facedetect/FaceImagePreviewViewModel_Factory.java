/*
 * Builds a new FaceImagePreviewViewModel on each get. It pulls a baby repository, a record
 * repository and a file path DAO from their providers and calls the constructor with them. It then
 * runs the result through the members injector before returning it. create is a static shortcut to
 * the constructor.
 */
package com.solderio.time.house.android.ui.facedetect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class FaceImagePreviewViewModel_Factory implements Factory<FaceImagePreviewViewModel> {
  private final MembersInjector<FaceImagePreviewViewModel> membersInjector;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<FilePathDao> filePathDaoProvider;

  public FaceImagePreviewViewModel_Factory(
      MembersInjector<FaceImagePreviewViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    // The asserts check only when assertions are enabled. Without them, a null provider shows up
    // on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public FaceImagePreviewViewModel get() {
    // Each call builds a new instance and calls all three providers, in constructor argument
    // order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FaceImagePreviewViewModel(
            babyRepositoryProvider.get(), recordRepositoryProvider.get(), filePathDaoProvider.get()));
  }

  /**
   * Returns the same object the public constructor would, typed as Factory.
   */
  public static Factory<FaceImagePreviewViewModel> create(
      MembersInjector<FaceImagePreviewViewModel> membersInjector,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    return new FaceImagePreviewViewModel_Factory(
        membersInjector, babyRepositoryProvider, recordRepositoryProvider, filePathDaoProvider);
  }
}
