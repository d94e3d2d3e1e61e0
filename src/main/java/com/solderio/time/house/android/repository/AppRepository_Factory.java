/*
 * Dependency-injection factory that builds RecordRepository from eleven injected providers. Each
 * provider is held unresolved. get pulls one value from every provider, in the order of
 * RecordRepository's constructor, and returns a new repository each time. The static create method
 * wraps providers in a factory, while newInstance skips providers and takes ready values directly.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.db.AccountDao;
import com.solderio.time.house.android.db.AlbumStatInfoDao;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.MessageGroupDao;
import com.solderio.time.house.android.db.MessageListDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.db.RelationshipDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<RecordRepository> {
  /**
   * The static block below fixes this at true, and every constructor check starts with
   * !assertionsOff, so none of those checks can throw.
   */
  private static final boolean assertionsOff;

  /**
   * Providers are stored, not resolved, so no dependency is created until get is called.
   */
  private final Provider<AppExecutors> appProvider;

  private final Provider<BabyDb> dbProvider;

  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<RelationshipDao> relationshipDaoProvider;

  private final Provider<MessageGroupDao> messageGroupDaoProvider;

  private final Provider<MessageListDao> messageListDaoProvider;

  private final Provider<AlbumStatInfoDao> albumStatDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<MainApi> apiProvider;

  private final Provider<FilePathDao> filePathDaoProvider;

  static {
    assertionsOff = true;
  }

  /**
   * Takes the providers in the same order in which get passes their values on, and that order must
   * match RecordRepository's constructor.
   */
  public AppRepository_Factory(
      Provider<AppExecutors> appProvider,
      Provider<BabyDb> dbProvider,
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<RelationshipDao> relationshipDaoProvider,
      Provider<MessageGroupDao> messageGroupDaoProvider,
      Provider<MessageListDao> messageListDaoProvider,
      Provider<AlbumStatInfoDao> albumStatDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<MainApi> apiProvider,
      Provider<FilePathDao> filePathDaoProvider) {
	    // Because assertionsOff is true, a null provider is stored as is and only shows up as a
	    // NullPointerException when get calls it.
	    if (!assertionsOff && appProvider == null) throw new AssertionError();
	    this.appProvider = appProvider;
	    if (!assertionsOff && dbProvider == null) throw new AssertionError();
	    this.dbProvider = dbProvider;
	    if (!assertionsOff && babyDaoProvider == null) throw new AssertionError();
	    this.babyDaoProvider = babyDaoProvider;
	    if (!assertionsOff && recordDaoProvider == null) throw new AssertionError();
	    this.recordDaoProvider = recordDaoProvider;
	    if (!assertionsOff && relationshipDaoProvider == null) throw new AssertionError();
	    this.relationshipDaoProvider = relationshipDaoProvider;
	    if (!assertionsOff && messageGroupDaoProvider == null) throw new AssertionError();
	    this.messageGroupDaoProvider = messageGroupDaoProvider;
	    if (!assertionsOff && messageListDaoProvider == null) throw new AssertionError();
	    this.messageListDaoProvider = messageListDaoProvider;
	    if (!assertionsOff && albumStatDaoProvider == null) throw new AssertionError();
	    this.albumStatDaoProvider = albumStatDaoProvider;
	    if (!assertionsOff && accountDaoProvider == null) throw new AssertionError();
	    this.accountDaoProvider = accountDaoProvider;
	    if (!assertionsOff && apiProvider == null) throw new AssertionError();
	    this.apiProvider = apiProvider;
	    if (!assertionsOff && filePathDaoProvider == null) throw new AssertionError();
	    this.filePathDaoProvider = filePathDaoProvider;
  }

  /**
   * Resolves all eleven providers on each call, so whether dependencies are shared depends on the
   * providers themselves, and a new repository is returned every time.
   */
  @Override
  public RecordRepository get() {
	    return new RecordRepository(
	        appProvider.get(),
	        dbProvider.get(),
	        babyDaoProvider.get(),
	        recordDaoProvider.get(),
	        relationshipDaoProvider.get(),
	        messageGroupDaoProvider.get(),
	        messageListDaoProvider.get(),
	        albumStatDaoProvider.get(),
	        accountDaoProvider.get(),
	        apiProvider.get(),
        filePathDaoProvider.get());
  }

  /**
   * Returns the same object the constructor would, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<RecordRepository> create(
      Provider<AppExecutors> appProvider,
      Provider<BabyDb> dbProvider,
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<RelationshipDao> relationshipDaoProvider,
      Provider<MessageGroupDao> messageGroupDaoProvider,
      Provider<MessageListDao> messageListDaoProvider,
      Provider<AlbumStatInfoDao> albumStatDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<MainApi> apiProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    return new AppRepository_Factory(
        appProvider,
        dbProvider,
        babyDaoProvider,
        recordDaoProvider,
        relationshipDaoProvider,
        messageGroupDaoProvider,
        messageListDaoProvider,
        albumStatDaoProvider,
        accountDaoProvider,
        apiProvider,
        filePathDaoProvider);
  }

  /**
   * Builds a repository from values already in hand, for callers that do not go through providers;
   * nothing is cached or checked here.
   */
  public static RecordRepository newInstance(
      AppExecutors app,
      BabyDb db,
      BabyDao babyDao,
      RecordDao recordDao,
      RelationshipDao relationshipDao,
      MessageGroupDao messageGroupDao,
      MessageListDao messageListDao,
      AlbumStatInfoDao albumStatInfoDao,
      AccountDao accountDao,
      MainApi api,
      FilePathDao filePathDao) {
    // Uses the same argument order as get, so both paths build repositories the same way from the
    // same inputs.
    return new RecordRepository(
        app,
        db,
        babyDao,
        recordDao,
        relationshipDao,
        messageGroupDao,
        messageListDao,
        albumStatInfoDao,
        accountDao,
        api,
        filePathDao);
  }
}
