package com.solderio.time.house.android.db;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

/**
 * The unchecked suppression covers the adapter fields below, which are declared as raw types with
 * no entity type argument.
 */
@SuppressWarnings("unchecked")
public class BabyDao_Impl extends BabyDao {
  /**
   * Every adapter and statement below is tied to this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBaby;

  private final EntityInsertionAdapter __insertionAdapterOfBabyGrowth;

  private final EntityInsertionAdapter __insertionAdapterOfFaceItem;

  private final EntityInsertionAdapter __insertionAdapterOfFaceGroup;

  /**
   * Deletion and update adapters find rows by the entity's primary key only.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaceGroup;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaceItem;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaby;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaceItem;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaceGroup;

  /**
   * Each shared statement caches one compiled SQL statement for reuse. It must be released after
   * use. While it is held, another caller gets a newly compiled statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarUnpost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarThumbUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCover;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSecret;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBirthday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlood;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFaceItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFaceItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFaceGroups;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFaceGroupByBabyId;
}
