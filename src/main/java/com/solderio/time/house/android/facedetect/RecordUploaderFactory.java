/*
 * Gives the injector a way to build RecordUploader. The constructor keeps four providers, get()
 * asks each for a value and hands them to the RecordUploader constructor, and create() wraps the
 * factory constructor. newInstance() skips the providers and builds an uploader directly from
 * values the caller already holds.
 */
package com.solderio.time.house.android.facedetect;

import dagger.internal.Factory;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Builds RecordUploader from four providers. Every get() call creates a new instance from the values
 * the providers return at that moment.
 */
public final class RecordUploaderFactory implements Factory<RecordUploader> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<FilePathDao> filePathDaoProvider;

  public RecordUploaderFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<RecordRepository> recordRepositoryProvider, Provider<RecordDao> recordDaoProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public RecordUploader get() {
    // This works because the factory sits in the same package as RecordUploader, whose injected
    // constructor has no access modifier. Each call yields a separate uploader with its own
    // paused, halted and pending state.
    return new RecordUploader(appExecutorsProvider.get(), recordRepositoryProvider.get(), recordDaoProvider.get(), filePathDaoProvider.get());
  }

  public static Factory<RecordUploader> create(Provider<AppExecutors> appExecutorsProvider,
      Provider<RecordRepository> recordRepositoryProvider, Provider<RecordDao> recordDaoProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    return new RecordUploaderFactory(appExecutorsProvider, recordRepositoryProvider, recordDaoProvider, filePathDaoProvider);
  }

  public static RecordUploader newInstance(AppExecutors appExecutors,
      RecordRepository recordRepository, RecordDao recordDao, FilePathDao filePathDao) {
    // Same construction as get(), but without providers.
    return new RecordUploader(appExecutors, recordRepository, recordDao, filePathDao);
  }
}
