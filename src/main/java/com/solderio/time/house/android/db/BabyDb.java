/*
 * Declares the Room database at schema version 9, exposes its DAOs, and holds the SQL migrations
 * that bring an older on-device database up to that version. On open, Room compares the stored
 * version with 9. It chains the migrations given to the builder whose versions link end to start
 * (1-2, 2-3, 3-5, 5-6, 6-7, 7-8, 8-9) and runs them within the upgrade transaction. It then
 * validates every table against the entity classes. Each migration must therefore leave exactly
 * the columns, types, nullability, primary keys and index names the entities expect, or opening
 * fails.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.database.SQLException;

import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.GrowthWeight;
import com.solderio.time.house.android.vo.LocalPhotoInfo;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.vo.VideoCacheBean;
import com.solderio.time.house.android.vo.VideoRecordBean;

/**
 * Every class listed here must be a Room entity. On a fresh install its table is created directly,
 * while existing installs reach the same shape only through the migrations below. Raising the
 * version number needs a migration path that ends at the new value, or Room refuses to open unless
 * destructive fallback is enabled.
 */
@Database(entities = {Baby.class, Relationship.class,
        BabyGrowth.class, Record.class,
        RecordComment.class, RecordFile.class,
        RecordLike.class, MessageGroup.class,
        MessageList.class, Account.class,
        AlbumStatInfoEntity.class, FaceItem.class,
        BabyFace.class, BabyFaceGroup.class,
        FaceGroup.class, FilePath.class,
        LocalPhotoInfo.class, SongColumnEntity.class,
        VideoRecordBean.class, VideoCacheBean.class,
        GrowthInfo.class, GrowthHeight.class,
        GrowthWeight.class}, version = 9)
public abstract class BabyDb extends RoomDatabase {
    // Room generates the implementation of each abstract DAO getter, and every DAO it returns runs
    // its queries on this database instance.
    public abstract BabyDao babyDao();

    public abstract RelationshipDao relationshipDao();

    public abstract RecordDao recordDao();

    public abstract AccountDao accountDao();

    public abstract MessageGroupDao messageGroupDao();

    public abstract MessageListDao messageListDao();

    public abstract AlbumStatInfoDao albumStatInfoDao();

    public abstract BabyFaceDao babyFaceDao();

    public abstract BabyFaceGroupDao babyFaceGroupDao();

    public abstract FilePathDao filePathDao();

    public abstract SongDao songDao();

    public abstract GrowthInfoDao growthInfoDao();

    // Creates AlbumStatInfo from scratch, so no existing rows need copying. IF NOT EXISTS turns a
    // rerun on a database that already has the table into a no-op.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //增加数据统计表
            database.execSQL("CREATE TABLE IF NOT EXISTS `AlbumStatInfo` (`statID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `statType` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `statDate` INTEGER NOT NULL, `recordCount` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `photoCount` INTEGER NOT NULL, `audioCount` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `fileTypes` TEXT, `photoUrl` TEXT, `year` TEXT, PRIMARY KEY(`statID`))");
        }
    };

    //2和3 处理人脸识别设计的所有表结构
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // SQLite throws when ADD COLUMN names a column that already exists, so only this
                // statement's failure is swallowed and the migration goes on. NOT NULL with
                // DEFAULT 0 gives every existing Relationship row a 0.
                database.execSQL("ALTER TABLE Relationship ADD COLUMN `recordLastDate` INTEGER NOT NULL DEFAULT 0");
            } catch (SQLException e) {
                //如果已经存在,不处理
            }
            // These three adds are not wrapped, so RecordFile must lack faceID, faceGroupID and
            // localFileId beforehand. SQLite only accepts a NOT NULL added column because the
            // non-null default fills the existing rows.
            database.execSQL("ALTER TABLE RecordFile ADD COLUMN `faceID` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE RecordFile ADD COLUMN `faceGroupID` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE RecordFile ADD COLUMN `localFileId` INTEGER NOT NULL DEFAULT 0");

            // The table statements use IF NOT EXISTS but the index statements do not, so each
            // index must be absent when this runs. Index names take Room's default
            // index_<table>_<column> form, which is what Room checks for when an entity indexes
            // that column without naming the index.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FaceItem` (`faceImageId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `imageID` INTEGER NOT NULL, `faceId` INTEGER NOT NULL, `imagePath` TEXT, `compareRatio` REAL NOT NULL, `imageCreateDate` INTEGER NOT NULL, `age` REAL NOT NULL, `sex` INTEGER NOT NULL, `cover` REAL NOT NULL, `faceRatio` REAL NOT NULL, `glass` INTEGER NOT NULL, `roll` REAL NOT NULL, `front` REAL NOT NULL, `quality` REAL NOT NULL, `feature` TEXT, `isBaby` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT, `createDate` INTEGER NOT NULL, `modifyDate` INTEGER NOT NULL, PRIMARY KEY(`faceId`))");
            database.execSQL("CREATE  INDEX `index_FaceItem_faceId` ON `FaceItem` (`faceId`)");
            database.execSQL("CREATE  INDEX `index_FaceItem_groupId` ON `FaceItem` (`groupId`)");

            // AUTOINCREMENT makes SQLite hand out babyFaceID values above the largest ever used,
            // so the ids of deleted rows are not reused.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BabyFace` (`babyFaceID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `babyID` INTEGER NOT NULL, `faceID` INTEGER NOT NULL)");
            database.execSQL("CREATE  INDEX `index_BabyFace_babyFaceID` ON `BabyFace` (`babyFaceID`)");
            database.execSQL("CREATE  INDEX `index_BabyFace_babyID` ON `BabyFace` (`babyID`)");

            // BabyFaceGroup follows the BabyFace layout: an autoincrement key plus babyID, both
            // indexed, with faceGroupID and recordLastDate stored per link.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BabyFaceGroup` (`babyGroupID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `babyID` INTEGER NOT NULL, `faceGroupID` INTEGER NOT NULL, `recordLastDate` INTEGER NOT NULL)");
            database.execSQL("CREATE  INDEX `index_BabyFaceGroup_babyGroupID` ON `BabyFaceGroup` (`babyGroupID`)");
            database.execSQL("CREATE  INDEX `index_BabyFaceGroup_babyID` ON `BabyFaceGroup` (`babyID`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FaceGroup` (`groupId` INTEGER NOT NULL, `recordLastDate` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
            database.execSQL("CREATE  INDEX `index_FaceGroup_groupId` ON `FaceGroup` (`groupId`)");

            // FilePath starts out keyed by localId, and MIGRATION_7_8 later rebuilds it with
            // localId2 as the key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FilePath` (`localId` INTEGER NOT NULL, `babyId` INTEGER NOT NULL, `localPath` TEXT, `fileType` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        }
    };

    //处理视频相关库表 3到5
    public static final Migration MIGRATION_3_5 = new Migration(3, 5) {
        // One step covers versions 3 to 5, so a database stored at 3 goes straight to 5 and then
        // on through MIGRATION_5_6.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 创建音频表
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongColumnEntity` (`id` INTEGER NOT NULL, `name` TEXT, `isMixture` INTEGER NOT NULL, `isRecommend` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // 创建视频表
            database.execSQL("CREATE TABLE IF NOT EXISTS `VideoRecordBean` (`columnId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `albumName` TEXT, `videoId` INTEGER NOT NULL, `videoName` TEXT, `videoToken` TEXT, `videoType` INTEGER NOT NULL, `videoPlayLen` TEXT, `videoImg` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
            // Only this index creation is guarded, and any SQLException it throws is dropped so
            // the migration continues. The VideoCacheBean index below still has to be absent.
            try {
                database.execSQL("CREATE  INDEX `index_VideoRecordBean_topicId` ON `VideoRecordBean` (`topicId`)");
            } catch (SQLException e) {
                //索引已经存在
            }
            // 视频缓存表
            database.execSQL("CREATE TABLE IF NOT EXISTS `VideoCacheBean` (`videoId` INTEGER NOT NULL, `videoName` TEXT, `videoPlayLen` TEXT, `videoImg` TEXT, `videoType` INTEGER NOT NULL, `videoDefinition` TEXT, `videoCachePath` TEXT, `videoFileLength` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
            database.execSQL("CREATE  INDEX `index_VideoCacheBean_videoId` ON `VideoCacheBean` (`videoId`)");
        }
    };

    //处理动态表结构
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both RecordFile columns are added first because the INSERT ... SELECT below reads
            // localFileId and picThumbUrl from the old table and fails if either is missing. A
            // database that came through MIGRATION_2_3 already has localFileId, hence the guard.
            try {
                database.execSQL("ALTER TABLE RecordFile ADD COLUMN `localFileId` INTEGER NOT NULL DEFAULT 0");
            } catch (SQLException e) {
                //存在则忽略
            }
            try {
                database.execSQL("ALTER TABLE RecordFile ADD COLUMN `picThumbUrl` TEXT DEFAULT ''");
            } catch (SQLException e) {
                //存在则忽略
            }
            // SQLite's ALTER TABLE cannot change an existing column's constraints, so RecordFile
            // is rebuilt. The steps are: create the target layout under a new name, copy every
            // row, drop the old table, then rename. The copy must finish before the drop or the
            // rows are lost, and the rename needs the old name freed first.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecordFile_new` (`fileID` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `fileOrder` INTEGER NOT NULL, `recordID` INTEGER NOT NULL, `createID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `picUrl` TEXT, `picThumbUrl` TEXT, `mediaUrl` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `secret` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `duration` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `originDate` INTEGER NOT NULL, `status` INTEGER NOT NULL, `leftProgress` INTEGER NOT NULL, `rightProgress` INTEGER NOT NULL, `uploadProgress` REAL NOT NULL, `faceID` INTEGER NOT NULL, `faceGroupID` INTEGER NOT NULL, `filePostStatus` INTEGER NOT NULL, `localPath` TEXT, `localFileId` INTEGER NOT NULL, PRIMARY KEY(`fileID`))");
            // The column lists are positional: the nth selected column fills the nth named one, so
            // a new RecordFile column must go into both lists in the same place. A NOT NULL target
            // column read as NULL from the old table makes the insert fail.
            database.execSQL("INSERT INTO `RecordFile_new` (`fileID`, `fileType`, `fileSize`, `fileOrder`, `recordID`, `createID`, `babyID`, `picUrl`, `picThumbUrl`, `mediaUrl`, `width`, `height`, `secret`, `longitude`, `latitude`, `duration`, `createDate`, `updateDate`, `originDate`, `status`, `leftProgress`, `rightProgress`, `uploadProgress`, `faceID`, `faceGroupID`, `filePostStatus`, `localPath`, `localFileId`) SELECT `fileID`, `fileType`, `fileSize`, `fileOrder`, `recordID`, `createID`, `babyID`, `picUrl`, `picThumbUrl`, `mediaUrl`, `width`, `height`, `secret`, `longitude`, `latitude`, `duration`, `createDate`, `updateDate`, `originDate`, `status`, `leftProgress`, `rightProgress`, `uploadProgress`, `faceID`, `faceGroupID`, `filePostStatus`, `localPath`, `localFileId` FROM RecordFile");
            database.execSQL("DROP TABLE RecordFile");
            database.execSQL("ALTER TABLE RecordFile_new RENAME TO RecordFile");
            // SQLite keeps index names through a table rename, so the indexes are created here,
            // after the old table and its indexes are gone, with the names the entity declares.
            database.execSQL("CREATE  INDEX `index_RecordFile_fileID` ON `RecordFile` (`fileID`)");
            database.execSQL("CREATE  INDEX `index_RecordFile_recordID` ON `RecordFile` (`recordID`)");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 1 means rows stored before the upgrade read back with isNotify set to 1, not
            // 0.
            database.execSQL("ALTER TABLE Relationship ADD COLUMN `isNotify` INTEGER NOT NULL DEFAULT 1");
        }
    };

    //处理人脸表结构
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // LocalPhotoInfo is new and keyed by fileID, so it needs no data copy.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalPhotoInfo` (`fileID` INTEGER NOT NULL, `fileMd5` TEXT, `localPath` TEXT, PRIMARY KEY(`fileID`))");

            //新建一个临时表,
            database.execSQL("CREATE TABLE IF NOT EXISTS `FilePath_new` (`localId` INTEGER NOT NULL, `babyId` INTEGER NOT NULL, `localId2` INTEGER NOT NULL, `localPath` TEXT, `fileType` INTEGER NOT NULL, `hashValue` TEXT, `postStatus` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`localId2`))");

            // Each old row's localId is copied into both localId and localId2, so the new key
            // keeps the old key values and stays unique. The new columns get fixed values: old row
            // (localId 42, babyId 7) becomes localId 42, localId2 42, hashValue '', postStatus 0,
            // page 0.
            database.execSQL("INSERT INTO `FilePath_new` (`localId`, `babyId`, `localId2`, `localPath`, `fileType`, `hashValue`, `postStatus`, `page`) SELECT `localId`, `babyId`, `localId`, `localPath`, `fileType`, '', 0, 0 FROM FilePath");

            // Dropping after the copy keeps the rows, and dropping before the rename frees the
            // FilePath name.
            database.execSQL("DROP TABLE FilePath");
            database.execSQL("ALTER TABLE FilePath_new RENAME TO FilePath");

            // This adds to the RecordFile table rebuilt by MIGRATION_5_6. The column allows NULL,
            // and existing rows start with ''.
            database.execSQL("ALTER TABLE RecordFile ADD COLUMN `fileMd5` TEXT DEFAULT ''");

            //3张表新增字段

            database.execSQL("ALTER TABLE BabyFaceGroup ADD COLUMN `confirm` INTEGER NOT NULL DEFAULT 0");
            // The NOT NULL integer columns need their DEFAULT 0 to be added at all, while
            // unbindBabyId is nullable text whose existing rows start as ''.
            database.execSQL("ALTER TABLE FaceGroup ADD COLUMN `bindedBabyId` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE FaceGroup ADD COLUMN `unbindBabyId` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE FaceGroup ADD COLUMN `showOnAdapter` INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `deletedForBabyId` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `detectBitmapWidth` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `detectBitmapHeight` INTEGER NOT NULL DEFAULT 0");
            // The landmark coordinate columns omit NOT NULL, so they accept NULL, while existing
            // FaceItem rows start at 0. The detect bitmap sizes above are NOT NULL and also
            // default to 0.
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `leftTop_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `leftTop_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `rightTop_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `rightTop_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `rightBottom_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `rightBottom_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `leftBottom_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `leftBottom_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `leftEye_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `leftEye_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `rightEye_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `rightEye_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `nose_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `nose_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `mouthLeft_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `mouthLeft_y` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `mouthRight_x` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE FaceItem ADD COLUMN `mouthRight_y` INTEGER DEFAULT 0");

        }
    };

    //处理生长相关数据库转换
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //创建生长记录表
            database.execSQL("CREATE TABLE IF NOT EXISTS `GrowthInfo` (`growthID` INTEGER NOT NULL, `babyID` INTEGER NOT NULL, `growthDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `head` REAL NOT NULL, PRIMARY KEY(`growthID`))");
            // Each growth table gets an index on its primary key column, named in Room's default
            // index_<table>_<column> form.
            database.execSQL("CREATE  INDEX `index_GrowthInfo_growthID` ON `GrowthInfo` (`growthID`)");

            //创建增长baseHeigth
            database.execSQL("CREATE TABLE IF NOT EXISTS `GrowthHeight` (`heightID` INTEGER NOT NULL, `height_sex` INTEGER NOT NULL, `height_month` INTEGER NOT NULL, `height_rsD3` REAL NOT NULL, `height_rsD2` REAL NOT NULL, `height_rsD1` REAL NOT NULL, `height_sd` REAL NOT NULL, `height_asD1` REAL NOT NULL, `height_asD2` REAL NOT NULL, `height_asD3` REAL NOT NULL, PRIMARY KEY(`heightID`))");
            // GrowthHeight and GrowthWeight share one layout: an integer key, a sex and a month
            // column, and seven REAL columns, all NOT NULL.
            database.execSQL("CREATE  INDEX `index_GrowthHeight_heightID` ON `GrowthHeight` (`heightID`)");

            //创建增长weight
            database.execSQL("CREATE TABLE IF NOT EXISTS `GrowthWeight` (`weightID` INTEGER NOT NULL, `weight_sex` INTEGER NOT NULL, `weight_month` INTEGER NOT NULL, `weight_rsD3` REAL NOT NULL, `weight_rsD2` REAL NOT NULL, `weight_rsD1` REAL NOT NULL, `weight_sd` REAL NOT NULL, `weight_asD1` REAL NOT NULL, `weight_asD2` REAL NOT NULL, `weight_asD3` REAL NOT NULL, PRIMARY KEY(`weightID`))");
            database.execSQL("CREATE  INDEX `index_GrowthWeight_weightID` ON `GrowthWeight` (`weightID`)");
        }
    };
}
