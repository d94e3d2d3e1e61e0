package com.solderio.time.house.android.facedetect;

import dagger.internal.Factory;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

/**
 * Builds RecordUploader from four providers. Every c() call creates a new instance from the values
 * the providers return at that moment.
 */
public final class RecordUploaderFactory implements Factory<RecordUploader> {
  private final Provider<AppExecutors> appProvider;

  private final Provider<RecordRepository> uploadStateProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<FilePathDao> filePathDaoProvider;

  public RecordUploaderFactory(Provider<AppExecutors> appProvider,
      Provider<RecordRepository> uploadStateProvider, Provider<RecordDao> recordDaoProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, in c().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert uploadStateProvider != null;
    this.uploadStateProvider = uploadStateProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public RecordUploader get() {
    return new RecordUploader(appProvider.get(), uploadStateProvider.get(), recordDaoProvider.get(), filePathDaoProvider.get());
  }

  public static Factory<RecordUploader> create(Provider<AppExecutors> appProvider,
      Provider<RecordRepository> uploadStateProvider, Provider<RecordDao> recordDaoProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    return new RecordUploaderFactory(appProvider, uploadStateProvider, recordDaoProvider, filePathDaoProvider);
  }

  /**
   * Builds directly from instances, without going through providers.
   */
  public static RecordUploader newInstance(AppExecutors app,
      RecordRepository uploadState, RecordDao recordDao, FilePathDao filePathDao) {
    return new RecordUploader(app, uploadState, recordDao, filePathDao);
  }
}
