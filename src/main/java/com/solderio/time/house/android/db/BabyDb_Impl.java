/*
 * Defines the SQLite schema for BabyDb and keeps a file on disk in step with it, through the Room
 * runtime. createOpenHelper gives Room a delegate that creates 23 entity tables plus
 * room_master_table, drops them, checks them after migrations, and switches on foreign keys and
 * change tracking each time a connection opens. createInvalidationTracker registers the same 23
 * table names so observers can be told when rows change. clearAllTables empties every one of them
 * in a single transaction. Each DAO accessor lazily builds one implementation per database
 * instance and hands it this database, so all DAOs share its connection and tracker. A table
 * change must be made consistently in the create, drop, validation, tracker and clear lists and in
 * the identity hash.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete BabyDb whose own state is the twelve lazily built DAO fields. The connection field
 * mDatabase, the callback list mCallbacks and the transaction methods it calls are not declared
 * here, so they come from the inherited base.
 */
public class BabyDb_Impl extends BabyDb {
  /**
   * Each DAO field starts null and is set at most once by its getter, under the lock on this.
   * volatile lets the getter's unlocked first read see a fully built object published by another
   * thread, not a reference whose constructor writes are not yet visible.
   */
  private volatile BabyFaceDao _babyFaceDao;

  private volatile BabyFaceGroupDao _babyFaceGroupDao;

  private volatile BabyDao _babyDao;

  private volatile RelationshipDao _relationshipDao;

  private volatile RecordDao _recordDao;

  private volatile MessageGroupDao _messageGroupDao;

  private volatile MessageListDao _messageListDao;

  private volatile AccountDao _accountDao;

  private volatile AlbumStatInfoDao _albumStatInfoDao;

  private volatile FilePathDao _filePathDao;

  private volatile SongDao _songDao;

  private volatile GrowthInfoDao _growthInfoDao;

  /**
   * Wraps the schema delegate below in a RoomOpenHelper, then asks the configured factory for the
   * real helper. The database file is therefore not opened here, but when the helper is first
   * asked for a readable or writable database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 given to the delegate is the schema version. The helper compares it with the file's
    // stored version to choose between creating the schema, migrating it or simply opening it. The
    // first hash string passed after the delegate must be identical to the one createAllTables
    // writes into room_master_table, because the helper compares the stored value with it on open
    // and rejects a file whose value differs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs on a brand-new file, or after dropAllTables when a destructive path is taken, and
      // builds the 23 entity tables, their indices and the bookkeeping table. The tables use IF
      // NOT EXISTS but the index statements do not, so this expects a file that holds none of
      // these indices yet.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Baby is the parent for the two cascading foreign keys below, from Relationship and
        // BabyGrowth. babyID is its only primary-key column, so a second row with the same babyID
        // conflicts. The TEXT columns are the only nullable ones; every INTEGER and REAL column is
        // NOT NULL, matching the notNull flags checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Baby` (`babyID` INTEGER NOT NULL, `createID` INTEGER NOT NULL, `nickName` TEXT, `babyType` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `avatarUrl` TEXT, `avatarThumbUrl` TEXT, `defAvatarUrl` TEXT, `coverUrl` TEXT, `updateDate` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `albumCount` INTEGER NOT NULL, `recordCount` INTEGER NOT NULL, `relativesNum` INTEGER NOT NULL, `blood` INTEGER NOT NULL, `recordLastDate` INTEGER NOT NULL, `head` REAL NOT NULL, `secret` TEXT, `status` INTEGER NOT NULL, `motherCount` INTEGER NOT NULL, `fatherCount` INTEGER NOT NULL, `inviteRootUrl` TEXT, `isNotify` INTEGER NOT NULL, `avatarStatus` INTEGER NOT NULL, PRIMARY KEY(`babyID`))");
        // A non-unique index on the key column. validateMigration expects exactly this name, the
        // unique flag false and this single column.
        _db.execSQL("CREATE  INDEX `index_Baby_babyID` ON `Baby` (`babyID`)");
        // Each Relationship row points at a Baby through babyID. With foreign keys switched on in
        // onOpen, deleting a Baby deletes its Relationship rows. Changing a Baby's babyID while
        // rows still refer to the old value breaks the constraint, because the update action is NO
        // ACTION rather than a cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Relationship` (`relationID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `accountID` INTEGER NOT NULL, `nickName` TEXT, `avatarUrl` TEXT, `isGuardian` INTEGER NOT NULL, `isCreator` INTEGER NOT NULL, `relationship` INTEGER NOT NULL, `rsPower` INTEGER NOT NULL, `rsName` TEXT, `rsNickName` TEXT, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `visitDate` INTEGER NOT NULL, `visitNum` INTEGER NOT NULL, `babyOrder` INTEGER NOT NULL, `recordLastDate` INTEGER NOT NULL, `isNotify` INTEGER NOT NULL, PRIMARY KEY(`relationID`), FOREIGN KEY(`babyID`) REFERENCES `Baby`(`babyID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Relationship_relationID` ON `Relationship` (`relationID`)");
        // The babyID index lets the delete cascade and per-baby lookups find child rows without
        // scanning the whole table.
        _db.execSQL("CREATE  INDEX `index_Relationship_babyID` ON `Relationship` (`babyID`)");
        // Same cascading link to Baby as Relationship, but through the prefixed column
        // growth_babyID. The foreign key pairs growth_babyID with Baby.babyID, as the ForeignKey
        // entry in validateMigration spells out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BabyGrowth` (`growthID` INTEGER NOT NULL, `growth_babyID` INTEGER NOT NULL, `growthDate` INTEGER NOT NULL, `growth_updateDate` INTEGER NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `head` REAL NOT NULL, PRIMARY KEY(`growthID`), FOREIGN KEY(`growth_babyID`) REFERENCES `Baby`(`babyID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_BabyGrowth_growthID` ON `BabyGrowth` (`growthID`)");
        _db.execSQL("CREATE  INDEX `index_BabyGrowth_growth_babyID` ON `BabyGrowth` (`growth_babyID`)");
        // Record has a babyID column but no foreign key, so deleting a Baby does not remove its
        // records; they must be deleted explicitly. longitude and latitude are NOT NULL REAL, so a
        // record without a position still needs some number stored there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`recordID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `createID` INTEGER NOT NULL, `createName` TEXT, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `recordDate` INTEGER NOT NULL, `contentTag` TEXT, `content` TEXT, `recordType` INTEGER NOT NULL, `secret` TEXT, `fileCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `photoCount` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `audioCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `shareUrl` TEXT, `visibleIDs` TEXT, `firstID` INTEGER NOT NULL, `firstName` TEXT, `isFirstTime` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `positionName` TEXT, `positionAddress` TEXT, `recordPostStatus` INTEGER NOT NULL, PRIMARY KEY(`recordID`))");
        _db.execSQL("CREATE  INDEX `index_Record_recordID` ON `Record` (`recordID`)");
        _db.execSQL("CREATE  INDEX `index_Record_babyID` ON `Record` (`babyID`)");
        // RecordComment, RecordFile and RecordLike all carry recordID and babyID without any
        // foreign key. Their recordID indices serve per-record lookups, and nothing in the schema
        // removes their rows when a Record row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordComment` (`commentID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `recordID` INTEGER NOT NULL, `createID` INTEGER NOT NULL, `nickName` TEXT, `createDate` INTEGER NOT NULL, `content` TEXT, `replyUserID` INTEGER NOT NULL, `replyCommentID` INTEGER NOT NULL, `replyNickName` TEXT, `secret` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`commentID`))");
        _db.execSQL("CREATE  INDEX `index_RecordComment_commentID` ON `RecordComment` (`commentID`)");
        _db.execSQL("CREATE  INDEX `index_RecordComment_recordID` ON `RecordComment` (`recordID`)");
        // RecordFile is the widest record table at 29 columns. It mixes media fields with progress
        // columns (leftProgress, rightProgress, uploadProgress REAL, filePostStatus) and
        // local-file columns (localPath, localFileId, fileMd5). Its width and height are INTEGER,
        // unlike the REAL height in Baby.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordFile` (`fileID` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `fileOrder` INTEGER NOT NULL, `recordID` INTEGER NOT NULL, `createID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `picUrl` TEXT, `picThumbUrl` TEXT, `mediaUrl` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `secret` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `duration` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `originDate` INTEGER NOT NULL, `status` INTEGER NOT NULL, `leftProgress` INTEGER NOT NULL, `rightProgress` INTEGER NOT NULL, `uploadProgress` REAL NOT NULL, `faceID` INTEGER NOT NULL, `faceGroupID` INTEGER NOT NULL, `filePostStatus` INTEGER NOT NULL, `localPath` TEXT, `localFileId` INTEGER NOT NULL, `fileMd5` TEXT, PRIMARY KEY(`fileID`))");
        _db.execSQL("CREATE  INDEX `index_RecordFile_fileID` ON `RecordFile` (`fileID`)");
        _db.execSQL("CREATE  INDEX `index_RecordFile_recordID` ON `RecordFile` (`recordID`)");
        // RecordLike places its primary key likeID in the middle of the column list. Column order
        // in the DDL has no effect on validation, because TableInfo keeps columns in a map keyed
        // by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordLike` (`babyID` INTEGER NOT NULL, `recordID` INTEGER NOT NULL, `likeType` INTEGER NOT NULL, `createID` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `nickName` TEXT, `likeID` INTEGER NOT NULL, `secret` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`likeID`))");
        _db.execSQL("CREATE  INDEX `index_RecordLike_likeID` ON `RecordLike` (`likeID`)");
        _db.execSQL("CREATE  INDEX `index_RecordLike_recordID` ON `RecordLike` (`recordID`)");
        // MessageGroup is the parent of MessageList: with foreign keys on, deleting a group
        // cascades to its messages. hasRead and hasDelete are NOT NULL INTEGER, so every group row
        // must store a value for both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageGroup` (`groupID` INTEGER NOT NULL, `accountID` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `objectID` TEXT, `avatarUrl` TEXT, `avatarThumbUrl` TEXT, `title` TEXT, `describeInfo` TEXT, `updateDate` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `hasRead` INTEGER NOT NULL, `hasDelete` INTEGER NOT NULL, PRIMARY KEY(`groupID`))");
        _db.execSQL("CREATE  INDEX `index_MessageGroup_groupID` ON `MessageGroup` (`groupID`)");
        // MessageList rows reference MessageGroup through groupID, with delete cascade. groupID
        // and groupType are nullable TEXT, and displayDate is the one nullable INTEGER. SQLite
        // skips the foreign-key check for a child row whose groupID is NULL, so such a message
        // needs no matching group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageList` (`messageID` INTEGER NOT NULL, `groupID` TEXT, `groupType` TEXT, `accountID` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `styleType` INTEGER NOT NULL, `recordID` INTEGER NOT NULL, `relationID` INTEGER NOT NULL, `actionAccountID` INTEGER NOT NULL, `actionCommentID` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `detail` TEXT, `displayDate` INTEGER, `picUrl` TEXT, `targetUrl` TEXT, PRIMARY KEY(`messageID`), FOREIGN KEY(`groupID`) REFERENCES `MessageGroup`(`groupID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_MessageList_messageID` ON `MessageList` (`messageID`)");
        _db.execSQL("CREATE  INDEX `index_MessageList_groupID` ON `MessageList` (`groupID`)");
        // The recordID index supports finding messages for a record; there is no foreign key to
        // Record.
        _db.execSQL("CREATE  INDEX `index_MessageList_recordID` ON `MessageList` (`recordID`)");
        // Account has no indices beyond its accountID primary key. countryID, provinceID and
        // cityID are NOT NULL INTEGER, so an account with no location still stores numbers in all
        // three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`sex` INTEGER NOT NULL, `accountID` INTEGER NOT NULL, `email` TEXT, `phone` TEXT, `userName` TEXT, `nickName` TEXT, `account` TEXT, `sign` TEXT, `coverUrl` TEXT, `avatarUrl` TEXT, `countryID` INTEGER NOT NULL, `provinceID` INTEGER NOT NULL, `cityID` INTEGER NOT NULL, PRIMARY KEY(`accountID`))");
        // AlbumStatInfo has 17 columns, a statID key and no indices. year is stored as TEXT, while
        // startDate, endDate and statDate are NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumStatInfo` (`statID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `statType` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `statDate` INTEGER NOT NULL, `recordCount` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `photoCount` INTEGER NOT NULL, `audioCount` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `fileTypes` TEXT, `photoUrl` TEXT, `year` TEXT, PRIMARY KEY(`statID`))");
        // FaceItem is the widest table at 47 columns and is keyed by faceId, not by faceImageId or
        // imageID. The _x/_y pairs from leftTop through mouthRight are its only nullable INTEGER
        // columns, so a row may lack any of those points. The image and detect-bitmap sizes are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceItem` (`deletedForBabyId` TEXT, `faceImageId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `imageID` INTEGER NOT NULL, `faceId` INTEGER NOT NULL, `imagePath` TEXT, `compareRatio` REAL NOT NULL, `imageCreateDate` INTEGER NOT NULL, `age` REAL NOT NULL, `sex` INTEGER NOT NULL, `cover` REAL NOT NULL, `faceRatio` REAL NOT NULL, `glass` INTEGER NOT NULL, `roll` REAL NOT NULL, `front` REAL NOT NULL, `quality` REAL NOT NULL, `feature` TEXT, `isBaby` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT, `createDate` INTEGER NOT NULL, `modifyDate` INTEGER NOT NULL, `detectBitmapWidth` INTEGER NOT NULL, `detectBitmapHeight` INTEGER NOT NULL, `leftTop_x` INTEGER, `leftTop_y` INTEGER, `rightTop_x` INTEGER, `rightTop_y` INTEGER, `rightBottom_x` INTEGER, `rightBottom_y` INTEGER, `leftBottom_x` INTEGER, `leftBottom_y` INTEGER, `leftEye_x` INTEGER, `leftEye_y` INTEGER, `rightEye_x` INTEGER, `rightEye_y` INTEGER, `nose_x` INTEGER, `nose_y` INTEGER, `mouthLeft_x` INTEGER, `mouthLeft_y` INTEGER, `mouthRight_x` INTEGER, `mouthRight_y` INTEGER, PRIMARY KEY(`faceId`))");
        _db.execSQL("CREATE  INDEX `index_FaceItem_faceId` ON `FaceItem` (`faceId`)");
        // The groupId index speeds lookups of faces by group; no foreign key links groupId to
        // FaceGroup, so orphaned group ids are not rejected.
        _db.execSQL("CREATE  INDEX `index_FaceItem_groupId` ON `FaceItem` (`groupId`)");
        // BabyFace and BabyFaceGroup are the only tables with AUTOINCREMENT keys. SQLite assigns
        // babyFaceID itself when an insert supplies NULL or omits it, and does not reuse a value
        // from a deleted row. AUTOINCREMENT also makes SQLite keep its own sqlite_sequence table,
        // which no statement here creates or drops.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BabyFace` (`babyFaceID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `babyID` INTEGER NOT NULL, `faceID` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_BabyFace_babyFaceID` ON `BabyFace` (`babyFaceID`)");
        _db.execSQL("CREATE  INDEX `index_BabyFace_babyID` ON `BabyFace` (`babyID`)");
        // BabyFaceGroup pairs a babyID with a faceGroupID under its own autoincrement key. Nothing
        // in the schema stops the same pair from being stored twice; only babyGroupID is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BabyFaceGroup` (`babyGroupID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `babyID` INTEGER NOT NULL, `faceGroupID` INTEGER NOT NULL, `recordLastDate` INTEGER NOT NULL, `confirm` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_BabyFaceGroup_babyGroupID` ON `BabyFaceGroup` (`babyGroupID`)");
        _db.execSQL("CREATE  INDEX `index_BabyFaceGroup_babyID` ON `BabyFaceGroup` (`babyID`)");
        // FaceGroup is keyed by groupId. bindedBabyId is a single NOT NULL INTEGER, while
        // unbindBabyId is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceGroup` (`groupId` INTEGER NOT NULL, `recordLastDate` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `bindedBabyId` INTEGER NOT NULL, `showOnAdapter` INTEGER NOT NULL, `unbindBabyId` TEXT, PRIMARY KEY(`groupId`))");
        _db.execSQL("CREATE  INDEX `index_FaceGroup_groupId` ON `FaceGroup` (`groupId`)");
        // FilePath's primary key is localId2, not localId. localId and babyId are plain NOT NULL
        // columns, so two rows may share a localId as long as their localId2 differs. The table
        // has no indices, so lookups by babyId scan it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FilePath` (`localId` INTEGER NOT NULL, `babyId` INTEGER NOT NULL, `localId2` INTEGER NOT NULL, `localPath` TEXT, `fileType` INTEGER NOT NULL, `hashValue` TEXT, `postStatus` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`localId2`))");
        // LocalPhotoInfo keys a local path and an md5 column by fileID, the same column name
        // RecordFile uses as its key, but no foreign key joins the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalPhotoInfo` (`fileID` INTEGER NOT NULL, `fileMd5` TEXT, `localPath` TEXT, PRIMARY KEY(`fileID`))");
        // SongColumnEntity is keyed by id, with NOT NULL integer flags isMixture and isRecommend
        // and no indices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SongColumnEntity` (`id` INTEGER NOT NULL, `name` TEXT, `isMixture` INTEGER NOT NULL, `isRecommend` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // VideoRecordBean is keyed by topicId, so a second row for the same topic conflicts even
        // when its videoId differs. videoId itself is neither unique nor indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoRecordBean` (`columnId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `albumName` TEXT, `videoId` INTEGER NOT NULL, `videoName` TEXT, `videoToken` TEXT, `videoType` INTEGER NOT NULL, `videoPlayLen` TEXT, `videoImg` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
        _db.execSQL("CREATE  INDEX `index_VideoRecordBean_topicId` ON `VideoRecordBean` (`topicId`)");
        // VideoCacheBean is keyed by videoId, so each video has at most one cached row.
        // videoFileLength and date are NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCacheBean` (`videoId` INTEGER NOT NULL, `videoName` TEXT, `videoPlayLen` TEXT, `videoImg` TEXT, `videoType` INTEGER NOT NULL, `videoDefinition` TEXT, `videoCachePath` TEXT, `videoFileLength` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        _db.execSQL("CREATE  INDEX `index_VideoCacheBean_videoId` ON `VideoCacheBean` (`videoId`)");
        // GrowthInfo holds the same measurement columns as BabyGrowth, but with unprefixed babyID
        // and updateDate and no foreign key. Its rows are therefore not removed when a Baby is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrowthInfo` (`growthID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `growthDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `head` REAL NOT NULL, PRIMARY KEY(`growthID`))");
        _db.execSQL("CREATE  INDEX `index_GrowthInfo_growthID` ON `GrowthInfo` (`growthID`)");
        // GrowthHeight and GrowthWeight each prefix every column after the key with height_ or
        // weight_. sex and month are plain NOT NULL INTEGER columns with no uniqueness rule, so
        // nothing stops two rows with the same sex and month.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrowthHeight` (`heightID` INTEGER NOT NULL, `height_sex` INTEGER NOT NULL, `height_month` INTEGER NOT NULL, `height_rsD3` REAL NOT NULL, `height_rsD2` REAL NOT NULL, `height_rsD1` REAL NOT NULL, `height_sd` REAL NOT NULL, `height_asD1` REAL NOT NULL, `height_asD2` REAL NOT NULL, `height_asD3` REAL NOT NULL, PRIMARY KEY(`heightID`))");
        _db.execSQL("CREATE  INDEX `index_GrowthHeight_heightID` ON `GrowthHeight` (`heightID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrowthWeight` (`weightID` INTEGER NOT NULL, `weight_sex` INTEGER NOT NULL, `weight_month` INTEGER NOT NULL, `weight_rsD3` REAL NOT NULL, `weight_rsD2` REAL NOT NULL, `weight_rsD1` REAL NOT NULL, `weight_sd` REAL NOT NULL, `weight_asD1` REAL NOT NULL, `weight_asD2` REAL NOT NULL, `weight_asD3` REAL NOT NULL, PRIMARY KEY(`weightID`))");
        _db.execSQL("CREATE  INDEX `index_GrowthWeight_weightID` ON `GrowthWeight` (`weightID`)");
        // Bookkeeping table read by the open helper. It appears in neither dropAllTables,
        // clearAllTables nor the tracker list, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed id 42. INSERT OR REPLACE overwrites any
        // existing row with that id, so repeated runs leave a single row. The string must stay
        // equal to the first hash passed to RoomOpenHelper at the end of the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"044939b20afef52432dce6a384f854a8\")");
      }

      // Drops the 23 entity tables and leaves room_master_table in place; SQLite removes each
      // table's indices along with it. IF EXISTS lets this run on a file where some tables were
      // never created. If foreign keys are on, dropping Baby first deletes its rows and cascades
      // into Relationship and BabyGrowth before those are dropped too, but the end state is the
      // same either way.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Baby`");
        _db.execSQL("DROP TABLE IF EXISTS `Relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `BabyGrowth`");
        _db.execSQL("DROP TABLE IF EXISTS `Record`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordComment`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordFile`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordLike`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageList`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumStatInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FaceItem`");
        _db.execSQL("DROP TABLE IF EXISTS `BabyFace`");
        _db.execSQL("DROP TABLE IF EXISTS `BabyFaceGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `FaceGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `FilePath`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalPhotoInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SongColumnEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoRecordBean`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoCacheBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GrowthInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GrowthHeight`");
        _db.execSQL("DROP TABLE IF EXISTS `GrowthWeight`");
      }

      // Runs after createAllTables on a brand-new file. It forwards the event to each callback
      // registered on the database, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped
        // entirely.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added while the loop runs is not
          // notified in this pass.
          for (int _i = 0, _size = BabyDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BabyDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or already current. The
      // order matters: the connection is stored first, foreign keys are enabled before any
      // callback can write, and the tracker is set up before callbacks might run observed queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the inherited field, so later calls made through the
        // database use this connection.
        BabyDb_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the inherited invalidation tracker on this connection, so writes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = BabyDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BabyDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by the open helper after migrations have upgraded an existing file. For each of the
      // 23 tables it builds the expected TableInfo and compares it with TableInfo.read, which
      // describes the table as it actually is in the file. The first mismatch throws
      // IllegalStateException naming the table and printing both descriptions, so the open fails.
      // Tables are checked in creation order, so only the first bad table is reported.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Map capacity matches the column count, 27 for Baby. Columns are compared as a name-keyed
        // map, so the order of the puts does not matter.
        final HashMap<String, TableInfo.Column> _columnsBaby = new HashMap<String, TableInfo.Column>(27);
        // The Column arguments are name, SQLite type, notNull and primary-key position. babyID
        // maps to INTEGER, notNull true and position 1 because it is the first and only column of
        // PRIMARY KEY(babyID); every non-key column has position 0.
        _columnsBaby.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 1));
        _columnsBaby.put("createID", new TableInfo.Column("createID", "INTEGER", true, 0));
        // nickName has notNull false because its DDL lacks NOT NULL, and each TEXT column in Baby
        // follows the same rule.
        _columnsBaby.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsBaby.put("babyType", new TableInfo.Column("babyType", "INTEGER", true, 0));
        _columnsBaby.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0));
        _columnsBaby.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsBaby.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsBaby.put("avatarThumbUrl", new TableInfo.Column("avatarThumbUrl", "TEXT", false, 0));
        _columnsBaby.put("defAvatarUrl", new TableInfo.Column("defAvatarUrl", "TEXT", false, 0));
        _columnsBaby.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
        _columnsBaby.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsBaby.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsBaby.put("height", new TableInfo.Column("height", "REAL", true, 0));
        _columnsBaby.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsBaby.put("albumCount", new TableInfo.Column("albumCount", "INTEGER", true, 0));
        _columnsBaby.put("recordCount", new TableInfo.Column("recordCount", "INTEGER", true, 0));
        _columnsBaby.put("relativesNum", new TableInfo.Column("relativesNum", "INTEGER", true, 0));
        _columnsBaby.put("blood", new TableInfo.Column("blood", "INTEGER", true, 0));
        _columnsBaby.put("recordLastDate", new TableInfo.Column("recordLastDate", "INTEGER", true, 0));
        _columnsBaby.put("head", new TableInfo.Column("head", "REAL", true, 0));
        _columnsBaby.put("secret", new TableInfo.Column("secret", "TEXT", false, 0));
        _columnsBaby.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsBaby.put("motherCount", new TableInfo.Column("motherCount", "INTEGER", true, 0));
        _columnsBaby.put("fatherCount", new TableInfo.Column("fatherCount", "INTEGER", true, 0));
        _columnsBaby.put("inviteRootUrl", new TableInfo.Column("inviteRootUrl", "TEXT", false, 0));
        _columnsBaby.put("isNotify", new TableInfo.Column("isNotify", "INTEGER", true, 0));
        // Worked case: if a migration had added avatarStatus as plain INTEGER, TableInfo.read
        // would report notNull false for it. equals would then fail, and the exception would show
        // notNull true under Expected and false under Found.
        _columnsBaby.put("avatarStatus", new TableInfo.Column("avatarStatus", "INTEGER", true, 0));
        // Baby declares no foreign keys of its own, and this empty set must match the live table.
        // A REFERENCES clause added to Baby by a migration would therefore make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaby = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaby = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag and column list; the name must be exactly
        // index_Baby_babyID for the comparison to pass.
        _indicesBaby.add(new TableInfo.Index("index_Baby_babyID", false, Arrays.asList("babyID")));
        final TableInfo _infoBaby = new TableInfo("Baby", _columnsBaby, _foreignKeysBaby, _indicesBaby);
        // Reads the actual columns, foreign keys and indices of Baby from the file that was just
        // migrated.
        final TableInfo _existingBaby = TableInfo.read(_db, "Baby");
        // Any difference between the two descriptions stops validation here. A table missing from
        // the file reads back with no columns, so it fails the same way.
        if (!_infoBaby.equals(_existingBaby)) {
          throw new IllegalStateException("Migration didn't properly handle Baby(com.solderio.time.house.android.vo.Baby).\n"
                  + " Expected:\n" + _infoBaby + "\n"
                  + " Found:\n" + _existingBaby);
        }
        // Relationship expects 18 columns with relationID at key position 1, and every INTEGER
        // column NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRelationship = new HashMap<String, TableInfo.Column>(18);
        _columnsRelationship.put("relationID", new TableInfo.Column("relationID", "INTEGER", true, 1));
        _columnsRelationship.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsRelationship.put("accountID", new TableInfo.Column("accountID", "INTEGER", true, 0));
        _columnsRelationship.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsRelationship.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsRelationship.put("isGuardian", new TableInfo.Column("isGuardian", "INTEGER", true, 0));
        _columnsRelationship.put("isCreator", new TableInfo.Column("isCreator", "INTEGER", true, 0));
        _columnsRelationship.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0));
        _columnsRelationship.put("rsPower", new TableInfo.Column("rsPower", "INTEGER", true, 0));
        _columnsRelationship.put("rsName", new TableInfo.Column("rsName", "TEXT", false, 0));
        _columnsRelationship.put("rsNickName", new TableInfo.Column("rsNickName", "TEXT", false, 0));
        _columnsRelationship.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsRelationship.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsRelationship.put("visitDate", new TableInfo.Column("visitDate", "INTEGER", true, 0));
        _columnsRelationship.put("visitNum", new TableInfo.Column("visitNum", "INTEGER", true, 0));
        _columnsRelationship.put("babyOrder", new TableInfo.Column("babyOrder", "INTEGER", true, 0));
        _columnsRelationship.put("recordLastDate", new TableInfo.Column("recordLastDate", "INTEGER", true, 0));
        _columnsRelationship.put("isNotify", new TableInfo.Column("isNotify", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationship = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. Here Relationship.babyID refers to Baby.babyID, with CASCADE
        // on delete and NO ACTION on update, exactly as in the DDL.
        _foreignKeysRelationship.add(new TableInfo.ForeignKey("Baby", "CASCADE", "NO ACTION",Arrays.asList("babyID"), Arrays.asList("babyID")));
        final HashSet<TableInfo.Index> _indicesRelationship = new HashSet<TableInfo.Index>(2);
        _indicesRelationship.add(new TableInfo.Index("index_Relationship_relationID", false, Arrays.asList("relationID")));
        _indicesRelationship.add(new TableInfo.Index("index_Relationship_babyID", false, Arrays.asList("babyID")));
        final TableInfo _infoRelationship = new TableInfo("Relationship", _columnsRelationship, _foreignKeysRelationship, _indicesRelationship);
        final TableInfo _existingRelationship = TableInfo.read(_db, "Relationship");
        if (!_infoRelationship.equals(_existingRelationship)) {
          throw new IllegalStateException("Migration didn't properly handle Relationship(com.solderio.time.house.android.vo.Relationship).\n"
                  + " Expected:\n" + _infoRelationship + "\n"
                  + " Found:\n" + _existingRelationship);
        }
        // BabyGrowth expects seven columns; the prefixed names growth_babyID and growth_updateDate
        // must match the file exactly.
        final HashMap<String, TableInfo.Column> _columnsBabyGrowth = new HashMap<String, TableInfo.Column>(7);
        _columnsBabyGrowth.put("growthID", new TableInfo.Column("growthID", "INTEGER", true, 1));
        _columnsBabyGrowth.put("growth_babyID", new TableInfo.Column("growth_babyID", "INTEGER", true, 0));
        _columnsBabyGrowth.put("growthDate", new TableInfo.Column("growthDate", "INTEGER", true, 0));
        _columnsBabyGrowth.put("growth_updateDate", new TableInfo.Column("growth_updateDate", "INTEGER", true, 0));
        _columnsBabyGrowth.put("height", new TableInfo.Column("height", "REAL", true, 0));
        _columnsBabyGrowth.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsBabyGrowth.put("head", new TableInfo.Column("head", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyGrowth = new HashSet<TableInfo.ForeignKey>(1);
        // The child column growth_babyID pairs with the parent column babyID. The two lists differ
        // by name but match up by position.
        _foreignKeysBabyGrowth.add(new TableInfo.ForeignKey("Baby", "CASCADE", "NO ACTION",Arrays.asList("growth_babyID"), Arrays.asList("babyID")));
        final HashSet<TableInfo.Index> _indicesBabyGrowth = new HashSet<TableInfo.Index>(2);
        _indicesBabyGrowth.add(new TableInfo.Index("index_BabyGrowth_growthID", false, Arrays.asList("growthID")));
        _indicesBabyGrowth.add(new TableInfo.Index("index_BabyGrowth_growth_babyID", false, Arrays.asList("growth_babyID")));
        final TableInfo _infoBabyGrowth = new TableInfo("BabyGrowth", _columnsBabyGrowth, _foreignKeysBabyGrowth, _indicesBabyGrowth);
        final TableInfo _existingBabyGrowth = TableInfo.read(_db, "BabyGrowth");
        if (!_infoBabyGrowth.equals(_existingBabyGrowth)) {
          throw new IllegalStateException("Migration didn't properly handle BabyGrowth(com.solderio.time.house.android.vo.BabyGrowth).\n"
                  + " Expected:\n" + _infoBabyGrowth + "\n"
                  + " Found:\n" + _existingBabyGrowth);
        }
        // Record expects 28 columns and two non-unique indices, on recordID and babyID; its empty
        // foreign-key set matches the DDL.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(28);
        _columnsRecord.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1));
        _columnsRecord.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsRecord.put("createID", new TableInfo.Column("createID", "INTEGER", true, 0));
        _columnsRecord.put("createName", new TableInfo.Column("createName", "TEXT", false, 0));
        _columnsRecord.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsRecord.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsRecord.put("recordDate", new TableInfo.Column("recordDate", "INTEGER", true, 0));
        _columnsRecord.put("contentTag", new TableInfo.Column("contentTag", "TEXT", false, 0));
        _columnsRecord.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsRecord.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0));
        _columnsRecord.put("secret", new TableInfo.Column("secret", "TEXT", false, 0));
        _columnsRecord.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0));
        _columnsRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsRecord.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0));
        _columnsRecord.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0));
        _columnsRecord.put("audioCount", new TableInfo.Column("audioCount", "INTEGER", true, 0));
        _columnsRecord.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        _columnsRecord.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0));
        _columnsRecord.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        _columnsRecord.put("visibleIDs", new TableInfo.Column("visibleIDs", "TEXT", false, 0));
        _columnsRecord.put("firstID", new TableInfo.Column("firstID", "INTEGER", true, 0));
        _columnsRecord.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsRecord.put("isFirstTime", new TableInfo.Column("isFirstTime", "INTEGER", true, 0));
        _columnsRecord.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsRecord.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsRecord.put("positionName", new TableInfo.Column("positionName", "TEXT", false, 0));
        _columnsRecord.put("positionAddress", new TableInfo.Column("positionAddress", "TEXT", false, 0));
        _columnsRecord.put("recordPostStatus", new TableInfo.Column("recordPostStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(2);
        _indicesRecord.add(new TableInfo.Index("index_Record_recordID", false, Arrays.asList("recordID")));
        _indicesRecord.add(new TableInfo.Index("index_Record_babyID", false, Arrays.asList("babyID")));
        final TableInfo _infoRecord = new TableInfo("Record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, "Record");
        if (!_infoRecord.equals(_existingRecord)) {
          throw new IllegalStateException("Migration didn't properly handle Record(com.solderio.time.house.android.vo.Record).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        // RecordComment expects 12 columns. replyUserID and replyCommentID are checked as NOT NULL
        // INTEGER, so a migration must keep them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecordComment = new HashMap<String, TableInfo.Column>(12);
        _columnsRecordComment.put("commentID", new TableInfo.Column("commentID", "INTEGER", true, 1));
        _columnsRecordComment.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsRecordComment.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 0));
        _columnsRecordComment.put("createID", new TableInfo.Column("createID", "INTEGER", true, 0));
        _columnsRecordComment.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsRecordComment.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsRecordComment.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsRecordComment.put("replyUserID", new TableInfo.Column("replyUserID", "INTEGER", true, 0));
        _columnsRecordComment.put("replyCommentID", new TableInfo.Column("replyCommentID", "INTEGER", true, 0));
        _columnsRecordComment.put("replyNickName", new TableInfo.Column("replyNickName", "TEXT", false, 0));
        _columnsRecordComment.put("secret", new TableInfo.Column("secret", "TEXT", false, 0));
        _columnsRecordComment.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordComment = new HashSet<TableInfo.Index>(2);
        _indicesRecordComment.add(new TableInfo.Index("index_RecordComment_commentID", false, Arrays.asList("commentID")));
        _indicesRecordComment.add(new TableInfo.Index("index_RecordComment_recordID", false, Arrays.asList("recordID")));
        final TableInfo _infoRecordComment = new TableInfo("RecordComment", _columnsRecordComment, _foreignKeysRecordComment, _indicesRecordComment);
        final TableInfo _existingRecordComment = TableInfo.read(_db, "RecordComment");
        if (!_infoRecordComment.equals(_existingRecordComment)) {
          throw new IllegalStateException("Migration didn't properly handle RecordComment(com.solderio.time.house.android.vo.RecordComment).\n"
                  + " Expected:\n" + _infoRecordComment + "\n"
                  + " Found:\n" + _existingRecordComment);
        }
        // One entry per DDL column, 29 in all. A migration that adds a column the entity lacks
        // also fails, because the extra column appears under Found but not under Expected.
        final HashMap<String, TableInfo.Column> _columnsRecordFile = new HashMap<String, TableInfo.Column>(29);
        _columnsRecordFile.put("fileID", new TableInfo.Column("fileID", "INTEGER", true, 1));
        _columnsRecordFile.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0));
        _columnsRecordFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0));
        _columnsRecordFile.put("fileOrder", new TableInfo.Column("fileOrder", "INTEGER", true, 0));
        _columnsRecordFile.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 0));
        _columnsRecordFile.put("createID", new TableInfo.Column("createID", "INTEGER", true, 0));
        _columnsRecordFile.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsRecordFile.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0));
        _columnsRecordFile.put("picThumbUrl", new TableInfo.Column("picThumbUrl", "TEXT", false, 0));
        _columnsRecordFile.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
        _columnsRecordFile.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsRecordFile.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsRecordFile.put("secret", new TableInfo.Column("secret", "TEXT", false, 0));
        _columnsRecordFile.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsRecordFile.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsRecordFile.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsRecordFile.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsRecordFile.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsRecordFile.put("originDate", new TableInfo.Column("originDate", "INTEGER", true, 0));
        _columnsRecordFile.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsRecordFile.put("leftProgress", new TableInfo.Column("leftProgress", "INTEGER", true, 0));
        _columnsRecordFile.put("rightProgress", new TableInfo.Column("rightProgress", "INTEGER", true, 0));
        _columnsRecordFile.put("uploadProgress", new TableInfo.Column("uploadProgress", "REAL", true, 0));
        _columnsRecordFile.put("faceID", new TableInfo.Column("faceID", "INTEGER", true, 0));
        _columnsRecordFile.put("faceGroupID", new TableInfo.Column("faceGroupID", "INTEGER", true, 0));
        _columnsRecordFile.put("filePostStatus", new TableInfo.Column("filePostStatus", "INTEGER", true, 0));
        _columnsRecordFile.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsRecordFile.put("localFileId", new TableInfo.Column("localFileId", "INTEGER", true, 0));
        _columnsRecordFile.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordFile = new HashSet<TableInfo.Index>(2);
        _indicesRecordFile.add(new TableInfo.Index("index_RecordFile_fileID", false, Arrays.asList("fileID")));
        _indicesRecordFile.add(new TableInfo.Index("index_RecordFile_recordID", false, Arrays.asList("recordID")));
        final TableInfo _infoRecordFile = new TableInfo("RecordFile", _columnsRecordFile, _foreignKeysRecordFile, _indicesRecordFile);
        final TableInfo _existingRecordFile = TableInfo.read(_db, "RecordFile");
        if (!_infoRecordFile.equals(_existingRecordFile)) {
          throw new IllegalStateException("Migration didn't properly handle RecordFile(com.solderio.time.house.android.vo.RecordFile).\n"
                  + " Expected:\n" + _infoRecordFile + "\n"
                  + " Found:\n" + _existingRecordFile);
        }
        // likeID is put seventh but carries key position 1: the position reflects PRIMARY KEY
        // order, not column order.
        final HashMap<String, TableInfo.Column> _columnsRecordLike = new HashMap<String, TableInfo.Column>(9);
        _columnsRecordLike.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsRecordLike.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 0));
        _columnsRecordLike.put("likeType", new TableInfo.Column("likeType", "INTEGER", true, 0));
        _columnsRecordLike.put("createID", new TableInfo.Column("createID", "INTEGER", true, 0));
        _columnsRecordLike.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsRecordLike.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsRecordLike.put("likeID", new TableInfo.Column("likeID", "INTEGER", true, 1));
        _columnsRecordLike.put("secret", new TableInfo.Column("secret", "TEXT", false, 0));
        _columnsRecordLike.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordLike = new HashSet<TableInfo.Index>(2);
        _indicesRecordLike.add(new TableInfo.Index("index_RecordLike_likeID", false, Arrays.asList("likeID")));
        _indicesRecordLike.add(new TableInfo.Index("index_RecordLike_recordID", false, Arrays.asList("recordID")));
        final TableInfo _infoRecordLike = new TableInfo("RecordLike", _columnsRecordLike, _foreignKeysRecordLike, _indicesRecordLike);
        final TableInfo _existingRecordLike = TableInfo.read(_db, "RecordLike");
        if (!_infoRecordLike.equals(_existingRecordLike)) {
          throw new IllegalStateException("Migration didn't properly handle RecordLike(com.solderio.time.house.android.vo.RecordLike).\n"
                  + " Expected:\n" + _infoRecordLike + "\n"
                  + " Found:\n" + _existingRecordLike);
        }
        // MessageGroup expects only the groupID index and no foreign keys. The link from
        // MessageList is recorded on the child table, not here.
        final HashMap<String, TableInfo.Column> _columnsMessageGroup = new HashMap<String, TableInfo.Column>(12);
        _columnsMessageGroup.put("groupID", new TableInfo.Column("groupID", "INTEGER", true, 1));
        _columnsMessageGroup.put("accountID", new TableInfo.Column("accountID", "INTEGER", true, 0));
        _columnsMessageGroup.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0));
        _columnsMessageGroup.put("objectID", new TableInfo.Column("objectID", "TEXT", false, 0));
        _columnsMessageGroup.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsMessageGroup.put("avatarThumbUrl", new TableInfo.Column("avatarThumbUrl", "TEXT", false, 0));
        _columnsMessageGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMessageGroup.put("describeInfo", new TableInfo.Column("describeInfo", "TEXT", false, 0));
        _columnsMessageGroup.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsMessageGroup.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsMessageGroup.put("hasRead", new TableInfo.Column("hasRead", "INTEGER", true, 0));
        _columnsMessageGroup.put("hasDelete", new TableInfo.Column("hasDelete", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageGroup = new HashSet<TableInfo.Index>(1);
        _indicesMessageGroup.add(new TableInfo.Index("index_MessageGroup_groupID", false, Arrays.asList("groupID")));
        final TableInfo _infoMessageGroup = new TableInfo("MessageGroup", _columnsMessageGroup, _foreignKeysMessageGroup, _indicesMessageGroup);
        final TableInfo _existingMessageGroup = TableInfo.read(_db, "MessageGroup");
        if (!_infoMessageGroup.equals(_existingMessageGroup)) {
          throw new IllegalStateException("Migration didn't properly handle MessageGroup(com.solderio.time.house.android.vo.MessageGroup).\n"
                  + " Expected:\n" + _infoMessageGroup + "\n"
                  + " Found:\n" + _existingMessageGroup);
        }
        // displayDate is the only INTEGER column here with notNull false, matching its DDL, which
        // has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMessageList = new HashMap<String, TableInfo.Column>(17);
        _columnsMessageList.put("messageID", new TableInfo.Column("messageID", "INTEGER", true, 1));
        _columnsMessageList.put("groupID", new TableInfo.Column("groupID", "TEXT", false, 0));
        _columnsMessageList.put("groupType", new TableInfo.Column("groupType", "TEXT", false, 0));
        _columnsMessageList.put("accountID", new TableInfo.Column("accountID", "INTEGER", true, 0));
        _columnsMessageList.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0));
        _columnsMessageList.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsMessageList.put("styleType", new TableInfo.Column("styleType", "INTEGER", true, 0));
        _columnsMessageList.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 0));
        _columnsMessageList.put("relationID", new TableInfo.Column("relationID", "INTEGER", true, 0));
        _columnsMessageList.put("actionAccountID", new TableInfo.Column("actionAccountID", "INTEGER", true, 0));
        _columnsMessageList.put("actionCommentID", new TableInfo.Column("actionCommentID", "INTEGER", true, 0));
        _columnsMessageList.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMessageList.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsMessageList.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsMessageList.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 0));
        _columnsMessageList.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0));
        _columnsMessageList.put("targetUrl", new TableInfo.Column("targetUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageList = new HashSet<TableInfo.ForeignKey>(1);
        // The single foreign key of MessageList, from groupID to MessageGroup.groupID, with
        // CASCADE on delete.
        _foreignKeysMessageList.add(new TableInfo.ForeignKey("MessageGroup", "CASCADE", "NO ACTION",Arrays.asList("groupID"), Arrays.asList("groupID")));
        final HashSet<TableInfo.Index> _indicesMessageList = new HashSet<TableInfo.Index>(3);
        _indicesMessageList.add(new TableInfo.Index("index_MessageList_messageID", false, Arrays.asList("messageID")));
        _indicesMessageList.add(new TableInfo.Index("index_MessageList_groupID", false, Arrays.asList("groupID")));
        _indicesMessageList.add(new TableInfo.Index("index_MessageList_recordID", false, Arrays.asList("recordID")));
        final TableInfo _infoMessageList = new TableInfo("MessageList", _columnsMessageList, _foreignKeysMessageList, _indicesMessageList);
        final TableInfo _existingMessageList = TableInfo.read(_db, "MessageList");
        if (!_infoMessageList.equals(_existingMessageList)) {
          throw new IllegalStateException("Migration didn't properly handle MessageList(com.solderio.time.house.android.vo.MessageList).\n"
                  + " Expected:\n" + _infoMessageList + "\n"
                  + " Found:\n" + _existingMessageList);
        }
        // Account: accountID is put second but is the key. sex, countryID, provinceID and cityID
        // are checked as NOT NULL INTEGER, and no indices are expected.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(13);
        _columnsAccount.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsAccount.put("accountID", new TableInfo.Column("accountID", "INTEGER", true, 1));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsAccount.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsAccount.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsAccount.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsAccount.put("account", new TableInfo.Column("account", "TEXT", false, 0));
        _columnsAccount.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        _columnsAccount.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
        _columnsAccount.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsAccount.put("countryID", new TableInfo.Column("countryID", "INTEGER", true, 0));
        _columnsAccount.put("provinceID", new TableInfo.Column("provinceID", "INTEGER", true, 0));
        _columnsAccount.put("cityID", new TableInfo.Column("cityID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle Account(com.solderio.time.house.android.vo.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The table checked is named AlbumStatInfo, while the exception message names the entity
        // class AlbumStatInfoEntity. Only the table name passed to TableInfo has to match the
        // file.
        final HashMap<String, TableInfo.Column> _columnsAlbumStatInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsAlbumStatInfo.put("statID", new TableInfo.Column("statID", "INTEGER", true, 1));
        _columnsAlbumStatInfo.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("statType", new TableInfo.Column("statType", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("statDate", new TableInfo.Column("statDate", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("recordCount", new TableInfo.Column("recordCount", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("audioCount", new TableInfo.Column("audioCount", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsAlbumStatInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAlbumStatInfo.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0));
        _columnsAlbumStatInfo.put("fileTypes", new TableInfo.Column("fileTypes", "TEXT", false, 0));
        _columnsAlbumStatInfo.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0));
        _columnsAlbumStatInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumStatInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumStatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumStatInfo = new TableInfo("AlbumStatInfo", _columnsAlbumStatInfo, _foreignKeysAlbumStatInfo, _indicesAlbumStatInfo);
        final TableInfo _existingAlbumStatInfo = TableInfo.read(_db, "AlbumStatInfo");
        if (!_infoAlbumStatInfo.equals(_existingAlbumStatInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AlbumStatInfo(com.solderio.time.house.android.vo.AlbumStatInfoEntity).\n"
                  + " Expected:\n" + _infoAlbumStatInfo + "\n"
                  + " Found:\n" + _existingAlbumStatInfo);
        }
        // FaceItem expects 47 entries. The 18 landmark coordinate columns are the nullable INTEGER
        // ones, and faceId alone holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsFaceItem = new HashMap<String, TableInfo.Column>(47);
        _columnsFaceItem.put("deletedForBabyId", new TableInfo.Column("deletedForBabyId", "TEXT", false, 0));
        _columnsFaceItem.put("faceImageId", new TableInfo.Column("faceImageId", "INTEGER", true, 0));
        _columnsFaceItem.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        _columnsFaceItem.put("imageID", new TableInfo.Column("imageID", "INTEGER", true, 0));
        _columnsFaceItem.put("faceId", new TableInfo.Column("faceId", "INTEGER", true, 1));
        _columnsFaceItem.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsFaceItem.put("compareRatio", new TableInfo.Column("compareRatio", "REAL", true, 0));
        _columnsFaceItem.put("imageCreateDate", new TableInfo.Column("imageCreateDate", "INTEGER", true, 0));
        _columnsFaceItem.put("age", new TableInfo.Column("age", "REAL", true, 0));
        _columnsFaceItem.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsFaceItem.put("cover", new TableInfo.Column("cover", "REAL", true, 0));
        _columnsFaceItem.put("faceRatio", new TableInfo.Column("faceRatio", "REAL", true, 0));
        _columnsFaceItem.put("glass", new TableInfo.Column("glass", "INTEGER", true, 0));
        _columnsFaceItem.put("roll", new TableInfo.Column("roll", "REAL", true, 0));
        _columnsFaceItem.put("front", new TableInfo.Column("front", "REAL", true, 0));
        _columnsFaceItem.put("quality", new TableInfo.Column("quality", "REAL", true, 0));
        _columnsFaceItem.put("feature", new TableInfo.Column("feature", "TEXT", false, 0));
        _columnsFaceItem.put("isBaby", new TableInfo.Column("isBaby", "INTEGER", true, 0));
        _columnsFaceItem.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsFaceItem.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsFaceItem.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsFaceItem.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsFaceItem.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0));
        _columnsFaceItem.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsFaceItem.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0));
        _columnsFaceItem.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsFaceItem.put("modifyDate", new TableInfo.Column("modifyDate", "INTEGER", true, 0));
        _columnsFaceItem.put("detectBitmapWidth", new TableInfo.Column("detectBitmapWidth", "INTEGER", true, 0));
        _columnsFaceItem.put("detectBitmapHeight", new TableInfo.Column("detectBitmapHeight", "INTEGER", true, 0));
        _columnsFaceItem.put("leftTop_x", new TableInfo.Column("leftTop_x", "INTEGER", false, 0));
        _columnsFaceItem.put("leftTop_y", new TableInfo.Column("leftTop_y", "INTEGER", false, 0));
        _columnsFaceItem.put("rightTop_x", new TableInfo.Column("rightTop_x", "INTEGER", false, 0));
        _columnsFaceItem.put("rightTop_y", new TableInfo.Column("rightTop_y", "INTEGER", false, 0));
        _columnsFaceItem.put("rightBottom_x", new TableInfo.Column("rightBottom_x", "INTEGER", false, 0));
        _columnsFaceItem.put("rightBottom_y", new TableInfo.Column("rightBottom_y", "INTEGER", false, 0));
        _columnsFaceItem.put("leftBottom_x", new TableInfo.Column("leftBottom_x", "INTEGER", false, 0));
        _columnsFaceItem.put("leftBottom_y", new TableInfo.Column("leftBottom_y", "INTEGER", false, 0));
        _columnsFaceItem.put("leftEye_x", new TableInfo.Column("leftEye_x", "INTEGER", false, 0));
        _columnsFaceItem.put("leftEye_y", new TableInfo.Column("leftEye_y", "INTEGER", false, 0));
        _columnsFaceItem.put("rightEye_x", new TableInfo.Column("rightEye_x", "INTEGER", false, 0));
        _columnsFaceItem.put("rightEye_y", new TableInfo.Column("rightEye_y", "INTEGER", false, 0));
        _columnsFaceItem.put("nose_x", new TableInfo.Column("nose_x", "INTEGER", false, 0));
        _columnsFaceItem.put("nose_y", new TableInfo.Column("nose_y", "INTEGER", false, 0));
        _columnsFaceItem.put("mouthLeft_x", new TableInfo.Column("mouthLeft_x", "INTEGER", false, 0));
        _columnsFaceItem.put("mouthLeft_y", new TableInfo.Column("mouthLeft_y", "INTEGER", false, 0));
        _columnsFaceItem.put("mouthRight_x", new TableInfo.Column("mouthRight_x", "INTEGER", false, 0));
        _columnsFaceItem.put("mouthRight_y", new TableInfo.Column("mouthRight_y", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaceItem = new HashSet<TableInfo.Index>(2);
        _indicesFaceItem.add(new TableInfo.Index("index_FaceItem_faceId", false, Arrays.asList("faceId")));
        _indicesFaceItem.add(new TableInfo.Index("index_FaceItem_groupId", false, Arrays.asList("groupId")));
        final TableInfo _infoFaceItem = new TableInfo("FaceItem", _columnsFaceItem, _foreignKeysFaceItem, _indicesFaceItem);
        final TableInfo _existingFaceItem = TableInfo.read(_db, "FaceItem");
        if (!_infoFaceItem.equals(_existingFaceItem)) {
          throw new IllegalStateException("Migration didn't properly handle FaceItem(com.solderio.time.house.android.vo.FaceItem).\n"
                  + " Expected:\n" + _infoFaceItem + "\n"
                  + " Found:\n" + _existingFaceItem);
        }
        // babyFaceID holds key position 1. The AUTOINCREMENT keyword from the DDL is not part of
        // these column descriptions, so validation does not check it.
        final HashMap<String, TableInfo.Column> _columnsBabyFace = new HashMap<String, TableInfo.Column>(3);
        _columnsBabyFace.put("babyFaceID", new TableInfo.Column("babyFaceID", "INTEGER", true, 1));
        _columnsBabyFace.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsBabyFace.put("faceID", new TableInfo.Column("faceID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyFace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBabyFace = new HashSet<TableInfo.Index>(2);
        _indicesBabyFace.add(new TableInfo.Index("index_BabyFace_babyFaceID", false, Arrays.asList("babyFaceID")));
        _indicesBabyFace.add(new TableInfo.Index("index_BabyFace_babyID", false, Arrays.asList("babyID")));
        final TableInfo _infoBabyFace = new TableInfo("BabyFace", _columnsBabyFace, _foreignKeysBabyFace, _indicesBabyFace);
        final TableInfo _existingBabyFace = TableInfo.read(_db, "BabyFace");
        if (!_infoBabyFace.equals(_existingBabyFace)) {
          throw new IllegalStateException("Migration didn't properly handle BabyFace(com.solderio.time.house.android.vo.BabyFace).\n"
                  + " Expected:\n" + _infoBabyFace + "\n"
                  + " Found:\n" + _existingBabyFace);
        }
        // BabyFaceGroup expects five columns; recordLastDate and confirm are both NOT NULL INTEGER
        // alongside the babyID/faceGroupID pair.
        final HashMap<String, TableInfo.Column> _columnsBabyFaceGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsBabyFaceGroup.put("babyGroupID", new TableInfo.Column("babyGroupID", "INTEGER", true, 1));
        _columnsBabyFaceGroup.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsBabyFaceGroup.put("faceGroupID", new TableInfo.Column("faceGroupID", "INTEGER", true, 0));
        _columnsBabyFaceGroup.put("recordLastDate", new TableInfo.Column("recordLastDate", "INTEGER", true, 0));
        _columnsBabyFaceGroup.put("confirm", new TableInfo.Column("confirm", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyFaceGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBabyFaceGroup = new HashSet<TableInfo.Index>(2);
        _indicesBabyFaceGroup.add(new TableInfo.Index("index_BabyFaceGroup_babyGroupID", false, Arrays.asList("babyGroupID")));
        _indicesBabyFaceGroup.add(new TableInfo.Index("index_BabyFaceGroup_babyID", false, Arrays.asList("babyID")));
        final TableInfo _infoBabyFaceGroup = new TableInfo("BabyFaceGroup", _columnsBabyFaceGroup, _foreignKeysBabyFaceGroup, _indicesBabyFaceGroup);
        final TableInfo _existingBabyFaceGroup = TableInfo.read(_db, "BabyFaceGroup");
        if (!_infoBabyFaceGroup.equals(_existingBabyFaceGroup)) {
          throw new IllegalStateException("Migration didn't properly handle BabyFaceGroup(com.solderio.time.house.android.vo.BabyFaceGroup).\n"
                  + " Expected:\n" + _infoBabyFaceGroup + "\n"
                  + " Found:\n" + _existingBabyFaceGroup);
        }
        // FaceGroup expects six columns, of which unbindBabyId is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsFaceGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsFaceGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1));
        _columnsFaceGroup.put("recordLastDate", new TableInfo.Column("recordLastDate", "INTEGER", true, 0));
        _columnsFaceGroup.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsFaceGroup.put("bindedBabyId", new TableInfo.Column("bindedBabyId", "INTEGER", true, 0));
        _columnsFaceGroup.put("showOnAdapter", new TableInfo.Column("showOnAdapter", "INTEGER", true, 0));
        _columnsFaceGroup.put("unbindBabyId", new TableInfo.Column("unbindBabyId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaceGroup = new HashSet<TableInfo.Index>(1);
        _indicesFaceGroup.add(new TableInfo.Index("index_FaceGroup_groupId", false, Arrays.asList("groupId")));
        final TableInfo _infoFaceGroup = new TableInfo("FaceGroup", _columnsFaceGroup, _foreignKeysFaceGroup, _indicesFaceGroup);
        final TableInfo _existingFaceGroup = TableInfo.read(_db, "FaceGroup");
        if (!_infoFaceGroup.equals(_existingFaceGroup)) {
          throw new IllegalStateException("Migration didn't properly handle FaceGroup(com.solderio.time.house.android.vo.FaceGroup).\n"
                  + " Expected:\n" + _infoFaceGroup + "\n"
                  + " Found:\n" + _existingFaceGroup);
        }
        // localId2 has key position 1 while localId and babyId have 0; no indices or foreign keys
        // are expected for FilePath.
        final HashMap<String, TableInfo.Column> _columnsFilePath = new HashMap<String, TableInfo.Column>(8);
        _columnsFilePath.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0));
        _columnsFilePath.put("babyId", new TableInfo.Column("babyId", "INTEGER", true, 0));
        _columnsFilePath.put("localId2", new TableInfo.Column("localId2", "INTEGER", true, 1));
        _columnsFilePath.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsFilePath.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0));
        _columnsFilePath.put("hashValue", new TableInfo.Column("hashValue", "TEXT", false, 0));
        _columnsFilePath.put("postStatus", new TableInfo.Column("postStatus", "INTEGER", true, 0));
        _columnsFilePath.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilePath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilePath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilePath = new TableInfo("FilePath", _columnsFilePath, _foreignKeysFilePath, _indicesFilePath);
        final TableInfo _existingFilePath = TableInfo.read(_db, "FilePath");
        if (!_infoFilePath.equals(_existingFilePath)) {
          throw new IllegalStateException("Migration didn't properly handle FilePath(com.solderio.time.house.android.vo.FilePath).\n"
                  + " Expected:\n" + _infoFilePath + "\n"
                  + " Found:\n" + _existingFilePath);
        }
        // LocalPhotoInfo expects three columns keyed by fileID, with fileMd5 and localPath
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsLocalPhotoInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalPhotoInfo.put("fileID", new TableInfo.Column("fileID", "INTEGER", true, 1));
        _columnsLocalPhotoInfo.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0));
        _columnsLocalPhotoInfo.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPhotoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalPhotoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalPhotoInfo = new TableInfo("LocalPhotoInfo", _columnsLocalPhotoInfo, _foreignKeysLocalPhotoInfo, _indicesLocalPhotoInfo);
        final TableInfo _existingLocalPhotoInfo = TableInfo.read(_db, "LocalPhotoInfo");
        if (!_infoLocalPhotoInfo.equals(_existingLocalPhotoInfo)) {
          throw new IllegalStateException("Migration didn't properly handle LocalPhotoInfo(com.solderio.time.house.android.vo.LocalPhotoInfo).\n"
                  + " Expected:\n" + _infoLocalPhotoInfo + "\n"
                  + " Found:\n" + _existingLocalPhotoInfo);
        }
        // The local variables use the shorter SongColumn prefix, but the table being checked is
        // SongColumnEntity.
        final HashMap<String, TableInfo.Column> _columnsSongColumn = new HashMap<String, TableInfo.Column>(4);
        _columnsSongColumn.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSongColumn.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSongColumn.put("isMixture", new TableInfo.Column("isMixture", "INTEGER", true, 0));
        _columnsSongColumn.put("isRecommend", new TableInfo.Column("isRecommend", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongColumn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongColumn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongColumn = new TableInfo("SongColumnEntity", _columnsSongColumn, _foreignKeysSongColumn, _indicesSongColumn);
        final TableInfo _existingSongColumn = TableInfo.read(_db, "SongColumnEntity");
        if (!_infoSongColumn.equals(_existingSongColumn)) {
          throw new IllegalStateException("Migration didn't properly handle SongColumnEntity(com.solderio.time.house.android.vo.SongColumnEntity).\n"
                  + " Expected:\n" + _infoSongColumn + "\n"
                  + " Found:\n" + _existingSongColumn);
        }
        // topicId has key position 1; columnId and videoId are ordinary NOT NULL columns, and the
        // only expected index is on topicId.
        final HashMap<String, TableInfo.Column> _columnsVideoRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsVideoRecord.put("columnId", new TableInfo.Column("columnId", "INTEGER", true, 0));
        _columnsVideoRecord.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1));
        _columnsVideoRecord.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsVideoRecord.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsVideoRecord.put("videoName", new TableInfo.Column("videoName", "TEXT", false, 0));
        _columnsVideoRecord.put("videoToken", new TableInfo.Column("videoToken", "TEXT", false, 0));
        _columnsVideoRecord.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        _columnsVideoRecord.put("videoPlayLen", new TableInfo.Column("videoPlayLen", "TEXT", false, 0));
        _columnsVideoRecord.put("videoImg", new TableInfo.Column("videoImg", "TEXT", false, 0));
        _columnsVideoRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoRecord = new HashSet<TableInfo.Index>(1);
        _indicesVideoRecord.add(new TableInfo.Index("index_VideoRecordBean_topicId", false, Arrays.asList("topicId")));
        final TableInfo _infoVideoRecord = new TableInfo("VideoRecordBean", _columnsVideoRecord, _foreignKeysVideoRecord, _indicesVideoRecord);
        final TableInfo _existingVideoRecord = TableInfo.read(_db, "VideoRecordBean");
        if (!_infoVideoRecord.equals(_existingVideoRecord)) {
          throw new IllegalStateException("Migration didn't properly handle VideoRecordBean(com.solderio.time.house.android.vo.VideoRecordBean).\n"
                  + " Expected:\n" + _infoVideoRecord + "\n"
                  + " Found:\n" + _existingVideoRecord);
        }
        // VideoCacheBean expects nine columns keyed by videoId, with one non-unique index on that
        // key.
        final HashMap<String, TableInfo.Column> _columnsVideoCache = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoCache.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 1));
        _columnsVideoCache.put("videoName", new TableInfo.Column("videoName", "TEXT", false, 0));
        _columnsVideoCache.put("videoPlayLen", new TableInfo.Column("videoPlayLen", "TEXT", false, 0));
        _columnsVideoCache.put("videoImg", new TableInfo.Column("videoImg", "TEXT", false, 0));
        _columnsVideoCache.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        _columnsVideoCache.put("videoDefinition", new TableInfo.Column("videoDefinition", "TEXT", false, 0));
        _columnsVideoCache.put("videoCachePath", new TableInfo.Column("videoCachePath", "TEXT", false, 0));
        _columnsVideoCache.put("videoFileLength", new TableInfo.Column("videoFileLength", "INTEGER", true, 0));
        _columnsVideoCache.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoCache = new HashSet<TableInfo.Index>(1);
        _indicesVideoCache.add(new TableInfo.Index("index_VideoCacheBean_videoId", false, Arrays.asList("videoId")));
        final TableInfo _infoVideoCache = new TableInfo("VideoCacheBean", _columnsVideoCache, _foreignKeysVideoCache, _indicesVideoCache);
        final TableInfo _existingVideoCache = TableInfo.read(_db, "VideoCacheBean");
        if (!_infoVideoCache.equals(_existingVideoCache)) {
          throw new IllegalStateException("Migration didn't properly handle VideoCacheBean(com.solderio.time.house.android.vo.VideoCacheBean).\n"
                  + " Expected:\n" + _infoVideoCache + "\n"
                  + " Found:\n" + _existingVideoCache);
        }
        // Unlike BabyGrowth, GrowthInfo expects no foreign key, so a migration must not add one to
        // this table.
        final HashMap<String, TableInfo.Column> _columnsGrowthInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsGrowthInfo.put("growthID", new TableInfo.Column("growthID", "INTEGER", true, 1));
        _columnsGrowthInfo.put("babyID", new TableInfo.Column("babyID", "INTEGER", true, 0));
        _columnsGrowthInfo.put("growthDate", new TableInfo.Column("growthDate", "INTEGER", true, 0));
        _columnsGrowthInfo.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsGrowthInfo.put("height", new TableInfo.Column("height", "REAL", true, 0));
        _columnsGrowthInfo.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsGrowthInfo.put("head", new TableInfo.Column("head", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrowthInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrowthInfo = new HashSet<TableInfo.Index>(1);
        _indicesGrowthInfo.add(new TableInfo.Index("index_GrowthInfo_growthID", false, Arrays.asList("growthID")));
        final TableInfo _infoGrowthInfo = new TableInfo("GrowthInfo", _columnsGrowthInfo, _foreignKeysGrowthInfo, _indicesGrowthInfo);
        final TableInfo _existingGrowthInfo = TableInfo.read(_db, "GrowthInfo");
        if (!_infoGrowthInfo.equals(_existingGrowthInfo)) {
          throw new IllegalStateException("Migration didn't properly handle GrowthInfo(com.solderio.time.house.android.vo.GrowthInfo).\n"
                  + " Expected:\n" + _infoGrowthInfo + "\n"
                  + " Found:\n" + _existingGrowthInfo);
        }
        // GrowthHeight expects ten columns: the key, height_sex, height_month and seven REAL
        // values, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGrowthHeight = new HashMap<String, TableInfo.Column>(10);
        _columnsGrowthHeight.put("heightID", new TableInfo.Column("heightID", "INTEGER", true, 1));
        _columnsGrowthHeight.put("height_sex", new TableInfo.Column("height_sex", "INTEGER", true, 0));
        _columnsGrowthHeight.put("height_month", new TableInfo.Column("height_month", "INTEGER", true, 0));
        _columnsGrowthHeight.put("height_rsD3", new TableInfo.Column("height_rsD3", "REAL", true, 0));
        _columnsGrowthHeight.put("height_rsD2", new TableInfo.Column("height_rsD2", "REAL", true, 0));
        _columnsGrowthHeight.put("height_rsD1", new TableInfo.Column("height_rsD1", "REAL", true, 0));
        _columnsGrowthHeight.put("height_sd", new TableInfo.Column("height_sd", "REAL", true, 0));
        _columnsGrowthHeight.put("height_asD1", new TableInfo.Column("height_asD1", "REAL", true, 0));
        _columnsGrowthHeight.put("height_asD2", new TableInfo.Column("height_asD2", "REAL", true, 0));
        _columnsGrowthHeight.put("height_asD3", new TableInfo.Column("height_asD3", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrowthHeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrowthHeight = new HashSet<TableInfo.Index>(1);
        _indicesGrowthHeight.add(new TableInfo.Index("index_GrowthHeight_heightID", false, Arrays.asList("heightID")));
        final TableInfo _infoGrowthHeight = new TableInfo("GrowthHeight", _columnsGrowthHeight, _foreignKeysGrowthHeight, _indicesGrowthHeight);
        final TableInfo _existingGrowthHeight = TableInfo.read(_db, "GrowthHeight");
        if (!_infoGrowthHeight.equals(_existingGrowthHeight)) {
          throw new IllegalStateException("Migration didn't properly handle GrowthHeight(com.solderio.time.house.android.vo.GrowthHeight).\n"
                  + " Expected:\n" + _infoGrowthHeight + "\n"
                  + " Found:\n" + _existingGrowthHeight);
        }
        // Same layout as GrowthHeight with weight_ prefixes. It is the last table checked, so
        // returning normally means every table matched.
        final HashMap<String, TableInfo.Column> _columnsGrowthWeight = new HashMap<String, TableInfo.Column>(10);
        _columnsGrowthWeight.put("weightID", new TableInfo.Column("weightID", "INTEGER", true, 1));
        _columnsGrowthWeight.put("weight_sex", new TableInfo.Column("weight_sex", "INTEGER", true, 0));
        _columnsGrowthWeight.put("weight_month", new TableInfo.Column("weight_month", "INTEGER", true, 0));
        _columnsGrowthWeight.put("weight_rsD3", new TableInfo.Column("weight_rsD3", "REAL", true, 0));
        _columnsGrowthWeight.put("weight_rsD2", new TableInfo.Column("weight_rsD2", "REAL", true, 0));
        _columnsGrowthWeight.put("weight_rsD1", new TableInfo.Column("weight_rsD1", "REAL", true, 0));
        _columnsGrowthWeight.put("weight_sd", new TableInfo.Column("weight_sd", "REAL", true, 0));
        _columnsGrowthWeight.put("weight_asD1", new TableInfo.Column("weight_asD1", "REAL", true, 0));
        _columnsGrowthWeight.put("weight_asD2", new TableInfo.Column("weight_asD2", "REAL", true, 0));
        _columnsGrowthWeight.put("weight_asD3", new TableInfo.Column("weight_asD3", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrowthWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrowthWeight = new HashSet<TableInfo.Index>(1);
        _indicesGrowthWeight.add(new TableInfo.Index("index_GrowthWeight_weightID", false, Arrays.asList("weightID")));
        final TableInfo _infoGrowthWeight = new TableInfo("GrowthWeight", _columnsGrowthWeight, _foreignKeysGrowthWeight, _indicesGrowthWeight);
        final TableInfo _existingGrowthWeight = TableInfo.read(_db, "GrowthWeight");
        if (!_infoGrowthWeight.equals(_existingGrowthWeight)) {
          throw new IllegalStateException("Migration didn't properly handle GrowthWeight(com.solderio.time.house.android.vo.GrowthWeight).\n"
                  + " Expected:\n" + _infoGrowthWeight + "\n"
                  + " Found:\n" + _existingGrowthWeight);
        }
      }
    }, "044939b20afef52432dce6a384f854a8", "4aca6a51f335ae66e27230341a5040f1");
    // Passes the builder's context, file name and the RoomOpenHelper callback to the factory. All
    // create, upgrade and open events on the file then run through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite binding actually used is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the 23 entity tables the tracker can watch; room_master_table is left out. The list must
   * name the same tables as createAllTables, or writes to an unlisted table cannot be reported to
   * observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Baby", "Relationship", "BabyGrowth", "Record", "RecordComment", "RecordFile", "RecordLike", "MessageGroup", "MessageList", "Account", "AlbumStatInfo", "FaceItem", "BabyFace", "BabyFaceGroup", "FaceGroup", "FilePath", "LocalPhotoInfo", "SongColumnEntity", "VideoRecordBean", "VideoCacheBean", "GrowthInfo", "GrowthHeight", "GrowthWeight");
  }

  /**
   * Empties all 23 entity tables in one transaction while keeping the schema and
   * room_master_table. It then checkpoints and compacts the file, so the caller is blocked for the
   * whole disk operation.
   */
  @Override
  public void clearAllTables() {
    // Inherited guard against use on the main thread; it runs before the connection is fetched or
    // any SQL is issued.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, and that open runs creation or
    // migrations if they are needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so on older releases
      // enforcement is switched off before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferral postpones foreign-key checks until commit. Every table is empty by then, so no
      // child row is left pointing at a deleted parent, and the commit passes.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Baby is emptied first. With foreign keys enforced, this delete cascades into Relationship
      // and BabyGrowth, so the next two deletes may find those tables already empty.
      _db.execSQL("DELETE FROM `Baby`");
      _db.execSQL("DELETE FROM `Relationship`");
      _db.execSQL("DELETE FROM `BabyGrowth`");
      _db.execSQL("DELETE FROM `Record`");
      _db.execSQL("DELETE FROM `RecordComment`");
      _db.execSQL("DELETE FROM `RecordFile`");
      _db.execSQL("DELETE FROM `RecordLike`");
      _db.execSQL("DELETE FROM `MessageGroup`");
      _db.execSQL("DELETE FROM `MessageList`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `AlbumStatInfo`");
      _db.execSQL("DELETE FROM `FaceItem`");
      _db.execSQL("DELETE FROM `BabyFace`");
      _db.execSQL("DELETE FROM `BabyFaceGroup`");
      _db.execSQL("DELETE FROM `FaceGroup`");
      _db.execSQL("DELETE FROM `FilePath`");
      _db.execSQL("DELETE FROM `LocalPhotoInfo`");
      _db.execSQL("DELETE FROM `SongColumnEntity`");
      _db.execSQL("DELETE FROM `VideoRecordBean`");
      _db.execSQL("DELETE FROM `VideoCacheBean`");
      _db.execSQL("DELETE FROM `GrowthInfo`");
      _db.execSQL("DELETE FROM `GrowthHeight`");
      _db.execSQL("DELETE FROM `GrowthWeight`");
      // Marked successful only after all 23 deletes. If any delete throws, endTransaction in the
      // finally block rolls the whole clear back, so no table is left half-emptied.
      super.setTransactionSuccessful();
    } finally {
      // Closes the transaction whether or not the deletes succeeded; it commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL WAL checkpoint copies committed pages back into the main file. The returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already holds an
      // outer transaction and endTransaction only closed a nested level; otherwise it rebuilds the
      // file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. Once the volatile field is set, the first read avoids the lock.
   * Inside the lock the field is read again, so if two threads both saw null, only one
   * BabyFaceDao_Impl is created and the other thread returns that same object. The implementation
   * receives this database and so shares its connection and tracker.
   */
  @Override
  public BabyFaceDao babyFaceDao() {
    if (_babyFaceDao != null) {
      return _babyFaceDao;
    } else {
      synchronized(this) {
        if(_babyFaceDao == null) {
          _babyFaceDao = new BabyFaceDao_Impl(this);
        }
        return _babyFaceDao;
      }
    }
  }

  /**
   * Same lazy pattern for the face-group DAO. Every getter locks on this, so a first call to one
   * getter briefly blocks first calls to the others.
   */
  @Override
  public BabyFaceGroupDao babyFaceGroupDao() {
    if (_babyFaceGroupDao != null) {
      return _babyFaceGroupDao;
    } else {
      synchronized(this) {
        if(_babyFaceGroupDao == null) {
          _babyFaceGroupDao = new BabyFaceGroupDao_Impl(this);
        }
        return _babyFaceGroupDao;
      }
    }
  }

  /**
   * Returns one BabyDao_Impl per database instance; two separate BabyDb_Impl objects each build
   * their own.
   */
  @Override
  public BabyDao babyDao() {
    if (_babyDao != null) {
      return _babyDao;
    } else {
      synchronized(this) {
        if(_babyDao == null) {
          _babyDao = new BabyDao_Impl(this);
        }
        return _babyDao;
      }
    }
  }

  /**
   * The Relationship DAO is built on the first call and reused afterwards by every thread.
   */
  @Override
  public RelationshipDao relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new RelationshipDao_Impl(this);
        }
        return _relationshipDao;
      }
    }
  }

  /**
   * Once set, the record DAO field is never reset in this class, not even by clearAllTables, so
   * the instance lives as long as the database object.
   */
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  /**
   * The message-group DAO is created lazily under the shared lock on this.
   */
  @Override
  public MessageGroupDao messageGroupDao() {
    if (_messageGroupDao != null) {
      return _messageGroupDao;
    } else {
      synchronized(this) {
        if(_messageGroupDao == null) {
          _messageGroupDao = new MessageGroupDao_Impl(this);
        }
        return _messageGroupDao;
      }
    }
  }

  /**
   * For the message-list DAO, the unlocked fast path returns at once after the first creation.
   */
  @Override
  public MessageListDao messageListDao() {
    if (_messageListDao != null) {
      return _messageListDao;
    } else {
      synchronized(this) {
        if(_messageListDao == null) {
          _messageListDao = new MessageListDao_Impl(this);
        }
        return _messageListDao;
      }
    }
  }

  /**
   * The account DAO is constructed with this database on first use only.
   */
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Creation of the album-statistics DAO waits until the first call, so constructing the database
   * does not build it.
   */
  @Override
  public AlbumStatInfoDao albumStatInfoDao() {
    if (_albumStatInfoDao != null) {
      return _albumStatInfoDao;
    } else {
      synchronized(this) {
        if(_albumStatInfoDao == null) {
          _albumStatInfoDao = new AlbumStatInfoDao_Impl(this);
        }
        return _albumStatInfoDao;
      }
    }
  }

  /**
   * The FilePath DAO uses the same re-check inside the lock, so concurrent first calls still
   * produce one instance.
   */
  @Override
  public FilePathDao filePathDao() {
    if (_filePathDao != null) {
      return _filePathDao;
    } else {
      synchronized(this) {
        if(_filePathDao == null) {
          _filePathDao = new FilePathDao_Impl(this);
        }
        return _filePathDao;
      }
    }
  }

  /**
   * The song DAO is built once and returned to every caller afterwards.
   */
  @Override
  public SongDao songDao() {
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }

  /**
   * The growth-info DAO is the last of the twelve accessors; each one is backed by its own
   * volatile field.
   */
  @Override
  public GrowthInfoDao growthInfoDao() {
    if (_growthInfoDao != null) {
      return _growthInfoDao;
    } else {
      synchronized(this) {
        if(_growthInfoDao == null) {
          _growthInfoDao = new GrowthInfoDao_Impl(this);
        }
        return _growthInfoDao;
      }
    }
  }
}
