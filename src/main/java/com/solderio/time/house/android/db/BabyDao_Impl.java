/*
 * Stores and reads babies, growth entries, face items and face groups in SQLite through one
 * RoomDatabase. Each read comes back as a plain value, as a LiveData that queries again when its
 * tables change, or as an RxJava Single that queries on each subscription. The constructor
 * prepares the insert, delete and update adapters and the shared single-purpose statements, and
 * every write wraps its statement in a transaction. Face items are stored as flat rows, with the
 * rectangle corners and landmark points spread over paired _x/_y columns, and every face item
 * reader rebuilds the nested objects from those columns. Face group readers first collect group
 * ids into a map, then fill each group's item list with a second, batched query inside the same
 * transaction.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.query.BabyRecordCountQuery;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;
import io.reactivex.Single;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;


/**
 * Implements the BabyDao operations directly against __db. All fields are final and built once in
 * the constructor, then reused by every call, so no state changes between calls. The
 * unchecked-warning suppression covers the raw adapter fields and the cast inside rethrow$.
 */
@SuppressWarnings("unchecked")
public class BabyDao_Impl extends BabyDao {
  /**
   * The one database handle behind every adapter, statement, query and transaction in this class.
   * Each method that begins a transaction on it also ends that transaction on it, in its own
   * finally block.
   */
  private final RoomDatabase __db;

  /**
   * Inserts Baby rows with INSERT OR REPLACE. A row that clashes on a unique or primary key is
   * deleted and the new row is written in its place, instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBaby;

  /**
   * Replace-on-conflict insert for BabyGrowth rows, used only by insertBabyGrowth.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBabyGrowth;

  /**
   * Replace-on-conflict insert for FaceItem rows, covering the flat fields and the eighteen
   * flattened coordinate columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFaceItem;

  /**
   * Replace-on-conflict insert for a single FaceGroup row, used by insertFaceGroup.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFaceGroup;

  /**
   * Deletes a FaceGroup by its groupId alone; no other field of the object passed in takes part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaceGroup;

  /**
   * Deletes a FaceItem by faceId. This is the same row that deleteFaceItem removes when it is
   * given only the number.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaceItem;

  /**
   * Rewrites every Baby column of the row whose babyID matches. OR ABORT makes a constraint clash
   * fail the statement with an exception, and the surrounding transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaby;

  /**
   * Full-row update of a FaceItem keyed by faceId, shared by update(FaceItem...) and
   * updateFaceItem.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaceItem;

  /**
   * Full-row update of a FaceGroup keyed by groupId, used by updateFaceGroup.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaceGroup;

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL string. It is compiled on its first
   * acquire and handed out again on later acquires once the previous caller has released it, so
   * every method below pairs acquire with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Sets avatarStatus to -1 while storing both URLs. Negative statuses are exactly what
   * loadAvatarNonUploadBaby selects.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarUnpost;

  /**
   * Sets avatarStatus to 1 together with the full avatar URL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  /**
   * Sets avatarStatus to 1 together with only the thumbnail URL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarThumbUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCover;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSecret;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBirthday;

  /**
   * Writes a recordCount supplied by the caller. Nothing here derives it from the Record table,
   * unlike loadLocalRecordCount.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlood;

  /**
   * Empties the Baby table outright, including rows with negative ids.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes only babies with positive ids, leaving rows whose babyID is zero or below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyList;

  /**
   * Deletes one face item by faceId given as a plain number rather than as an object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFaceItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFaceItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFaceGroups;

  /**
   * Sets showOnAdapter to 2 on every group bound to one baby.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFaceGroupByBabyId;

  /**
   * Builds all adapters and shared statements against the given database. No SQL runs here; each
   * statement string is used only when a DAO method first needs it.
   */
  public BabyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaby = new EntityInsertionAdapter<Baby>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder positions that bind must fill: 27
        // columns and 27 question marks.
        return "INSERT OR REPLACE INTO `Baby`(`babyID`,`createID`,`nickName`,`babyType`,`birthday`,`sex`,`avatarUrl`,`avatarThumbUrl`,`defAvatarUrl`,`coverUrl`,`updateDate`,`createDate`,`height`,`weight`,`albumCount`,`recordCount`,`relativesNum`,`blood`,`recordLastDate`,`head`,`secret`,`status`,`motherCount`,`fatherCount`,`inviteRootUrl`,`isNotify`,`avatarStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Baby value) {
        // Positions follow the column list above: 1 is babyID, 2 createID, 3 nickName, and so on
        // up to 27 for avatarStatus. If either side is reordered without the other, values land in
        // the wrong columns.
        stmt.bindLong(1, value.getBabyID());
        stmt.bindLong(2, value.getCreateID());
        // A null string is bound with bindNull because the framework's bindString rejects null
        // with an IllegalArgumentException. The numeric getters go straight to bindLong or
        // bindDouble.
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        stmt.bindLong(4, value.getBabyType());
        stmt.bindLong(5, value.getBirthday());
        stmt.bindLong(6, value.getSex());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarUrl());
        }
        if (value.getAvatarThumbUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarThumbUrl());
        }
        if (value.getDefAvatarUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefAvatarUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverUrl());
        }
        stmt.bindLong(11, value.getUpdateDate());
        stmt.bindLong(12, value.getCreateDate());
        // Height, weight and head are bound as REAL values through bindDouble. The readers below
        // turn them back into floats with getFloat.
        stmt.bindDouble(13, value.getHeight());
        stmt.bindDouble(14, value.getWeight());
        stmt.bindLong(15, value.getAlbumCount());
        stmt.bindLong(16, value.getRecordCount());
        stmt.bindLong(17, value.getRelativesNum());
        stmt.bindLong(18, value.getBlood());
        stmt.bindLong(19, value.getRecordLastDate());
        stmt.bindDouble(20, value.getHead());
        if (value.getSecret() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecret());
        }
        stmt.bindLong(22, value.getStatus());
        stmt.bindLong(23, value.getMotherCount());
        stmt.bindLong(24, value.getFatherCount());
        if (value.getInviteRootUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInviteRootUrl());
        }
        stmt.bindLong(26, value.getIsNotify());
        stmt.bindLong(27, value.getAvatarStatus());
      }
    };
    // Growth rows use prefixed column names: getBabyID goes into growth_babyID and getUpdateDate
    // into growth_updateDate, while the three measurements keep plain names.
    this.__insertionAdapterOfBabyGrowth = new EntityInsertionAdapter<BabyGrowth>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BabyGrowth`(`growthID`,`growth_babyID`,`growthDate`,`growth_updateDate`,`height`,`weight`,`head`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyGrowth value) {
        stmt.bindLong(1, value.getGrowthID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getGrowthDate());
        stmt.bindLong(4, value.getUpdateDate());
        stmt.bindDouble(5, value.getHeight());
        stmt.bindDouble(6, value.getWeight());
        stmt.bindDouble(7, value.getHead());
      }
    };
    // Face items flatten two nested objects into the row. The four rectangle corners fill
    // positions 30 to 37 and the five landmark points fill 38 to 47, each as an x then y pair.
    this.__insertionAdapterOfFaceItem = new EntityInsertionAdapter<FaceItem>(__db) {
      @Override
      public String createQuery() {
        // 47 columns and 47 placeholders. The last eighteen are the flattened coordinates, in the
        // same order that bind writes them.
        return "INSERT OR REPLACE INTO `FaceItem`(`deletedForBabyId`,`faceImageId`,`groupId`,`imageID`,`faceId`,`imagePath`,`compareRatio`,`imageCreateDate`,`age`,`sex`,`cover`,`faceRatio`,`glass`,`roll`,`front`,`quality`,`feature`,`isBaby`,`lat`,`lng`,`width`,`height`,`orientation`,`size`,`mimeType`,`createDate`,`modifyDate`,`detectBitmapWidth`,`detectBitmapHeight`,`leftTop_x`,`leftTop_y`,`rightTop_x`,`rightTop_y`,`rightBottom_x`,`rightBottom_y`,`leftBottom_x`,`leftBottom_y`,`leftEye_x`,`leftEye_y`,`rightEye_x`,`rightEye_y`,`nose_x`,`nose_y`,`mouthLeft_x`,`mouthLeft_y`,`mouthRight_x`,`mouthRight_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceItem value) {
        // deletedForBabyId is a text column, unlike the numeric baby ids bound elsewhere, and it
        // gets NULL when unset.
        if (value.deletedForBabyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deletedForBabyId);
        }
        stmt.bindLong(2, value.faceImageId);
        stmt.bindLong(3, value.groupId);
        stmt.bindLong(4, value.imageID);
        stmt.bindLong(5, value.faceId);
        if (value.imagePath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imagePath);
        }
        stmt.bindDouble(7, value.compareRatio);
        stmt.bindLong(8, value.imageCreateDate);
        stmt.bindDouble(9, value.age);
        stmt.bindLong(10, value.sex);
        stmt.bindDouble(11, value.cover);
        stmt.bindDouble(12, value.faceRatio);
        stmt.bindLong(13, value.glass);
        stmt.bindDouble(14, value.roll);
        stmt.bindDouble(15, value.front);
        stmt.bindDouble(16, value.quality);
        if (value.feature == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.feature);
        }
        // SQLite has no boolean type, so isBaby is stored as 1 or 0. The readers turn it back into
        // a boolean with a non-zero test.
        final int _tmp;
        _tmp = value.isBaby ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindDouble(19, value.lat);
        stmt.bindDouble(20, value.lng);
        stmt.bindLong(21, value.width);
        stmt.bindLong(22, value.height);
        stmt.bindLong(23, value.orientation);
        stmt.bindLong(24, value.size);
        if (value.mimeType == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.mimeType);
        }
        stmt.bindLong(26, value.createDate);
        stmt.bindLong(27, value.modifyDate);
        stmt.bindLong(28, value.getDetectBitmapWidth());
        stmt.bindLong(29, value.getDetectBitmapHeight());
        // A missing rectangle binds NULL to all eight corner columns, positions 30 to 37. That is
        // exactly the pattern the readers treat as no rectangle at all, so null survives the round
        // trip.
        final FaceRectangle _tmpFaceRectangle;
        _tmpFaceRectangle = value.faceRectangle;
        if (_tmpFaceRectangle != null) {
          final CoordinateItem _tmpLeftTop;
          _tmpLeftTop = _tmpFaceRectangle.leftTop;
          // Each corner is written as an x/y pair. A null corner leaves both of its columns NULL,
          // so a reader can tell it apart from a real point at (0, 0).
          if (_tmpLeftTop != null) {
            stmt.bindLong(30, _tmpLeftTop.x);
            stmt.bindLong(31, _tmpLeftTop.y);
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
          final CoordinateItem _tmpRightTop;
          _tmpRightTop = _tmpFaceRectangle.rightTop;
          if (_tmpRightTop != null) {
            stmt.bindLong(32, _tmpRightTop.x);
            stmt.bindLong(33, _tmpRightTop.y);
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final CoordinateItem _tmpRightBottom;
          _tmpRightBottom = _tmpFaceRectangle.rightBottom;
          if (_tmpRightBottom != null) {
            stmt.bindLong(34, _tmpRightBottom.x);
            stmt.bindLong(35, _tmpRightBottom.y);
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final CoordinateItem _tmpLeftBottom;
          _tmpLeftBottom = _tmpFaceRectangle.leftBottom;
          if (_tmpLeftBottom != null) {
            stmt.bindLong(36, _tmpLeftBottom.x);
            stmt.bindLong(37, _tmpLeftBottom.y);
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          // Every position is bound on this path too. A statement that is reused for the next
          // entity in a batch would otherwise keep the coordinates bound for the previous one.
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        final LandMark _tmpLandMark;
        _tmpLandMark = value.landMark;
        // Landmarks follow the same rule as the rectangle: a null LandMark binds NULL to positions
        // 38 to 47, and a null point binds NULL to its own pair.
        if (_tmpLandMark != null) {
          final CoordinateItem _tmpLeftEye;
          _tmpLeftEye = _tmpLandMark.leftEye;
          if (_tmpLeftEye != null) {
            stmt.bindLong(38, _tmpLeftEye.x);
            stmt.bindLong(39, _tmpLeftEye.y);
          } else {
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final CoordinateItem _tmpRightEye;
          _tmpRightEye = _tmpLandMark.rightEye;
          if (_tmpRightEye != null) {
            stmt.bindLong(40, _tmpRightEye.x);
            stmt.bindLong(41, _tmpRightEye.y);
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          final CoordinateItem _tmpNose;
          _tmpNose = _tmpLandMark.nose;
          if (_tmpNose != null) {
            stmt.bindLong(42, _tmpNose.x);
            stmt.bindLong(43, _tmpNose.y);
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          final CoordinateItem _tmpMouthLeft;
          _tmpMouthLeft = _tmpLandMark.mouthLeft;
          if (_tmpMouthLeft != null) {
            stmt.bindLong(44, _tmpMouthLeft.x);
            stmt.bindLong(45, _tmpMouthLeft.y);
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
          final CoordinateItem _tmpMouthRight;
          _tmpMouthRight = _tmpLandMark.mouthRight;
          if (_tmpMouthRight != null) {
            stmt.bindLong(46, _tmpMouthRight.x);
            stmt.bindLong(47, _tmpMouthRight.y);
          } else {
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
      }
    };
    // FaceGroup rows have six columns. Only unbindBabyId is a string that may be NULL.
    this.__insertionAdapterOfFaceGroup = new EntityInsertionAdapter<FaceGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaceGroup`(`groupId`,`recordLastDate`,`createTime`,`bindedBabyId`,`showOnAdapter`,`unbindBabyId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceGroup value) {
        stmt.bindLong(1, value.groupId);
        stmt.bindLong(2, value.recordLastDate);
        stmt.bindLong(3, value.createTime);
        // bindedBabyId is always bound as a number here, so a group written through this adapter
        // never gets a NULL bindedBabyId. A value of 0 is what the unbound-group query in
        // loadUnBindFaceGroupList matches.
        stmt.bindLong(4, value.bindedBabyId);
        stmt.bindLong(5, value.showOnAdapter);
        if (value.unbindBabyId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unbindBabyId);
        }
      }
    };
    this.__deletionAdapterOfFaceGroup = new EntityDeletionOrUpdateAdapter<FaceGroup>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. Deleting an object whose groupId has no row changes nothing and
        // raises no error.
        return "DELETE FROM `FaceGroup` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceGroup value) {
        stmt.bindLong(1, value.groupId);
      }
    };
    this.__deletionAdapterOfFaceItem = new EntityDeletionOrUpdateAdapter<FaceItem>(__db) {
      @Override
      public String createQuery() {
        // Only faceId is bound. A face item that is already gone is skipped without error.
        return "DELETE FROM `FaceItem` WHERE `faceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceItem value) {
        stmt.bindLong(1, value.faceId);
      }
    };
    this.__updateAdapterOfBaby = new EntityDeletionOrUpdateAdapter<Baby>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all 27 columns, and the WHERE clause adds a 28th placeholder for
        // the key.
        return "UPDATE OR ABORT `Baby` SET `babyID` = ?,`createID` = ?,`nickName` = ?,`babyType` = ?,`birthday` = ?,`sex` = ?,`avatarUrl` = ?,`avatarThumbUrl` = ?,`defAvatarUrl` = ?,`coverUrl` = ?,`updateDate` = ?,`createDate` = ?,`height` = ?,`weight` = ?,`albumCount` = ?,`recordCount` = ?,`relativesNum` = ?,`blood` = ?,`recordLastDate` = ?,`head` = ?,`secret` = ?,`status` = ?,`motherCount` = ?,`fatherCount` = ?,`inviteRootUrl` = ?,`isNotify` = ?,`avatarStatus` = ? WHERE `babyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Baby value) {
        stmt.bindLong(1, value.getBabyID());
        stmt.bindLong(2, value.getCreateID());
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        stmt.bindLong(4, value.getBabyType());
        stmt.bindLong(5, value.getBirthday());
        stmt.bindLong(6, value.getSex());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarUrl());
        }
        if (value.getAvatarThumbUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarThumbUrl());
        }
        if (value.getDefAvatarUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefAvatarUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverUrl());
        }
        stmt.bindLong(11, value.getUpdateDate());
        stmt.bindLong(12, value.getCreateDate());
        stmt.bindDouble(13, value.getHeight());
        stmt.bindDouble(14, value.getWeight());
        stmt.bindLong(15, value.getAlbumCount());
        stmt.bindLong(16, value.getRecordCount());
        stmt.bindLong(17, value.getRelativesNum());
        stmt.bindLong(18, value.getBlood());
        stmt.bindLong(19, value.getRecordLastDate());
        stmt.bindDouble(20, value.getHead());
        if (value.getSecret() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecret());
        }
        stmt.bindLong(22, value.getStatus());
        stmt.bindLong(23, value.getMotherCount());
        stmt.bindLong(24, value.getFatherCount());
        if (value.getInviteRootUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInviteRootUrl());
        }
        stmt.bindLong(26, value.getIsNotify());
        stmt.bindLong(27, value.getAvatarStatus());
        // Position 28 is the WHERE key. It takes the same getBabyID value as position 1, so this
        // update never moves a row to a new babyID: for id 7, both positions get 7.
        stmt.bindLong(28, value.getBabyID());
      }
    };
    this.__updateAdapterOfFaceItem = new EntityDeletionOrUpdateAdapter<FaceItem>(__db) {
      @Override
      public String createQuery() {
        // 48 placeholders: the 47 column values, followed by the faceId key.
        return "UPDATE OR ABORT `FaceItem` SET `deletedForBabyId` = ?,`faceImageId` = ?,`groupId` = ?,`imageID` = ?,`faceId` = ?,`imagePath` = ?,`compareRatio` = ?,`imageCreateDate` = ?,`age` = ?,`sex` = ?,`cover` = ?,`faceRatio` = ?,`glass` = ?,`roll` = ?,`front` = ?,`quality` = ?,`feature` = ?,`isBaby` = ?,`lat` = ?,`lng` = ?,`width` = ?,`height` = ?,`orientation` = ?,`size` = ?,`mimeType` = ?,`createDate` = ?,`modifyDate` = ?,`detectBitmapWidth` = ?,`detectBitmapHeight` = ?,`leftTop_x` = ?,`leftTop_y` = ?,`rightTop_x` = ?,`rightTop_y` = ?,`rightBottom_x` = ?,`rightBottom_y` = ?,`leftBottom_x` = ?,`leftBottom_y` = ?,`leftEye_x` = ?,`leftEye_y` = ?,`rightEye_x` = ?,`rightEye_y` = ?,`nose_x` = ?,`nose_y` = ?,`mouthLeft_x` = ?,`mouthLeft_y` = ?,`mouthRight_x` = ?,`mouthRight_y` = ? WHERE `faceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceItem value) {
        if (value.deletedForBabyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deletedForBabyId);
        }
        stmt.bindLong(2, value.faceImageId);
        stmt.bindLong(3, value.groupId);
        stmt.bindLong(4, value.imageID);
        stmt.bindLong(5, value.faceId);
        if (value.imagePath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imagePath);
        }
        stmt.bindDouble(7, value.compareRatio);
        stmt.bindLong(8, value.imageCreateDate);
        stmt.bindDouble(9, value.age);
        stmt.bindLong(10, value.sex);
        stmt.bindDouble(11, value.cover);
        stmt.bindDouble(12, value.faceRatio);
        stmt.bindLong(13, value.glass);
        stmt.bindDouble(14, value.roll);
        stmt.bindDouble(15, value.front);
        stmt.bindDouble(16, value.quality);
        if (value.feature == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.feature);
        }
        final int _tmp;
        _tmp = value.isBaby ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindDouble(19, value.lat);
        stmt.bindDouble(20, value.lng);
        stmt.bindLong(21, value.width);
        stmt.bindLong(22, value.height);
        stmt.bindLong(23, value.orientation);
        stmt.bindLong(24, value.size);
        if (value.mimeType == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.mimeType);
        }
        stmt.bindLong(26, value.createDate);
        stmt.bindLong(27, value.modifyDate);
        stmt.bindLong(28, value.getDetectBitmapWidth());
        stmt.bindLong(29, value.getDetectBitmapHeight());
        final FaceRectangle _tmpFaceRectangle;
        _tmpFaceRectangle = value.faceRectangle;
        if (_tmpFaceRectangle != null) {
          final CoordinateItem _tmpLeftTop;
          _tmpLeftTop = _tmpFaceRectangle.leftTop;
          if (_tmpLeftTop != null) {
            stmt.bindLong(30, _tmpLeftTop.x);
            stmt.bindLong(31, _tmpLeftTop.y);
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
          final CoordinateItem _tmpRightTop;
          _tmpRightTop = _tmpFaceRectangle.rightTop;
          if (_tmpRightTop != null) {
            stmt.bindLong(32, _tmpRightTop.x);
            stmt.bindLong(33, _tmpRightTop.y);
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final CoordinateItem _tmpRightBottom;
          _tmpRightBottom = _tmpFaceRectangle.rightBottom;
          if (_tmpRightBottom != null) {
            stmt.bindLong(34, _tmpRightBottom.x);
            stmt.bindLong(35, _tmpRightBottom.y);
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final CoordinateItem _tmpLeftBottom;
          _tmpLeftBottom = _tmpFaceRectangle.leftBottom;
          if (_tmpLeftBottom != null) {
            stmt.bindLong(36, _tmpLeftBottom.x);
            stmt.bindLong(37, _tmpLeftBottom.y);
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        final LandMark _tmpLandMark;
        _tmpLandMark = value.landMark;
        if (_tmpLandMark != null) {
          final CoordinateItem _tmpLeftEye;
          _tmpLeftEye = _tmpLandMark.leftEye;
          if (_tmpLeftEye != null) {
            stmt.bindLong(38, _tmpLeftEye.x);
            stmt.bindLong(39, _tmpLeftEye.y);
          } else {
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final CoordinateItem _tmpRightEye;
          _tmpRightEye = _tmpLandMark.rightEye;
          if (_tmpRightEye != null) {
            stmt.bindLong(40, _tmpRightEye.x);
            stmt.bindLong(41, _tmpRightEye.y);
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          final CoordinateItem _tmpNose;
          _tmpNose = _tmpLandMark.nose;
          if (_tmpNose != null) {
            stmt.bindLong(42, _tmpNose.x);
            stmt.bindLong(43, _tmpNose.y);
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          final CoordinateItem _tmpMouthLeft;
          _tmpMouthLeft = _tmpLandMark.mouthLeft;
          if (_tmpMouthLeft != null) {
            stmt.bindLong(44, _tmpMouthLeft.x);
            stmt.bindLong(45, _tmpMouthLeft.y);
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
          final CoordinateItem _tmpMouthRight;
          _tmpMouthRight = _tmpLandMark.mouthRight;
          if (_tmpMouthRight != null) {
            stmt.bindLong(46, _tmpMouthRight.x);
            stmt.bindLong(47, _tmpMouthRight.y);
          } else {
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // The key repeats faceId from position 5. If faceId is changed on an object before it is
        // updated, the update looks for the row with the new id, not the old one.
        stmt.bindLong(48, value.faceId);
      }
    };
    this.__updateAdapterOfFaceGroup = new EntityDeletionOrUpdateAdapter<FaceGroup>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six columns, then groupId again as the key.
        return "UPDATE OR ABORT `FaceGroup` SET `groupId` = ?,`recordLastDate` = ?,`createTime` = ?,`bindedBabyId` = ?,`showOnAdapter` = ?,`unbindBabyId` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceGroup value) {
        stmt.bindLong(1, value.groupId);
        stmt.bindLong(2, value.recordLastDate);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.bindedBabyId);
        stmt.bindLong(5, value.showOnAdapter);
        if (value.unbindBabyId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unbindBabyId);
        }
        // Position 7 is the key, taken from the same groupId as position 1.
        stmt.bindLong(7, value.groupId);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by babyID. delete() reports how many rows matched.
        final String _query = "DELETE FROM Baby WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatarUnpost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // avatarStatus is set to -1 inside the SQL. updateAvatarUnpost fills both URL
        // placeholders.
        final String _query = "UPDATE Baby SET avatarStatus = -1, avatarUrl = ?,avatarThumbUrl = ?  WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET avatarStatus = 1, avatarUrl = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatarThumbUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET avatarStatus = 1, avatarThumbUrl = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCover = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET coverUrl = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecret = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET secret = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET nickName = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBirthday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET birthday = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET recordCount = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET sex = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET blood = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Baby";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBabyList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The babyID > 0 filter is the only difference from deleteAll.
        final String _query = "DELETE FROM Baby where babyID > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFaceItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaceItem WHERE faceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFaceItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaceItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFaceGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaceGroup";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFaceGroupByBabyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binds one babyID. Groups bound to other babies keep their showOnAdapter value.
        final String _query = "update FaceGroup set showOnAdapter = 2 where bindedBabyId = ? ";
        return _query;
      }
    };
  }


  /**
   * Inserts all the given babies in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row from this call. An
   * empty array executes nothing and commits an empty transaction.
   */
  @Override
  public void insert(Baby... babys) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaby.insert(babys);
      // Success is marked only after the insert returns. A throw before this line leaves the
      // transaction unmarked, and the finally block then rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. Without it, the open transaction would stay attached
      // to this thread.
      __db.endTransaction();
    }
  }

  /**
   * The same all-or-nothing transaction for growth rows. A growth row replaces any existing row it
   * clashes with.
   */
  @Override
  public void insertBabyGrowth(BabyGrowth... growths) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBabyGrowth.insert(growths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the face items together. Because of OR REPLACE, an item whose key already exists is
   * overwritten with the new values rather than rejected.
   */
  @Override
  public void insert(FaceItem... items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one group inside its own transaction, replacing any clashing row.
   */
  @Override
  public void insertFaceGroup(FaceGroup group) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each group in the list by groupId, executing the statement once per element, all
   * inside one transaction. Groups that are already gone are skipped silently.
   */
  @Override
  public void deleteFaceGroups(List<FaceGroup> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaceGroup.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each face item in the list by faceId, in one transaction. A failure part way through
   * rolls back the deletes already done.
   */
  @Override
  public void deleteFaceItems(List<FaceItem> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaceItem.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each baby by its babyID. A baby with no matching row changes nothing, while a
   * constraint clash aborts and rolls back the whole batch.
   */
  @Override
  public void update(Baby... babys) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBaby.handleMultiple(babys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch update of face items keyed by faceId. It shares its adapter with updateFaceItem.
   */
  @Override
  public void update(FaceItem... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFaceItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-group form: handle runs the update once for this group, keyed by its groupId.
   */
  @Override
  public void updateFaceGroup(FaceGroup group) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFaceGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaceItem(FaceItem item) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFaceItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row has this babyID.
   */
  @Override
  public int delete(long babyID) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, in the finally block. That way it returns for reuse even when the delete
    // throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    int _affectedRows;
    try {
      _stmt.bindLong(1, babyID);
      // executeUpdateDelete returns the changed-row count, and that count becomes the method's
      // result. It is captured inside the try because the finally block only cleans up.
      _affectedRows = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
    return _affectedRows;
  }

  /**
   * Stores the same URL in avatarUrl and avatarThumbUrl and sets avatarStatus to -1. The baby then
   * counts for loadAvatarNonUploadBaby until updateAvatar or updateAvatarThumbUrl sets the status
   * back to 1. A null avatar clears both URL columns.
   */
  @Override
  public void updateAvatarUnpost(long babyID, String avatar) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatarUnpost.acquire();
    __db.beginTransaction();
    try {
      // the same value is bound to the first two placeholders
      if (avatar == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, avatar);
      }
      if (avatar == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, avatar);
      }
      _stmt.bindLong(3, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatarUnpost.release(_stmt);
    }
  }

  /**
   * Sets avatarUrl and marks avatarStatus as 1, which takes the baby out of the negative-status
   * set that loadAvatarNonUploadBaby reads. A babyID with no row changes nothing.
   */
  @Override
  public void updateAvatar(long babyID, String avatarUrl) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
    __db.beginTransaction();
    try {
      if (avatarUrl == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, avatarUrl);
      }
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatar.release(_stmt);
    }
  }

  /**
   * Works like updateAvatar but writes only the thumbnail column. Either call on its own is enough
   * to set the status to 1.
   */
  @Override
  public void updateAvatarThumbUrl(long babyID, String avatarThumbUrl) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatarThumbUrl.acquire();
    __db.beginTransaction();
    try {
      if (avatarThumbUrl == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, avatarThumbUrl);
      }
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatarThumbUrl.release(_stmt);
    }
  }

  /**
   * Replaces coverUrl. A null stores NULL rather than keeping the old value.
   */
  @Override
  public void updateCover(long babyID, String coverUrl) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCover.acquire();
    __db.beginTransaction();
    try {
      if (coverUrl == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, coverUrl);
      }
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCover.release(_stmt);
    }
  }

  /**
   * Replaces the secret column. Passing null clears it.
   */
  @Override
  public void updateSecret(long babyID, String secret) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecret.acquire();
    __db.beginTransaction();
    try {
      if (secret == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, secret);
      }
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSecret.release(_stmt);
    }
  }

  /**
   * Replaces nickName. Passing null clears it.
   */
  @Override
  public void updateNickName(long babyID, String nickName) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNickName.acquire();
    __db.beginTransaction();
    try {
      if (nickName == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, nickName);
      }
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNickName.release(_stmt);
    }
  }

  /**
   * Stores birthday exactly as the given long; there is no conversion or check.
   */
  @Override
  public void updateBirthday(long babyID, long birthday) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBirthday.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, birthday);
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBirthday.release(_stmt);
    }
  }

  /**
   * Overwrites recordCount with the caller's value. It does not count Record rows itself;
   * loadLocalRecordCount does that.
   */
  @Override
  public void updateRecordCount(long babyID, long recordCount) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, recordCount);
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordCount.release(_stmt);
    }
  }

  /**
   * sex is widened from int to long for bindLong, and the readers narrow it back with getInt.
   */
  @Override
  public void updateSex(long babyID, int sex) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSex.acquire();
    __db.beginTransaction();
    long _tmpSex = sex;
    try {
      _stmt.bindLong(1, _tmpSex);
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSex.release(_stmt);
    }
  }

  /**
   * blood is widened from int to long for binding, and the readers narrow it back with getInt.
   */
  @Override
  public void updateBlood(long babyID, int blood) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlood.acquire();
    __db.beginTransaction();
    long _tmpBlood = blood;
    try {
      _stmt.bindLong(1, _tmpBlood);
      _stmt.bindLong(2, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlood.release(_stmt);
    }
  }

  /**
   * Deletes every Baby row in one statement, including the negative-id rows that deleteBabyList
   * keeps.
   */
  @Override
  public void deleteAll() {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes only babies whose babyID is above zero. For example, ids -1, 0, 5 and 9 leave -1 and 0
   * behind, so loadLocalBaby still finds -1 afterwards.
   */
  @Override
  public void deleteBabyList() {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBabyList.release(_stmt);
    }
  }

  /**
   * Deletes by faceId without needing a FaceItem object. The int id is widened to long for
   * binding.
   */
  @Override
  public void deleteFaceItem(int id) {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFaceItem.acquire();
    __db.beginTransaction();
    long _tmpId = id;
    try {
      _stmt.bindLong(1, _tmpId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFaceItem.release(_stmt);
    }
  }

  /**
   * Removes every face item row in one statement.
   */
  @Override
  public void deleteAllFaceItems() {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFaceItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFaceItems.release(_stmt);
    }
  }

  /**
   * Removes every face group row. Only the FaceGroup table is named in the statement.
   */
  @Override
  public void deleteAllFaceGroups() {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFaceGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFaceGroups.release(_stmt);
    }
  }

  /**
   * Sets showOnAdapter to 2 on each group whose bindedBabyId equals babyID. Zero matches is not an
   * error.
   */
  @Override
  public void updateFaceGroupByBabyId(long babyID) {
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaceGroupByBabyId.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFaceGroupByBabyId.release(_stmt);
    }
  }

  /**
   * Returns every Baby row as a LiveData list that is rebuilt whenever the Baby table changes.
   * There is no ORDER BY, so the list comes in whatever order SQLite returns the rows.
   */
  @Override
  public LiveData<List<Baby>> load() {
    // The query is acquired once here and reused by every recompute. It is released only from
    // finalize, when the LiveData wrapper is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Baby", 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate. getLiveData returns the object that callers observe.
    return new ComputableLiveData<List<Baby>>() {
      // Created lazily, so that tracker registration happens on the first compute rather than when
      // load() is called.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Baby> compute() {
        // The null check stops the observer from being registered again on later recomputes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to Baby marks the data as stale. ComputableLiveData then runs compute
              // again and posts the fresh list.
              invalidate();
            }
          };
          // Registered weakly: the tracker holds only a weak reference. The _observer field keeps
          // the observer reachable for as long as this wrapper is.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on every compute, so each emission reflects the table as it is at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per compute. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
          final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
          final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
          final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
          final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
          final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
          // getCount sizes the list up front. An empty table yields an empty list, not null.
          final List<Baby> _result = new ArrayList<Baby>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Baby _item;
            _item = new Baby();
            final long _tmpBabyID;
            // getLong and getInt return 0 for a NULL cell, so a NULL numeric column arrives on the
            // Baby as 0.
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _item.setCreateID(_tmpCreateID);
            final String _tmpNickName;
            // getString returns null for a NULL cell, matching the bindNull done on insert.
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final int _tmpBabyType;
            _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
            _item.setBabyType(_tmpBabyType);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            _item.setBirthday(_tmpBirthday);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpAvatarThumbUrl;
            _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
            _item.setAvatarThumbUrl(_tmpAvatarThumbUrl);
            final String _tmpDefAvatarUrl;
            _tmpDefAvatarUrl = _cursor.getString(_cursorIndexOfDefAvatarUrl);
            _item.setDefAvatarUrl(_tmpDefAvatarUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final float _tmpHeight;
            // getFloat narrows the stored REAL back to the float that the setter takes.
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final long _tmpAlbumCount;
            _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
            _item.setAlbumCount(_tmpAlbumCount);
            final long _tmpRecordCount;
            _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
            _item.setRecordCount(_tmpRecordCount);
            final int _tmpRelativesNum;
            _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
            _item.setRelativesNum(_tmpRelativesNum);
            final int _tmpBlood;
            _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
            _item.setBlood(_tmpBlood);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _item.setRecordLastDate(_tmpRecordLastDate);
            final float _tmpHead;
            _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
            _item.setHead(_tmpHead);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _item.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpMotherCount;
            _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
            _item.setMotherCount(_tmpMotherCount);
            final int _tmpFatherCount;
            _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
            _item.setFatherCount(_tmpFatherCount);
            final String _tmpInviteRootUrl;
            _tmpInviteRootUrl = _cursor.getString(_cursorIndexOfInviteRootUrl);
            _item.setInviteRootUrl(_tmpInviteRootUrl);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _item.setIsNotify(_tmpIsNotify);
            final int _tmpAvatarStatus;
            _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
            _item.setAvatarStatus(_tmpAvatarStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each compute. The statement stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the wrapper is finalized. There is no other release path
        // for this statement.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns, as LiveData, babies paired with relationship details for one account, plus every
   * negative-id baby. It queries again whenever Baby or Relationship changes.
   */
  @Override
  public LiveData<List<BabyRelationshipQuery>> loadOrderedBabies(final long accountID) {
    // The join by example, for accountID 5: baby 10 with relationships for accounts 5 and 6 gives
    // one row, but baby -3 with relationships for accounts 5 and 6 gives two, because the second
    // OR branch ignores accountID. Rows sort by babyOrder from high to low, then higher isCreator
    // first, then older createDate first.
    final String _sql = "SELECT Baby.*, Relationship.babyOrder, Relationship.visitNum, " +
        "Relationship.isCreator, Relationship.rsPower, Relationship.relationship, Relationship" +
        ".isNotify AS isBabyNotify, Relationship.relationID FROM Baby JOIN Relationship ON " +
        "(Baby.babyID = Relationship.babyID AND Relationship.accountID = ?) OR (Baby.babyID = " +
        "Relationship.babyID AND Baby.babyID < 0) ORDER BY babyOrder DESC, isCreator DESC, " +
        "createDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // accountID is bound once, when the method is called, so every recompute reads the same
    // account.
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<BabyRelationshipQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BabyRelationshipQuery> compute() {
        if (_observer == null) {
          // Observes both joined tables, since a write to either one can change the joined rows.
          _observer = new InvalidationTracker.Observer("Baby","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered with addObserver, which keeps a strong reference, unlike the weak
          // registration in load().
          __db.getInvalidationTracker().addObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
          final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
          final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
          final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
          final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
          final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
          // The relationship columns follow the Baby columns. Relationship.isNotify is aliased to
          // isBabyNotify, so the name isNotify still resolves to the Baby column.
          final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
          final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
          final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
          final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
          final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
          final int _cursorIndexOfIsBabyNotify = _cursor.getColumnIndexOrThrow("isBabyNotify");
          final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
          final List<BabyRelationshipQuery> _result = new ArrayList<BabyRelationshipQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Baby _tmpBaby;
            // A Baby is built unless all 27 of its columns are NULL on this row. In that case the
            // entry carries a null baby and only the relationship fields.
            if (! (_cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfBabyType) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfAvatarThumbUrl) && _cursor.isNull(_cursorIndexOfDefAvatarUrl) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfAlbumCount) && _cursor.isNull(_cursorIndexOfRecordCount) && _cursor.isNull(_cursorIndexOfRelativesNum) && _cursor.isNull(_cursorIndexOfBlood) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMotherCount) && _cursor.isNull(_cursorIndexOfFatherCount) && _cursor.isNull(_cursorIndexOfInviteRootUrl) && _cursor.isNull(_cursorIndexOfIsNotify) && _cursor.isNull(_cursorIndexOfAvatarStatus))) {
              _tmpBaby = new Baby();
              final long _tmpBabyID;
              _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
              _tmpBaby.setBabyID(_tmpBabyID);
              final long _tmpCreateID;
              _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
              _tmpBaby.setCreateID(_tmpCreateID);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _tmpBaby.setNickName(_tmpNickName);
              final int _tmpBabyType;
              _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
              _tmpBaby.setBabyType(_tmpBabyType);
              final long _tmpBirthday;
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
              _tmpBaby.setBirthday(_tmpBirthday);
              final int _tmpSex;
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
              _tmpBaby.setSex(_tmpSex);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              _tmpBaby.setAvatarUrl(_tmpAvatarUrl);
              final String _tmpAvatarThumbUrl;
              _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
              _tmpBaby.setAvatarThumbUrl(_tmpAvatarThumbUrl);
              final String _tmpDefAvatarUrl;
              _tmpDefAvatarUrl = _cursor.getString(_cursorIndexOfDefAvatarUrl);
              _tmpBaby.setDefAvatarUrl(_tmpDefAvatarUrl);
              final String _tmpCoverUrl;
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
              _tmpBaby.setCoverUrl(_tmpCoverUrl);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              _tmpBaby.setUpdateDate(_tmpUpdateDate);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _tmpBaby.setCreateDate(_tmpCreateDate);
              final float _tmpHeight;
              _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
              _tmpBaby.setHeight(_tmpHeight);
              final float _tmpWeight;
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
              _tmpBaby.setWeight(_tmpWeight);
              final long _tmpAlbumCount;
              _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
              _tmpBaby.setAlbumCount(_tmpAlbumCount);
              final long _tmpRecordCount;
              _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
              _tmpBaby.setRecordCount(_tmpRecordCount);
              final int _tmpRelativesNum;
              _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
              _tmpBaby.setRelativesNum(_tmpRelativesNum);
              final int _tmpBlood;
              _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
              _tmpBaby.setBlood(_tmpBlood);
              final long _tmpRecordLastDate;
              _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
              _tmpBaby.setRecordLastDate(_tmpRecordLastDate);
              final float _tmpHead;
              _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
              _tmpBaby.setHead(_tmpHead);
              final String _tmpSecret;
              _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
              _tmpBaby.setSecret(_tmpSecret);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpBaby.setStatus(_tmpStatus);
              final int _tmpMotherCount;
              _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
              _tmpBaby.setMotherCount(_tmpMotherCount);
              final int _tmpFatherCount;
              _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
              _tmpBaby.setFatherCount(_tmpFatherCount);
              final String _tmpInviteRootUrl;
              _tmpInviteRootUrl = _cursor.getString(_cursorIndexOfInviteRootUrl);
              _tmpBaby.setInviteRootUrl(_tmpInviteRootUrl);
              final int _tmpIsNotify;
              _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
              _tmpBaby.setIsNotify(_tmpIsNotify);
              final int _tmpAvatarStatus;
              _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
              _tmpBaby.setAvatarStatus(_tmpAvatarStatus);
            }  else  {
              _tmpBaby = null;
            }
            final BabyRelationshipQuery _item;
            _item = new BabyRelationshipQuery();
            // Relationship values are read with getInt and getLong, so a NULL among them arrives
            // as 0.
            _item.babyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _item.visitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _item.isCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _item.rsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _item.relationship = _cursor.getInt(_cursorIndexOfRelationship);
            _item.isBabyNotify = _cursor.getInt(_cursorIndexOfIsBabyNotify);
            _item.relationID = _cursor.getLong(_cursorIndexOfRelationID);
            // The baby, which may be null, is attached last.
            _item.baby = _tmpBaby;
            _result.add(_item);
          }
          // The list is empty when the account has no relationships and no negative-id baby has
          // any.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads babyID and recordCount for the same set of babies as loadOrderedBabies, once, and
   * returns a plain list.
   */
  @Override
  public List<BabyRecordCountQuery> loadBabyRecordCountQuery(final long accountID) {
    // No ORDER BY is given, so row order is left to SQLite. The same join rule as loadOrderedBabies
    // applies, and a negative babyID can therefore appear once per relationship row.
    final String _sql = "SELECT Baby.babyID, Baby.recordCount FROM Baby JOIN Relationship ON " +
        "(Baby.babyID = Relationship.babyID AND Relationship.accountID = ?) OR (Baby.babyID = " +
        "Relationship.babyID AND Baby.babyID < 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    // Runs immediately on the calling thread. No observer is registered, so later changes are not
    // reported.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
      // Presized to the row count; no matching rows gives an empty list.
      final List<BabyRecordCountQuery> _result = new ArrayList<BabyRecordCountQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BabyRecordCountQuery _item;
        _item = new BabyRecordCountQuery();
        final long _tmpBabyID;
        // babyID and recordCount are both read as long, so a NULL recordCount arrives as 0.
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _item.setBabyID(_tmpBabyID);
        final long _tmpRecordCount;
        _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
        _item.setRecordCount(_tmpRecordCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the finally block straight after use, since nothing else keeps this query.
      _statement.release();
    }
  }

  /**
   * Observes one baby by babyID. The value is null while no row has that id, and it becomes the
   * Baby once one is inserted, because any write to Baby triggers a recompute.
   */
  @Override
  public LiveData<Baby> load(final long babyID) {
    final String _sql = "SELECT * FROM Baby WHERE babyID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here; every recompute looks up the same baby.
    _statement.bindLong(_argIndex, babyID);
    return new ComputableLiveData<Baby>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Baby compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Strong registration, the same as loadOrderedBabies.
          __db.getInvalidationTracker().addObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
          final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
          final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
          final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
          final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
          final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
          final Baby _result;
          // Only the first row is read. With no match the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final Baby _tmp;
            _tmp = new Baby();
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _tmp.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _tmp.setCreateID(_tmpCreateID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _tmp.setNickName(_tmpNickName);
            final int _tmpBabyType;
            _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
            _tmp.setBabyType(_tmpBabyType);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            _tmp.setBirthday(_tmpBirthday);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _tmp.setSex(_tmpSex);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _tmp.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpAvatarThumbUrl;
            _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
            _tmp.setAvatarThumbUrl(_tmpAvatarThumbUrl);
            final String _tmpDefAvatarUrl;
            _tmpDefAvatarUrl = _cursor.getString(_cursorIndexOfDefAvatarUrl);
            _tmp.setDefAvatarUrl(_tmpDefAvatarUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _tmp.setCoverUrl(_tmpCoverUrl);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmp.setUpdateDate(_tmpUpdateDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmp.setCreateDate(_tmpCreateDate);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _tmp.setHeight(_tmpHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _tmp.setWeight(_tmpWeight);
            final long _tmpAlbumCount;
            _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
            _tmp.setAlbumCount(_tmpAlbumCount);
            final long _tmpRecordCount;
            _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
            _tmp.setRecordCount(_tmpRecordCount);
            final int _tmpRelativesNum;
            _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
            _tmp.setRelativesNum(_tmpRelativesNum);
            final int _tmpBlood;
            _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
            _tmp.setBlood(_tmpBlood);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _tmp.setRecordLastDate(_tmpRecordLastDate);
            final float _tmpHead;
            _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
            _tmp.setHead(_tmpHead);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _tmp.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmp.setStatus(_tmpStatus);
            final int _tmpMotherCount;
            _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
            _tmp.setMotherCount(_tmpMotherCount);
            final int _tmpFatherCount;
            _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
            _tmp.setFatherCount(_tmpFatherCount);
            final String _tmpInviteRootUrl;
            _tmpInviteRootUrl = _cursor.getString(_cursorIndexOfInviteRootUrl);
            _tmp.setInviteRootUrl(_tmpInviteRootUrl);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _tmp.setIsNotify(_tmpIsNotify);
            final int _tmpAvatarStatus;
            _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
            _tmp.setAvatarStatus(_tmpAvatarStatus);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Baby loadBabyWithoutLiveData(final long babyID) {
    // The whole body sits in a catch-all that passes any Throwable to rethrow$, so exceptions
    // leave unchanged and unwrapped.
    try {
      final String _sql = "SELECT * FROM Baby WHERE babyID = ? ";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, babyID);
      // Runs on the calling thread, with no observer and no transaction.
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
        final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
        final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
        final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
        final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
        final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
        final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
        final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
        final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
        final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
        final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
        final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
        final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
        final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
        final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
        final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
        final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
        final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
        final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
        final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
        final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
        final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
        final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
        final Baby _result;
        if(_cursor.moveToFirst()) {
          // Filled directly into _result. The LiveData form fills a temporary first; the outcome
          // is the same.
          _result = new Baby();
          final long _tmpBabyID;
          _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
          _result.setBabyID(_tmpBabyID);
          final long _tmpCreateID;
          _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
          _result.setCreateID(_tmpCreateID);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          _result.setNickName(_tmpNickName);
          final int _tmpBabyType;
          _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
          _result.setBabyType(_tmpBabyType);
          final long _tmpBirthday;
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
          _result.setBirthday(_tmpBirthday);
          final int _tmpSex;
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
          _result.setSex(_tmpSex);
          final String _tmpAvatarUrl;
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          _result.setAvatarUrl(_tmpAvatarUrl);
          final String _tmpAvatarThumbUrl;
          _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
          _result.setAvatarThumbUrl(_tmpAvatarThumbUrl);
          final String _tmpDefAvatarUrl;
          _tmpDefAvatarUrl = _cursor.getString(_cursorIndexOfDefAvatarUrl);
          _result.setDefAvatarUrl(_tmpDefAvatarUrl);
          final String _tmpCoverUrl;
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          _result.setCoverUrl(_tmpCoverUrl);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          _result.setUpdateDate(_tmpUpdateDate);
          final long _tmpCreateDate;
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _result.setCreateDate(_tmpCreateDate);
          final float _tmpHeight;
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          _result.setHeight(_tmpHeight);
          final float _tmpWeight;
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          _result.setWeight(_tmpWeight);
          final long _tmpAlbumCount;
          _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
          _result.setAlbumCount(_tmpAlbumCount);
          final long _tmpRecordCount;
          _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
          _result.setRecordCount(_tmpRecordCount);
          final int _tmpRelativesNum;
          _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
          _result.setRelativesNum(_tmpRelativesNum);
          final int _tmpBlood;
          _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
          _result.setBlood(_tmpBlood);
          final long _tmpRecordLastDate;
          _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
          _result.setRecordLastDate(_tmpRecordLastDate);
          final float _tmpHead;
          _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
          _result.setHead(_tmpHead);
          final String _tmpSecret;
          _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
          _result.setSecret(_tmpSecret);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final int _tmpMotherCount;
          _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
          _result.setMotherCount(_tmpMotherCount);
          final int _tmpFatherCount;
          _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
          _result.setFatherCount(_tmpFatherCount);
          final String _tmpInviteRootUrl;
          _tmpInviteRootUrl = _cursor.getString(_cursorIndexOfInviteRootUrl);
          _result.setInviteRootUrl(_tmpInviteRootUrl);
          final int _tmpIsNotify;
          _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
          _result.setIsNotify(_tmpIsNotify);
          final int _tmpAvatarStatus;
          _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
          _result.setAvatarStatus(_tmpAvatarStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // rethrow$ throws the original Throwable itself. The throw keyword here only tells Java's
      // flow rules that this branch does not fall through.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps a single-baby lookup in a Single. The id is bound now, but the query runs on each
   * subscription, on the thread that subscribes unless a scheduler is added.
   */
  @Override
  public Single<Baby> loadBabyByRxjava(final long babyID) {
    final String _sql = "SELECT * FROM Baby WHERE babyID = ? ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);

    // fromCallable defers the query until subscription, so each subscriber sees the table as it is
    // then, not as it was when this method ran.
    return  Single.fromCallable(new Callable<Baby>() {
      @Override
      public Baby call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
          final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
          final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
          final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
          final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
          final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
          final Baby _result;
          if(_cursor.moveToFirst()) {
            _result = new Baby();
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _result.setCreateID(_tmpCreateID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final int _tmpBabyType;
            _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
            _result.setBabyType(_tmpBabyType);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            _result.setBirthday(_tmpBirthday);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpAvatarThumbUrl;
            _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
            _result.setAvatarThumbUrl(_tmpAvatarThumbUrl);
            final String _tmpDefAvatarUrl;
            _tmpDefAvatarUrl = _cursor.getString(_cursorIndexOfDefAvatarUrl);
            _result.setDefAvatarUrl(_tmpDefAvatarUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final long _tmpAlbumCount;
            _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
            _result.setAlbumCount(_tmpAlbumCount);
            final long _tmpRecordCount;
            _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
            _result.setRecordCount(_tmpRecordCount);
            final int _tmpRelativesNum;
            _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
            _result.setRelativesNum(_tmpRelativesNum);
            final int _tmpBlood;
            _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
            _result.setBlood(_tmpBlood);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _result.setRecordLastDate(_tmpRecordLastDate);
            final float _tmpHead;
            _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
            _result.setHead(_tmpHead);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _result.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpMotherCount;
            _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
            _result.setMotherCount(_tmpMotherCount);
            final int _tmpFatherCount;
            _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
            _result.setFatherCount(_tmpFatherCount);
            final String _tmpInviteRootUrl;
            _tmpInviteRootUrl = _cursor.getString(_cursorIndexOfInviteRootUrl);
            _result.setInviteRootUrl(_tmpInviteRootUrl);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _result.setIsNotify(_tmpIsNotify);
            final int _tmpAvatarStatus;
            _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
            _result.setAvatarStatus(_tmpAvatarStatus);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing baby becomes EmptyResultSetException. It
          // reaches the subscriber's error path with the SQL in its message.
          if(_result == null){
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor closes on every subscription; the statement does not.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this Callable is finalized, because the same bound query serves every
        // subscription.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Baby> loadLatest() {
    // Observes only the most recently created baby; the value is null when Baby is empty. For
    // example, createDate values 100, 300 and 200 give the row with 300. Ties are left to SQLite.
    final String _sql = "SELECT * FROM Baby ORDER BY createDate DESC LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return new ComputableLiveData<Baby>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Baby compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
          final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
          final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
          final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
          final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
          final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
          final Baby _result;
          if(_cursor.moveToFirst()) {
            _result = new Baby();
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _result.setCreateID(_tmpCreateID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final int _tmpBabyType;
            _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
            _result.setBabyType(_tmpBabyType);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            _result.setBirthday(_tmpBirthday);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpAvatarThumbUrl;
            _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
            _result.setAvatarThumbUrl(_tmpAvatarThumbUrl);
            final String _tmpDefAvatarUrl;
            _tmpDefAvatarUrl = _cursor.getString(_cursorIndexOfDefAvatarUrl);
            _result.setDefAvatarUrl(_tmpDefAvatarUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final long _tmpAlbumCount;
            _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
            _result.setAlbumCount(_tmpAlbumCount);
            final long _tmpRecordCount;
            _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
            _result.setRecordCount(_tmpRecordCount);
            final int _tmpRelativesNum;
            _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
            _result.setRelativesNum(_tmpRelativesNum);
            final int _tmpBlood;
            _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
            _result.setBlood(_tmpBlood);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _result.setRecordLastDate(_tmpRecordLastDate);
            final float _tmpHead;
            _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
            _result.setHead(_tmpHead);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _result.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpMotherCount;
            _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
            _result.setMotherCount(_tmpMotherCount);
            final int _tmpFatherCount;
            _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
            _result.setFatherCount(_tmpFatherCount);
            final String _tmpInviteRootUrl;
            _tmpInviteRootUrl = _cursor.getString(_cursorIndexOfInviteRootUrl);
            _result.setInviteRootUrl(_tmpInviteRootUrl);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _result.setIsNotify(_tmpIsNotify);
            final int _tmpAvatarStatus;
            _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
            _result.setAvatarStatus(_tmpAvatarStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Observes the newest baby whose avatarStatus is negative, the state that updateAvatarUnpost
   * sets. The value becomes null once no such row remains.
   */
  @Override
  public LiveData<Baby> loadAvatarNonUploadBaby() {
    // Example: status -1 with createDate 50, status -1 with createDate 80, and status 1 with
    // createDate 90 give the row with createDate 80.
    final String _sql = "SELECT * FROM Baby WHERE avatarStatus < 0 ORDER BY createDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Baby>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Baby compute() {
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration, as in load(). The field above keeps the observer reachable for as
          // long as this wrapper lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
          final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
          final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
          final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
          final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
          final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
          final Baby _result;
          if(_cursor.moveToFirst()) {
            _result = new Baby();
            final long _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _result.setCreateID(_tmpCreateID);
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
            final int _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
            _result.setBabyType(_tmpBabyType);
            final long _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            _result.setBirthday(_tmpBirthday);
            final int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            _result.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
            _result.setAvatarThumbUrl(_cursor.getString(_cursorIndexOfAvatarThumbUrl));
            _result.setDefAvatarUrl(_cursor.getString(_cursorIndexOfDefAvatarUrl));
            _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
            final long _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final long _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
            _result.setAlbumCount(_tmpAlbumCount);
            final long _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
            _result.setRecordCount(_tmpRecordCount);
            final int _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
            _result.setRelativesNum(_tmpRelativesNum);
            final int _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
            _result.setBlood(_tmpBlood);
            final long _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _result.setRecordLastDate(_tmpRecordLastDate);
            final float _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
            _result.setHead(_tmpHead);
            _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
            _result.setMotherCount(_tmpMotherCount);
            final int _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
            _result.setFatherCount(_tmpFatherCount);
            _result.setInviteRootUrl(_cursor.getString(_cursorIndexOfInviteRootUrl));
            final int _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _result.setIsNotify(_tmpIsNotify);
            final int _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
            _result.setAvatarStatus(_tmpAvatarStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns one baby with a negative id, read on the calling thread, or null if there is none.
   * There is no ORDER BY, so when several negative rows exist, SQLite decides which one comes
   * back.
   */
  @Override
  public Baby loadLocalBaby() {
    final String _sql = "SELECT * FROM Baby WHERE babyID < 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs immediately, with no transaction and no observer.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
      final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
      final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
      final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
      final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
      final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
      final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
      final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
      final Baby _result;
      if(_cursor.moveToFirst()) {
        _result = new Baby();
        final long _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _result.setBabyID(_tmpBabyID);
        final long _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
        _result.setCreateID(_tmpCreateID);
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        final int _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
        _result.setBabyType(_tmpBabyType);
        final long _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        _result.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
        _result.setAvatarThumbUrl(_cursor.getString(_cursorIndexOfAvatarThumbUrl));
        _result.setDefAvatarUrl(_cursor.getString(_cursorIndexOfDefAvatarUrl));
        _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
        final long _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final long _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
        _result.setAlbumCount(_tmpAlbumCount);
        final long _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
        _result.setRecordCount(_tmpRecordCount);
        final int _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
        _result.setRelativesNum(_tmpRelativesNum);
        final int _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
        _result.setBlood(_tmpBlood);
        final long _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
        _result.setRecordLastDate(_tmpRecordLastDate);
        final float _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
        _result.setHead(_tmpHead);
        _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
        _result.setMotherCount(_tmpMotherCount);
        final int _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
        _result.setFatherCount(_tmpFatherCount);
        _result.setInviteRootUrl(_cursor.getString(_cursorIndexOfInviteRootUrl));
        final int _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        _result.setIsNotify(_tmpIsNotify);
        final int _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
        _result.setAvatarStatus(_tmpAvatarStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight away; nothing else keeps this query.
      _statement.release();
    }
  }

  /**
   * Counts Record rows for a baby directly. It does not use the stored Baby.recordCount that
   * updateRecordCount writes.
   */
  @Override
  public int loadLocalRecordCount(long babyID) {
    final String _sql = "SELECT count(*) FROM Record WHERE babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) gives one row with the total in column 0. A baby with no records gives 0.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the top-ordered negative-id baby together with one of its relationship rows, or null
   * if no negative baby has a relationship.
   */
  @Override
  public BabyRelationshipQuery loadLocalBabyWithRelationship() {
    // There is no account filter: any relationship of a negative baby qualifies. The sort order
    // matches loadOrderedBabies, and LIMIT 1 keeps only the first row.
    final String _sql = "SELECT Baby.*, Relationship.babyOrder, Relationship.visitNum, Relationship.isCreator, Relationship.rsPower, Relationship.relationship, Relationship.isNotify AS isBabyNotify, Relationship.relationID FROM Baby JOIN Relationship ON Baby.babyID = Relationship.babyID AND Baby.babyID < 0 ORDER BY babyOrder DESC, isCreator DESC, createDate ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and is released in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfBabyType = _cursor.getColumnIndexOrThrow("babyType");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
      final int _cursorIndexOfDefAvatarUrl = _cursor.getColumnIndexOrThrow("defAvatarUrl");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfAlbumCount = _cursor.getColumnIndexOrThrow("albumCount");
      final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
      final int _cursorIndexOfRelativesNum = _cursor.getColumnIndexOrThrow("relativesNum");
      final int _cursorIndexOfBlood = _cursor.getColumnIndexOrThrow("blood");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfMotherCount = _cursor.getColumnIndexOrThrow("motherCount");
      final int _cursorIndexOfFatherCount = _cursor.getColumnIndexOrThrow("fatherCount");
      final int _cursorIndexOfInviteRootUrl = _cursor.getColumnIndexOrThrow("inviteRootUrl");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
      final int _cursorIndexOfAvatarStatus = _cursor.getColumnIndexOrThrow("avatarStatus");
      final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
      final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
      final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
      final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfIsBabyNotify = _cursor.getColumnIndexOrThrow("isBabyNotify");
      final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
      final BabyRelationshipQuery _result;
      // With LIMIT 1 there is at most one row. moveToFirst is false when nothing joined.
      if(_cursor.moveToFirst()) {
        final Baby _tmpBaby;
        // The same all-columns-NULL test as in loadOrderedBabies decides whether a Baby object is
        // attached.
        if(!(_cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfBabyType) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfAvatarThumbUrl) && _cursor.isNull(_cursorIndexOfDefAvatarUrl) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfAlbumCount) && _cursor.isNull(_cursorIndexOfRecordCount) && _cursor.isNull(_cursorIndexOfRelativesNum) && _cursor.isNull(_cursorIndexOfBlood) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMotherCount) && _cursor.isNull(_cursorIndexOfFatherCount) && _cursor.isNull(_cursorIndexOfInviteRootUrl) && _cursor.isNull(_cursorIndexOfIsNotify) && _cursor.isNull(_cursorIndexOfAvatarStatus))) {
          _tmpBaby = new Baby();
          final long _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
          _tmpBaby.setBabyID(_tmpBabyID);
          final long _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
          _tmpBaby.setCreateID(_tmpCreateID);
          _tmpBaby.setNickName(_cursor.getString(_cursorIndexOfNickName));
          final int _tmpBabyType = _cursor.getInt(_cursorIndexOfBabyType);
          _tmpBaby.setBabyType(_tmpBabyType);
          final long _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
          _tmpBaby.setBirthday(_tmpBirthday);
          final int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
          _tmpBaby.setSex(_tmpSex);
          _tmpBaby.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
          _tmpBaby.setAvatarThumbUrl(_cursor.getString(_cursorIndexOfAvatarThumbUrl));
          _tmpBaby.setDefAvatarUrl(_cursor.getString(_cursorIndexOfDefAvatarUrl));
          _tmpBaby.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
          final long _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          _tmpBaby.setUpdateDate(_tmpUpdateDate);
          final long _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _tmpBaby.setCreateDate(_tmpCreateDate);
          final float _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          _tmpBaby.setHeight(_tmpHeight);
          final float _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          _tmpBaby.setWeight(_tmpWeight);
          final long _tmpAlbumCount = _cursor.getLong(_cursorIndexOfAlbumCount);
          _tmpBaby.setAlbumCount(_tmpAlbumCount);
          final long _tmpRecordCount = _cursor.getLong(_cursorIndexOfRecordCount);
          _tmpBaby.setRecordCount(_tmpRecordCount);
          final int _tmpRelativesNum = _cursor.getInt(_cursorIndexOfRelativesNum);
          _tmpBaby.setRelativesNum(_tmpRelativesNum);
          final int _tmpBlood = _cursor.getInt(_cursorIndexOfBlood);
          _tmpBaby.setBlood(_tmpBlood);
          final long _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
          _tmpBaby.setRecordLastDate(_tmpRecordLastDate);
          final float _tmpHead = _cursor.getFloat(_cursorIndexOfHead);
          _tmpBaby.setHead(_tmpHead);
          _tmpBaby.setSecret(_cursor.getString(_cursorIndexOfSecret));
          final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _tmpBaby.setStatus(_tmpStatus);
          final int _tmpMotherCount = _cursor.getInt(_cursorIndexOfMotherCount);
          _tmpBaby.setMotherCount(_tmpMotherCount);
          final int _tmpFatherCount = _cursor.getInt(_cursorIndexOfFatherCount);
          _tmpBaby.setFatherCount(_tmpFatherCount);
          _tmpBaby.setInviteRootUrl(_cursor.getString(_cursorIndexOfInviteRootUrl));
          final int _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
          _tmpBaby.setIsNotify(_tmpIsNotify);
          final int _tmpAvatarStatus = _cursor.getInt(_cursorIndexOfAvatarStatus);
          _tmpBaby.setAvatarStatus(_tmpAvatarStatus);
        } else {
          _tmpBaby = null;
        }
        _result = new BabyRelationshipQuery();
        _result.babyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
        _result.visitNum = _cursor.getInt(_cursorIndexOfVisitNum);
        _result.isCreator = _cursor.getInt(_cursorIndexOfIsCreator);
        _result.rsPower = _cursor.getInt(_cursorIndexOfRsPower);
        _result.relationship = _cursor.getInt(_cursorIndexOfRelationship);
        _result.isBabyNotify = _cursor.getInt(_cursorIndexOfIsBabyNotify);
        _result.relationID = _cursor.getLong(_cursorIndexOfRelationID);
        _result.baby = _tmpBaby;
      } else {
        // When no row joined, the result is null, not an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes every face item and rebuilds each nested rectangle and landmark set. It recomputes
   * whenever FaceItem changes.
   */
  @Override
  public LiveData<List<FaceItem>> loadFaceItemList() {
    final String _sql = "SELECT * FROM FaceItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FaceItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FaceItem> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("FaceItem") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // Runs again on each recompute, reading the whole table whatever row changed.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDeletedForBabyId = _cursor.getColumnIndexOrThrow("deletedForBabyId");
          final int _cursorIndexOfFaceImageId = _cursor.getColumnIndexOrThrow("faceImageId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
          final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfCompareRatio = _cursor.getColumnIndexOrThrow("compareRatio");
          final int _cursorIndexOfImageCreateDate = _cursor.getColumnIndexOrThrow("imageCreateDate");
          final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
          final int _cursorIndexOfFaceRatio = _cursor.getColumnIndexOrThrow("faceRatio");
          final int _cursorIndexOfGlass = _cursor.getColumnIndexOrThrow("glass");
          final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
          final int _cursorIndexOfFront = _cursor.getColumnIndexOrThrow("front");
          final int _cursorIndexOfQuality = _cursor.getColumnIndexOrThrow("quality");
          final int _cursorIndexOfFeature = _cursor.getColumnIndexOrThrow("feature");
          final int _cursorIndexOfIsBaby = _cursor.getColumnIndexOrThrow("isBaby");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mimeType");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("modifyDate");
          final int _cursorIndexOfDetectBitmapWidth = _cursor.getColumnIndexOrThrow("detectBitmapWidth");
          final int _cursorIndexOfDetectBitmapHeight = _cursor.getColumnIndexOrThrow("detectBitmapHeight");
          // These eighteen indexes cover the flattened coordinate pairs: the four corners, then
          // the five landmark points.
          final int _cursorIndexOfLeftTopX = _cursor.getColumnIndexOrThrow("leftTop_x");
          final int _cursorIndexOfLeftTopY = _cursor.getColumnIndexOrThrow("leftTop_y");
          final int _cursorIndexOfRightTopX = _cursor.getColumnIndexOrThrow("rightTop_x");
          final int _cursorIndexOfRightTopY = _cursor.getColumnIndexOrThrow("rightTop_y");
          final int _cursorIndexOfRightBottomX = _cursor.getColumnIndexOrThrow("rightBottom_x");
          final int _cursorIndexOfRightBottomY = _cursor.getColumnIndexOrThrow("rightBottom_y");
          final int _cursorIndexOfLeftBottomX = _cursor.getColumnIndexOrThrow("leftBottom_x");
          final int _cursorIndexOfLeftBottomY = _cursor.getColumnIndexOrThrow("leftBottom_y");
          final int _cursorIndexOfLeftEyeX = _cursor.getColumnIndexOrThrow("leftEye_x");
          final int _cursorIndexOfLeftEyeY = _cursor.getColumnIndexOrThrow("leftEye_y");
          final int _cursorIndexOfRightEyeX = _cursor.getColumnIndexOrThrow("rightEye_x");
          final int _cursorIndexOfRightEyeY = _cursor.getColumnIndexOrThrow("rightEye_y");
          final int _cursorIndexOfNoseX = _cursor.getColumnIndexOrThrow("nose_x");
          final int _cursorIndexOfNoseY = _cursor.getColumnIndexOrThrow("nose_y");
          final int _cursorIndexOfMouthLeftX = _cursor.getColumnIndexOrThrow("mouthLeft_x");
          final int _cursorIndexOfMouthLeftY = _cursor.getColumnIndexOrThrow("mouthLeft_y");
          final int _cursorIndexOfMouthRightX = _cursor.getColumnIndexOrThrow("mouthRight_x");
          final int _cursorIndexOfMouthRightY = _cursor.getColumnIndexOrThrow("mouthRight_y");
          // Presized to the row count; an empty table gives an empty list.
          final List<FaceItem> _result = new ArrayList<FaceItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaceItem _item;
            // On this path _tmpLeftTop holds the whole FaceRectangle, and the leftTop corner
            // itself is _tmpLeftTop_1.
            final FaceRectangle _tmpLeftTop;
            // All eight corner columns NULL means no rectangle, which is the pattern written when
            // faceRectangle was null.
            if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
              _tmpLeftTop = null;
            } else {
              final CoordinateItem _tmpLeftTop_1;
              // A corner is null only if both of its columns are NULL. For example, leftTop_x 12
              // with leftTop_y NULL gives a corner at (12, 0), because getInt reads NULL as 0.
              if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY)) {
                _tmpLeftTop_1 = null;
              } else {
                _tmpLeftTop_1 = new CoordinateItem();
                _tmpLeftTop_1.x = _cursor.getInt(_cursorIndexOfLeftTopX);
                _tmpLeftTop_1.y = _cursor.getInt(_cursorIndexOfLeftTopY);
              }
              final CoordinateItem _tmpRightTop;
              if (_cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY)) {
                _tmpRightTop = null;
              } else {
                _tmpRightTop = new CoordinateItem();
                _tmpRightTop.x = _cursor.getInt(_cursorIndexOfRightTopX);
                _tmpRightTop.y = _cursor.getInt(_cursorIndexOfRightTopY);
              }
              final CoordinateItem _tmpRightBottom;
              if (_cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY)) {
                _tmpRightBottom = null;
              } else {
                _tmpRightBottom = new CoordinateItem();
                _tmpRightBottom.x = _cursor.getInt(_cursorIndexOfRightBottomX);
                _tmpRightBottom.y = _cursor.getInt(_cursorIndexOfRightBottomY);
              }
              final CoordinateItem _tmpLeftBottom;
              if (_cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
                _tmpLeftBottom = null;
              } else {
                _tmpLeftBottom = new CoordinateItem();
                _tmpLeftBottom.x = _cursor.getInt(_cursorIndexOfLeftBottomX);
                _tmpLeftBottom.y = _cursor.getInt(_cursorIndexOfLeftBottomY);
              }
              // The rectangle is built if even one corner is present; the missing corners stay
              // null inside it.
              _tmpLeftTop = new FaceRectangle();
              _tmpLeftTop.leftTop = _tmpLeftTop_1;
              _tmpLeftTop.rightTop = _tmpRightTop;
              _tmpLeftTop.rightBottom = _tmpRightBottom;
              _tmpLeftTop.leftBottom = _tmpLeftBottom;
            }
            // Here _tmpLeftEye holds the whole LandMark, and the left-eye point is _tmpLeftEye_1.
            final LandMark _tmpLeftEye;
            // NULL in all ten columns across the five points means no landmarks.
            if (_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY) && _cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY) && _cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY) && _cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY) && _cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY)) {
              _tmpLeftEye = null;
            } else {
              final CoordinateItem _tmpLeftEye_1;
              if (_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY)) {
                _tmpLeftEye_1 = null;
              } else {
                _tmpLeftEye_1 = new CoordinateItem();
                _tmpLeftEye_1.x = _cursor.getInt(_cursorIndexOfLeftEyeX);
                _tmpLeftEye_1.y = _cursor.getInt(_cursorIndexOfLeftEyeY);
              }
              final CoordinateItem _tmpRightEye;
              if (_cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY)) {
                _tmpRightEye = null;
              } else {
                _tmpRightEye = new CoordinateItem();
                _tmpRightEye.x = _cursor.getInt(_cursorIndexOfRightEyeX);
                _tmpRightEye.y = _cursor.getInt(_cursorIndexOfRightEyeY);
              }
              final CoordinateItem _tmpNose;
              if (_cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY)) {
                _tmpNose = null;
              } else {
                _tmpNose = new CoordinateItem();
                _tmpNose.x = _cursor.getInt(_cursorIndexOfNoseX);
                _tmpNose.y = _cursor.getInt(_cursorIndexOfNoseY);
              }
              final CoordinateItem _tmpMouthLeft;
              if (_cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY)) {
                _tmpMouthLeft = null;
              } else {
                _tmpMouthLeft = new CoordinateItem();
                _tmpMouthLeft.x = _cursor.getInt(_cursorIndexOfMouthLeftX);
                _tmpMouthLeft.y = _cursor.getInt(_cursorIndexOfMouthLeftY);
              }
              final CoordinateItem _tmpMouthRight;
              if (_cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY)) {
                _tmpMouthRight = null;
              } else {
                _tmpMouthRight = new CoordinateItem();
                _tmpMouthRight.x = _cursor.getInt(_cursorIndexOfMouthRightX);
                _tmpMouthRight.y = _cursor.getInt(_cursorIndexOfMouthRightY);
              }
              _tmpLeftEye = new LandMark();
              _tmpLeftEye.leftEye = _tmpLeftEye_1;
              _tmpLeftEye.rightEye = _tmpRightEye;
              _tmpLeftEye.nose = _tmpNose;
              _tmpLeftEye.mouthLeft = _tmpMouthLeft;
              _tmpLeftEye.mouthRight = _tmpMouthRight;
            }
            _item = new FaceItem();
            _item.deletedForBabyId = _cursor.getString(_cursorIndexOfDeletedForBabyId);
            _item.faceImageId = _cursor.getLong(_cursorIndexOfFaceImageId);
            // groupId, imageID and faceId are narrowed to int with getInt, while faceImageId, size
            // and the dates are read as long.
            _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.imageID = _cursor.getInt(_cursorIndexOfImageID);
            _item.faceId = _cursor.getInt(_cursorIndexOfFaceId);
            _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.compareRatio = _cursor.getFloat(_cursorIndexOfCompareRatio);
            _item.imageCreateDate = _cursor.getLong(_cursorIndexOfImageCreateDate);
            _item.age = _cursor.getFloat(_cursorIndexOfAge);
            _item.sex = _cursor.getInt(_cursorIndexOfSex);
            _item.cover = _cursor.getFloat(_cursorIndexOfCover);
            _item.faceRatio = _cursor.getFloat(_cursorIndexOfFaceRatio);
            _item.glass = _cursor.getInt(_cursorIndexOfGlass);
            _item.roll = _cursor.getFloat(_cursorIndexOfRoll);
            _item.front = _cursor.getFloat(_cursorIndexOfFront);
            _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
            _item.feature = _cursor.getString(_cursorIndexOfFeature);
            final boolean _tmpIsBaby;
            // Any non-zero stored value reads as true, not just 1.
            _tmpIsBaby = _cursor.getInt(_cursorIndexOfIsBaby) != 0;
            _item.isBaby = _tmpIsBaby;
            // lat and lng are read with getDouble and keep double precision, unlike the fields
            // read with getFloat.
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.orientation = _cursor.getInt(_cursorIndexOfOrientation);
            _item.size = _cursor.getLong(_cursorIndexOfSize);
            _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
            _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.modifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
            _item.setDetectBitmapWidth(_cursor.getInt(_cursorIndexOfDetectBitmapWidth));
            _item.setDetectBitmapHeight(_cursor.getInt(_cursorIndexOfDetectBitmapHeight));
            // The nested objects are attached after the flat fields; either may be null.
            _item.faceRectangle = _tmpLeftTop;
            _item.landMark = _tmpLeftEye;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns every face item once, on the calling thread, with the same field mapping and NULL
   * rules as the LiveData form.
   */
  @Override
  public List<FaceItem> loadFaceItemListFromDB() {
    final String _sql = "SELECT * FROM FaceItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDeletedForBabyId = _cursor.getColumnIndexOrThrow("deletedForBabyId");
      final int _cursorIndexOfFaceImageId = _cursor.getColumnIndexOrThrow("faceImageId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfCompareRatio = _cursor.getColumnIndexOrThrow("compareRatio");
      final int _cursorIndexOfImageCreateDate = _cursor.getColumnIndexOrThrow("imageCreateDate");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfFaceRatio = _cursor.getColumnIndexOrThrow("faceRatio");
      final int _cursorIndexOfGlass = _cursor.getColumnIndexOrThrow("glass");
      final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
      final int _cursorIndexOfFront = _cursor.getColumnIndexOrThrow("front");
      final int _cursorIndexOfQuality = _cursor.getColumnIndexOrThrow("quality");
      final int _cursorIndexOfFeature = _cursor.getColumnIndexOrThrow("feature");
      final int _cursorIndexOfIsBaby = _cursor.getColumnIndexOrThrow("isBaby");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mimeType");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("modifyDate");
      final int _cursorIndexOfDetectBitmapWidth = _cursor.getColumnIndexOrThrow("detectBitmapWidth");
      final int _cursorIndexOfDetectBitmapHeight = _cursor.getColumnIndexOrThrow("detectBitmapHeight");
      final int _cursorIndexOfLeftTopX = _cursor.getColumnIndexOrThrow("leftTop_x");
      final int _cursorIndexOfLeftTopY = _cursor.getColumnIndexOrThrow("leftTop_y");
      final int _cursorIndexOfRightTopX = _cursor.getColumnIndexOrThrow("rightTop_x");
      final int _cursorIndexOfRightTopY = _cursor.getColumnIndexOrThrow("rightTop_y");
      final int _cursorIndexOfRightBottomX = _cursor.getColumnIndexOrThrow("rightBottom_x");
      final int _cursorIndexOfRightBottomY = _cursor.getColumnIndexOrThrow("rightBottom_y");
      final int _cursorIndexOfLeftBottomX = _cursor.getColumnIndexOrThrow("leftBottom_x");
      final int _cursorIndexOfLeftBottomY = _cursor.getColumnIndexOrThrow("leftBottom_y");
      final int _cursorIndexOfLeftEyeX = _cursor.getColumnIndexOrThrow("leftEye_x");
      final int _cursorIndexOfLeftEyeY = _cursor.getColumnIndexOrThrow("leftEye_y");
      final int _cursorIndexOfRightEyeX = _cursor.getColumnIndexOrThrow("rightEye_x");
      final int _cursorIndexOfRightEyeY = _cursor.getColumnIndexOrThrow("rightEye_y");
      final int _cursorIndexOfNoseX = _cursor.getColumnIndexOrThrow("nose_x");
      final int _cursorIndexOfNoseY = _cursor.getColumnIndexOrThrow("nose_y");
      final int _cursorIndexOfMouthLeftX = _cursor.getColumnIndexOrThrow("mouthLeft_x");
      final int _cursorIndexOfMouthLeftY = _cursor.getColumnIndexOrThrow("mouthLeft_y");
      final int _cursorIndexOfMouthRightX = _cursor.getColumnIndexOrThrow("mouthRight_x");
      final int _cursorIndexOfMouthRightY = _cursor.getColumnIndexOrThrow("mouthRight_y");
      // Presized to the row count; an empty table gives an empty list.
      final List<FaceItem> _result = new ArrayList<FaceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceRectangle _tmpFaceRectangle;
        if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
          _tmpFaceRectangle = null;
        } else {
          final CoordinateItem _tmpLeftTop;
          if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY)) {
            _tmpLeftTop = null;
          } else {
            _tmpLeftTop = new CoordinateItem();
            _tmpLeftTop.x = _cursor.getInt(_cursorIndexOfLeftTopX);
            _tmpLeftTop.y = _cursor.getInt(_cursorIndexOfLeftTopY);
          }
          final CoordinateItem _tmpRightTop;
          if (_cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY)) {
            _tmpRightTop = null;
          } else {
            _tmpRightTop = new CoordinateItem();
            _tmpRightTop.x = _cursor.getInt(_cursorIndexOfRightTopX);
            _tmpRightTop.y = _cursor.getInt(_cursorIndexOfRightTopY);
          }
          final CoordinateItem _tmpRightBottom;
          if (_cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY)) {
            _tmpRightBottom = null;
          } else {
            _tmpRightBottom = new CoordinateItem();
            _tmpRightBottom.x = _cursor.getInt(_cursorIndexOfRightBottomX);
            _tmpRightBottom.y = _cursor.getInt(_cursorIndexOfRightBottomY);
          }
          final CoordinateItem _tmpLeftBottom;
          if (_cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
            _tmpLeftBottom = null;
          } else {
            _tmpLeftBottom = new CoordinateItem();
            _tmpLeftBottom.x = _cursor.getInt(_cursorIndexOfLeftBottomX);
            _tmpLeftBottom.y = _cursor.getInt(_cursorIndexOfLeftBottomY);
          }
          _tmpFaceRectangle = new FaceRectangle();
          _tmpFaceRectangle.leftTop = _tmpLeftTop;
          _tmpFaceRectangle.rightTop = _tmpRightTop;
          _tmpFaceRectangle.rightBottom = _tmpRightBottom;
          _tmpFaceRectangle.leftBottom = _tmpLeftBottom;
        }
        final LandMark _tmpLandMark;
        if (_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY) && _cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY) && _cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY) && _cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY) && _cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY)) {
          _tmpLandMark = null;
        } else {
          final CoordinateItem _tmpLeftEye;
          if (_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY)) {
            _tmpLeftEye = null;
          } else {
            _tmpLeftEye = new CoordinateItem();
            _tmpLeftEye.x = _cursor.getInt(_cursorIndexOfLeftEyeX);
            _tmpLeftEye.y = _cursor.getInt(_cursorIndexOfLeftEyeY);
          }
          final CoordinateItem _tmpRightEye;
          if (_cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY)) {
            _tmpRightEye = null;
          } else {
            _tmpRightEye = new CoordinateItem();
            _tmpRightEye.x = _cursor.getInt(_cursorIndexOfRightEyeX);
            _tmpRightEye.y = _cursor.getInt(_cursorIndexOfRightEyeY);
          }
          final CoordinateItem _tmpNose;
          if (_cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY)) {
            _tmpNose = null;
          } else {
            _tmpNose = new CoordinateItem();
            _tmpNose.x = _cursor.getInt(_cursorIndexOfNoseX);
            _tmpNose.y = _cursor.getInt(_cursorIndexOfNoseY);
          }
          final CoordinateItem _tmpMouthLeft;
          if (_cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY)) {
            _tmpMouthLeft = null;
          } else {
            _tmpMouthLeft = new CoordinateItem();
            _tmpMouthLeft.x = _cursor.getInt(_cursorIndexOfMouthLeftX);
            _tmpMouthLeft.y = _cursor.getInt(_cursorIndexOfMouthLeftY);
          }
          final CoordinateItem _tmpMouthRight;
          if (_cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY)) {
            _tmpMouthRight = null;
          } else {
            _tmpMouthRight = new CoordinateItem();
            _tmpMouthRight.x = _cursor.getInt(_cursorIndexOfMouthRightX);
            _tmpMouthRight.y = _cursor.getInt(_cursorIndexOfMouthRightY);
          }
          _tmpLandMark = new LandMark();
          _tmpLandMark.leftEye = _tmpLeftEye;
          _tmpLandMark.rightEye = _tmpRightEye;
          _tmpLandMark.nose = _tmpNose;
          _tmpLandMark.mouthLeft = _tmpMouthLeft;
          _tmpLandMark.mouthRight = _tmpMouthRight;
        }
        final FaceItem _item;
        _item = new FaceItem();
        _item.deletedForBabyId = _cursor.getString(_cursorIndexOfDeletedForBabyId);
        _item.faceImageId = _cursor.getLong(_cursorIndexOfFaceImageId);
        _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.imageID = _cursor.getInt(_cursorIndexOfImageID);
        _item.faceId = _cursor.getInt(_cursorIndexOfFaceId);
        _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.compareRatio = _cursor.getFloat(_cursorIndexOfCompareRatio);
        _item.imageCreateDate = _cursor.getLong(_cursorIndexOfImageCreateDate);
        _item.age = _cursor.getFloat(_cursorIndexOfAge);
        _item.sex = _cursor.getInt(_cursorIndexOfSex);
        _item.cover = _cursor.getFloat(_cursorIndexOfCover);
        _item.faceRatio = _cursor.getFloat(_cursorIndexOfFaceRatio);
        _item.glass = _cursor.getInt(_cursorIndexOfGlass);
        _item.roll = _cursor.getFloat(_cursorIndexOfRoll);
        _item.front = _cursor.getFloat(_cursorIndexOfFront);
        _item.quality = _cursor.getFloat(_cursorIndexOfQuality);
        _item.feature = _cursor.getString(_cursorIndexOfFeature);
        final boolean _tmpIsBaby;
        _tmpIsBaby = _cursor.getInt(_cursorIndexOfIsBaby) != 0;
        _item.isBaby = _tmpIsBaby;
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.orientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.modifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
        _item.setDetectBitmapWidth(_cursor.getInt(_cursorIndexOfDetectBitmapWidth));
        _item.setDetectBitmapHeight(_cursor.getInt(_cursorIndexOfDetectBitmapHeight));
        _item.faceRectangle = _tmpFaceRectangle;
        _item.landMark = _tmpLandMark;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every face group with its face items, on the calling thread. Both reads run inside one
   * transaction, so the group rows and the item rows come from the same database state.
   */
  @Override
  public List<FaceGroupQuery> loadFaceGroupList() {
    // SQLite table names are case-insensitive, so FACEGROUP names the same FaceGroup table used
    // elsewhere.
    final String _sql = "SELECT * FROM FACEGROUP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The transaction opens before the first query and is marked successful only after the item
    // query, which ties the two reads together.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps each group id to the list that the second query fills. The same list object is also
        // placed on the matching FaceGroupQuery.
        final ArrayMap<Long, ArrayList<FaceItem>> _collectionFaceItemList = new ArrayMap<Long, ArrayList<FaceItem>>();
        final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
        final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
        final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
        final int _cursorIndexOfBindedBabyId = _cursor.getColumnIndexOrThrow("bindedBabyId");
        final int _cursorIndexOfShowOnAdapter = _cursor.getColumnIndexOrThrow("showOnAdapter");
        final int _cursorIndexOfUnbindBabyId = _cursor.getColumnIndexOrThrow("unbindBabyId");
        // Presized to the number of group rows; each row gives exactly one FaceGroupQuery.
        final List<FaceGroupQuery> _result = new ArrayList<FaceGroupQuery>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FaceGroup _tmpFaceGroup;
          // A group is null only if all six of its columns are NULL on the row.
          if (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfBindedBabyId) && _cursor.isNull(_cursorIndexOfShowOnAdapter) && _cursor.isNull(_cursorIndexOfUnbindBabyId)) {
            _tmpFaceGroup = null;
          } else {
            _tmpFaceGroup = new FaceGroup();
            _tmpFaceGroup.groupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpFaceGroup.recordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _tmpFaceGroup.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _tmpFaceGroup.bindedBabyId = _cursor.getLong(_cursorIndexOfBindedBabyId);
            _tmpFaceGroup.showOnAdapter = _cursor.getInt(_cursorIndexOfShowOnAdapter);
            _tmpFaceGroup.unbindBabyId = _cursor.getString(_cursorIndexOfUnbindBabyId);
          }
          final FaceGroupQuery _item;
          _item = new FaceGroupQuery();
          // faceItemList is assigned only when groupId is not NULL. The list starts empty and the
          // helper fills it later.
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            // Rows that share a groupId reuse one list, so both FaceGroupQuery entries see the
            // same items.
            ArrayList<FaceItem> _tmpFaceItemListCollection = _collectionFaceItemList.get(_tmpKey);
            if (_tmpFaceItemListCollection == null) {
              _tmpFaceItemListCollection = new ArrayList<FaceItem>();
              _collectionFaceItemList.put(_tmpKey, _tmpFaceItemListCollection);
            }
            _item.faceItemList = _tmpFaceItemListCollection;
          }
          _item.faceGroup = _tmpFaceGroup;
          _result.add(_item);
        }
        // Fills every list in the map with its face items. A group with no items keeps an empty
        // list.
        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
        // Marked successful only after the helper returns, so a failure while reading items skips
        // this call.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and query are cleaned up in this inner finally block, before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction. It commits only if setTransactionSuccessful ran; otherwise it rolls
      // back, which for reads only closes it.
      __db.endTransaction();
    }
  }

  /**
   * Single form of loadFaceGroupList. On each subscription, the group query and the item fetch run
   * in one transaction.
   */
  @Override
  public Single<List<FaceGroupQuery>> loadFaceGroupListSingle() {
    final String _sql = "SELECT * FROM FACEGROUP";
    // Acquired when the method is called; every subscription uses this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<FaceGroupQuery>>() {
      @Override
      public List<FaceGroupQuery> call() throws Exception {
        // The transaction is opened inside call, on the subscribing thread, and closed there in
        // the finally block.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<FaceItem>> _collectionFaceItemList = new ArrayMap<Long, ArrayList<FaceItem>>();
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
            final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfBindedBabyId = _cursor.getColumnIndexOrThrow("bindedBabyId");
            final int _cursorIndexOfShowOnAdapter = _cursor.getColumnIndexOrThrow("showOnAdapter");
            final int _cursorIndexOfUnbindBabyId = _cursor.getColumnIndexOrThrow("unbindBabyId");
            final List<FaceGroupQuery> _result = new ArrayList<FaceGroupQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FaceGroup _tmpFaceGroup;
              if (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfBindedBabyId) && _cursor.isNull(_cursorIndexOfShowOnAdapter) && _cursor.isNull(_cursorIndexOfUnbindBabyId)) {
                _tmpFaceGroup = null;
              } else {
                _tmpFaceGroup = new FaceGroup();
                _tmpFaceGroup.groupId = _cursor.getInt(_cursorIndexOfGroupId);
                _tmpFaceGroup.recordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
                _tmpFaceGroup.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _tmpFaceGroup.bindedBabyId = _cursor.getLong(_cursorIndexOfBindedBabyId);
                _tmpFaceGroup.showOnAdapter = _cursor.getInt(_cursorIndexOfShowOnAdapter);
                _tmpFaceGroup.unbindBabyId = _cursor.getString(_cursorIndexOfUnbindBabyId);
              }
              final FaceGroupQuery _item;
              _item = new FaceGroupQuery();
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<FaceItem> _tmpFaceItemListCollection = _collectionFaceItemList.get(_tmpKey);
                if (_tmpFaceItemListCollection == null) {
                  _tmpFaceItemListCollection = new ArrayList<FaceItem>();
                  _collectionFaceItemList.put(_tmpKey, _tmpFaceItemListCollection);
                }
                _item.faceItemList = _tmpFaceItemListCollection;
              }
              _item.faceGroup = _tmpFaceGroup;
              _result.add(_item);
            }
            // The same batched item fetch as in loadFaceGroupList, inside this call's transaction.
            __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Marked only after both reads have finished, so nothing is committed part way
            // through.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // release() runs only when this Callable is finalized, because _statement is shared across calls.
      // The other two methods instead call it right after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Loads every FACEGROUP row bound to no baby, each wrapped in a FaceGroupQuery together with
     * the face item list for its group id.
     */
    @Override
    public Single<List<FaceGroupQuery>> loadUnBindFaceGroupList(){
        // Unbound means bindedBabyId is NULL or 0. For example, groups with bindedBabyId NULL, 0
        // and 7 give the first two.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FACEGROUP WHERE bindedBabyId IS NULL OR bindedBabyId = 0", 0);
        return Single.fromCallable(new Callable<List<FaceGroupQuery>>() {
            @Override
            public List<FaceGroupQuery> call() throws Exception {
                // Each subscription opens its own transaction around both the group query and the
                // item fetch.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        final ArrayMap<Long, ArrayList<FaceItem>> _collectionFaceItemList = new ArrayMap<Long, ArrayList<FaceItem>>();
                        final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                        final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
                        final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                        final int _cursorIndexOfBindedBabyId = _cursor.getColumnIndexOrThrow("bindedBabyId");
                        final int _cursorIndexOfShowOnAdapter = _cursor.getColumnIndexOrThrow("showOnAdapter");
                        final int _cursorIndexOfUnbindBabyId = _cursor.getColumnIndexOrThrow("unbindBabyId");
                        final List<FaceGroupQuery> _result = new ArrayList<FaceGroupQuery>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            // Here _item is the FaceGroup and _item_1 is the FaceQuery-style
                            // wrapper, FaceGroupQuery, that holds it.
                            final FaceGroup _item;
                            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfBindedBabyId) && _cursor.isNull(_cursorIndexOfShowOnAdapter) && _cursor.isNull(_cursorIndexOfUnbindBabyId))) {
                                _item = new FaceGroup();
                                _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
                                _item.recordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
                                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                                _item.bindedBabyId = _cursor.getLong(_cursorIndexOfBindedBabyId);
                                _item.showOnAdapter = _cursor.getInt(_cursorIndexOfShowOnAdapter);
                                _item.unbindBabyId = _cursor.getString(_cursorIndexOfUnbindBabyId);
                            }  else  {
                                _item = null;
                            }
                            final FaceGroupQuery _item_1 = new FaceGroupQuery();
                            // The same groupId-keyed list sharing as in loadFaceGroupList.
                            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                ArrayList<FaceItem> _tmpFaceItemList = _collectionFaceItemList.get(_tmpKey);
                                if (_tmpFaceItemList == null) {
                                    _tmpFaceItemList = new ArrayList<FaceItem>();
                                    _collectionFaceItemList.put(_tmpKey, _tmpFaceItemList);
                                }
                                _item_1.faceItemList = _tmpFaceItemList;
                            }
                            _item_1.faceGroup = _item;
                            _result.add(_item_1);
                        }
                        // Fills the lists of all returned groups in one batched pass.
                        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
                        if (_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Released only when this Callable is finalized, because every subscription reuses
                // the statement.
                _statement.release();
            }
        });
    }

    /**
     * Reads one face item by faceId on the calling thread, rebuilding its rectangle and landmarks.
     * Returns null when there is no such item.
     */
    @Override
    public FaceItem loadFaceItem(final int faceId) {
        // A catch-all passes any Throwable through rethrow$ unchanged.
        try {
            final String _sql = "SELECT * FROM FaceItem WHERE faceId = ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;
            _statement.bindLong(_argIndex, faceId);
            final Cursor _cursor = __db.query(_statement);
            try {
                final int _cursorIndexOfDeletedForBabyId = _cursor.getColumnIndexOrThrow("deletedForBabyId");
                final int _cursorIndexOfFaceImageId = _cursor.getColumnIndexOrThrow("faceImageId");
                final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
                final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
                final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
                final int _cursorIndexOfCompareRatio = _cursor.getColumnIndexOrThrow("compareRatio");
                final int _cursorIndexOfImageCreateDate = _cursor.getColumnIndexOrThrow("imageCreateDate");
                final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
                final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
                final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
                final int _cursorIndexOfFaceRatio = _cursor.getColumnIndexOrThrow("faceRatio");
                final int _cursorIndexOfGlass = _cursor.getColumnIndexOrThrow("glass");
                final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
                final int _cursorIndexOfFront = _cursor.getColumnIndexOrThrow("front");
                final int _cursorIndexOfQuality = _cursor.getColumnIndexOrThrow("quality");
                final int _cursorIndexOfFeature = _cursor.getColumnIndexOrThrow("feature");
                final int _cursorIndexOfIsBaby = _cursor.getColumnIndexOrThrow("isBaby");
                final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
                final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
                final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
                final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
                final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
                final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
                final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mimeType");
                final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
                final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("modifyDate");
                final int _cursorIndexOfDetectBitmapWidth = _cursor.getColumnIndexOrThrow("detectBitmapWidth");
                final int _cursorIndexOfDetectBitmapHeight = _cursor.getColumnIndexOrThrow("detectBitmapHeight");
                final int _cursorIndexOfLeftTopX = _cursor.getColumnIndexOrThrow("leftTop_x");
                final int _cursorIndexOfLeftTopY = _cursor.getColumnIndexOrThrow("leftTop_y");
                final int _cursorIndexOfRightTopX = _cursor.getColumnIndexOrThrow("rightTop_x");
                final int _cursorIndexOfRightTopY = _cursor.getColumnIndexOrThrow("rightTop_y");
                final int _cursorIndexOfRightBottomX = _cursor.getColumnIndexOrThrow("rightBottom_x");
                final int _cursorIndexOfRightBottomY = _cursor.getColumnIndexOrThrow("rightBottom_y");
                final int _cursorIndexOfLeftBottomX = _cursor.getColumnIndexOrThrow("leftBottom_x");
                final int _cursorIndexOfLeftBottomY = _cursor.getColumnIndexOrThrow("leftBottom_y");
                final int _cursorIndexOfLeftEyeX = _cursor.getColumnIndexOrThrow("leftEye_x");
                final int _cursorIndexOfLeftEyeY = _cursor.getColumnIndexOrThrow("leftEye_y");
                final int _cursorIndexOfRightEyeX = _cursor.getColumnIndexOrThrow("rightEye_x");
                final int _cursorIndexOfRightEyeY = _cursor.getColumnIndexOrThrow("rightEye_y");
                final int _cursorIndexOfNoseX = _cursor.getColumnIndexOrThrow("nose_x");
                final int _cursorIndexOfNoseY = _cursor.getColumnIndexOrThrow("nose_y");
                final int _cursorIndexOfMouthLeftX = _cursor.getColumnIndexOrThrow("mouthLeft_x");
                final int _cursorIndexOfMouthLeftY = _cursor.getColumnIndexOrThrow("mouthLeft_y");
                final int _cursorIndexOfMouthRightX = _cursor.getColumnIndexOrThrow("mouthRight_x");
                final int _cursorIndexOfMouthRightY = _cursor.getColumnIndexOrThrow("mouthRight_y");
                final FaceItem _result;
                // Only the first matching row is used.
                if(_cursor.moveToFirst()) {
                    final FaceRectangle _tmpFaceRectangle;
                    // A rectangle is built when at least one of the eight corner columns has a
                    // value; otherwise the else branch leaves it null.
                    if (! (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY))) {
                        final CoordinateItem _tmpLeftTop;
                        if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY)) {
                            _tmpLeftTop = null;
                        } else {
                            _tmpLeftTop = new CoordinateItem();
                            _tmpLeftTop.x = _cursor.getInt(_cursorIndexOfLeftTopX);
                            _tmpLeftTop.y = _cursor.getInt(_cursorIndexOfLeftTopY);
                        }
                        final CoordinateItem _tmpRightTop;
                        if (_cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY)) {
                            _tmpRightTop = null;
                        } else {
                            _tmpRightTop = new CoordinateItem();
                            _tmpRightTop.x = _cursor.getInt(_cursorIndexOfRightTopX);
                            _tmpRightTop.y = _cursor.getInt(_cursorIndexOfRightTopY);
                        }
                        final CoordinateItem _tmpRightBottom;
                        if (_cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY)) {
                            _tmpRightBottom = null;
                        } else {
                            _tmpRightBottom = new CoordinateItem();
                            _tmpRightBottom.x = _cursor.getInt(_cursorIndexOfRightBottomX);
                            _tmpRightBottom.y = _cursor.getInt(_cursorIndexOfRightBottomY);
                        }
                        final CoordinateItem _tmpLeftBottom;
                        if (_cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
                            _tmpLeftBottom = null;
                        } else {
                            _tmpLeftBottom = new CoordinateItem();
                            _tmpLeftBottom.x = _cursor.getInt(_cursorIndexOfLeftBottomX);
                            _tmpLeftBottom.y = _cursor.getInt(_cursorIndexOfLeftBottomY);
                        }
                        _tmpFaceRectangle = new FaceRectangle();
                        _tmpFaceRectangle.leftTop = _tmpLeftTop;
                        _tmpFaceRectangle.rightTop = _tmpRightTop;
                        _tmpFaceRectangle.rightBottom = _tmpRightBottom;
                        _tmpFaceRectangle.leftBottom = _tmpLeftBottom;
                    }  else  {
                        // No corner column is set on this row, so faceRectangle stays null.
                        _tmpFaceRectangle = null;
                    }
                    final LandMark _tmpLandMark;
                    if (! (_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY) && _cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY) && _cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY) && _cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY) && _cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY))) {
                        final CoordinateItem _tmpLeftEye;
                        if (_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY)) {
                            _tmpLeftEye = null;
                        } else {
                            _tmpLeftEye = new CoordinateItem();
                            _tmpLeftEye.x = _cursor.getInt(_cursorIndexOfLeftEyeX);
                            _tmpLeftEye.y = _cursor.getInt(_cursorIndexOfLeftEyeY);
                        }
                        final CoordinateItem _tmpRightEye;
                        if (_cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY)) {
                            _tmpRightEye = null;
                        } else {
                            _tmpRightEye = new CoordinateItem();
                            _tmpRightEye.x = _cursor.getInt(_cursorIndexOfRightEyeX);
                            _tmpRightEye.y = _cursor.getInt(_cursorIndexOfRightEyeY);
                        }
                        final CoordinateItem _tmpNose;
                        if (_cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY)) {
                            _tmpNose = null;
                        } else {
                            _tmpNose = new CoordinateItem();
                            _tmpNose.x = _cursor.getInt(_cursorIndexOfNoseX);
                            _tmpNose.y = _cursor.getInt(_cursorIndexOfNoseY);
                        }
                        final CoordinateItem _tmpMouthLeft;
                        if (_cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY)) {
                            _tmpMouthLeft = null;
                        } else {
                            _tmpMouthLeft = new CoordinateItem();
                            _tmpMouthLeft.x = _cursor.getInt(_cursorIndexOfMouthLeftX);
                            _tmpMouthLeft.y = _cursor.getInt(_cursorIndexOfMouthLeftY);
                        }
                        final CoordinateItem _tmpMouthRight;
                        if (_cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY)) {
                            _tmpMouthRight = null;
                        } else {
                            _tmpMouthRight = new CoordinateItem();
                            _tmpMouthRight.x = _cursor.getInt(_cursorIndexOfMouthRightX);
                            _tmpMouthRight.y = _cursor.getInt(_cursorIndexOfMouthRightY);
                        }
                        _tmpLandMark = new LandMark();
                        _tmpLandMark.leftEye = _tmpLeftEye;
                        _tmpLandMark.rightEye = _tmpRightEye;
                        _tmpLandMark.nose = _tmpNose;
                        _tmpLandMark.mouthLeft = _tmpMouthLeft;
                        _tmpLandMark.mouthRight = _tmpMouthRight;
                    }  else  {
                        _tmpLandMark = null;
                    }
                    _result = new FaceItem();
                    _result.deletedForBabyId = _cursor.getString(_cursorIndexOfDeletedForBabyId);
                    _result.faceImageId = _cursor.getLong(_cursorIndexOfFaceImageId);
                    _result.groupId = _cursor.getInt(_cursorIndexOfGroupId);
                    _result.imageID = _cursor.getInt(_cursorIndexOfImageID);
                    _result.faceId = _cursor.getInt(_cursorIndexOfFaceId);
                    _result.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                    _result.compareRatio = _cursor.getFloat(_cursorIndexOfCompareRatio);
                    _result.imageCreateDate = _cursor.getLong(_cursorIndexOfImageCreateDate);
                    _result.age = _cursor.getFloat(_cursorIndexOfAge);
                    _result.sex = _cursor.getInt(_cursorIndexOfSex);
                    _result.cover = _cursor.getFloat(_cursorIndexOfCover);
                    _result.faceRatio = _cursor.getFloat(_cursorIndexOfFaceRatio);
                    _result.glass = _cursor.getInt(_cursorIndexOfGlass);
                    _result.roll = _cursor.getFloat(_cursorIndexOfRoll);
                    _result.front = _cursor.getFloat(_cursorIndexOfFront);
                    _result.quality = _cursor.getFloat(_cursorIndexOfQuality);
                    _result.feature = _cursor.getString(_cursorIndexOfFeature);
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsBaby);
                    _result.isBaby = _tmp != 0;
                    _result.lat = _cursor.getDouble(_cursorIndexOfLat);
                    _result.lng = _cursor.getDouble(_cursorIndexOfLng);
                    _result.width = _cursor.getInt(_cursorIndexOfWidth);
                    _result.height = _cursor.getInt(_cursorIndexOfHeight);
                    _result.orientation = _cursor.getInt(_cursorIndexOfOrientation);
                    _result.size = _cursor.getLong(_cursorIndexOfSize);
                    _result.mimeType = _cursor.getString(_cursorIndexOfMimeType);
                    _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                    _result.modifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
                    _result.setDetectBitmapWidth(_cursor.getInt(_cursorIndexOfDetectBitmapWidth));
                    _result.setDetectBitmapHeight(_cursor.getInt(_cursorIndexOfDetectBitmapHeight));
                    _result.faceRectangle = _tmpFaceRectangle;
                    _result.landMark = _tmpLandMark;
                } else {
                    // No row has this faceId.
                    _result = null;
                }
                return _result;
            } finally {
                // The cursor is closed before _statement.release() is called. Both run whether or not a
                // row was found and whether or not reading threw.
                _cursor.close();
                _statement.release();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Reads, on the calling thread, the face items of one group created on or after fromDate.
     */
    @Override
    public List<FaceItem> loadFaceItemList(int groupId, long fromDate) {
        // createDate >= fromDate is inclusive. For example, fromDate 1000 returns items with
        // createDate 1000 and 1500, but not 999.
        final String _sql = "SELECT * FROM FaceItem WHERE groupId = ? AND createDate >= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // groupId is bound as a long even though the parameter is an int; widening keeps the
        // value.
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, fromDate);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfDeletedForBabyId = _cursor.getColumnIndexOrThrow("deletedForBabyId");
            final int _cursorIndexOfFaceImageId = _cursor.getColumnIndexOrThrow("faceImageId");
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
            final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
            final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
            final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
            final int _cursorIndexOfCompareRatio = _cursor.getColumnIndexOrThrow("compareRatio");
            final int _cursorIndexOfImageCreateDate = _cursor.getColumnIndexOrThrow("imageCreateDate");
            final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
            final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfFaceRatio = _cursor.getColumnIndexOrThrow("faceRatio");
            final int _cursorIndexOfGlass = _cursor.getColumnIndexOrThrow("glass");
            final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
            final int _cursorIndexOfFront = _cursor.getColumnIndexOrThrow("front");
            final int _cursorIndexOfQuality = _cursor.getColumnIndexOrThrow("quality");
            final int _cursorIndexOfFeature = _cursor.getColumnIndexOrThrow("feature");
            final int _cursorIndexOfIsBaby = _cursor.getColumnIndexOrThrow("isBaby");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mimeType");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("modifyDate");
            final int _cursorIndexOfDetectBitmapWidth = _cursor.getColumnIndexOrThrow("detectBitmapWidth");
            final int _cursorIndexOfDetectBitmapHeight = _cursor.getColumnIndexOrThrow("detectBitmapHeight");
            // The numbered index names follow the column order: X/Y are leftTop, X2/Y2 rightTop,
            // X3/Y3 rightBottom, X4/Y4 leftBottom, X5/Y5 leftEye, X6/Y6 rightEye, X7/Y7 nose,
            // X8/Y8 mouthLeft, and X9/Y9 mouthRight.
            final int _cursorIndexOfX = _cursor.getColumnIndexOrThrow("leftTop_x");
            final int _cursorIndexOfY = _cursor.getColumnIndexOrThrow("leftTop_y");
            final int _cursorIndexOfX2 = _cursor.getColumnIndexOrThrow("rightTop_x");
            final int _cursorIndexOfY2 = _cursor.getColumnIndexOrThrow("rightTop_y");
            final int _cursorIndexOfX3 = _cursor.getColumnIndexOrThrow("rightBottom_x");
            final int _cursorIndexOfY3 = _cursor.getColumnIndexOrThrow("rightBottom_y");
            final int _cursorIndexOfX4 = _cursor.getColumnIndexOrThrow("leftBottom_x");
            final int _cursorIndexOfY4 = _cursor.getColumnIndexOrThrow("leftBottom_y");
            final int _cursorIndexOfX5 = _cursor.getColumnIndexOrThrow("leftEye_x");
            final int _cursorIndexOfY5 = _cursor.getColumnIndexOrThrow("leftEye_y");
            final int _cursorIndexOfX6 = _cursor.getColumnIndexOrThrow("rightEye_x");
            final int _cursorIndexOfY6 = _cursor.getColumnIndexOrThrow("rightEye_y");
            final int _cursorIndexOfX7 = _cursor.getColumnIndexOrThrow("nose_x");
            final int _cursorIndexOfY7 = _cursor.getColumnIndexOrThrow("nose_y");
            final int _cursorIndexOfX8 = _cursor.getColumnIndexOrThrow("mouthLeft_x");
            final int _cursorIndexOfY8 = _cursor.getColumnIndexOrThrow("mouthLeft_y");
            final int _cursorIndexOfX9 = _cursor.getColumnIndexOrThrow("mouthRight_x");
            final int _cursorIndexOfY9 = _cursor.getColumnIndexOrThrow("mouthRight_y");
            // Presized to the row count; no items in range gives an empty list.
            final List<FaceItem> _result = new ArrayList<FaceItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FaceItem _item;
                // All flat fields are read into locals first and copied onto the new FaceItem
                // afterwards. The values match a direct read into the object.
                final String _tmpDeletedForBabyId;
                _tmpDeletedForBabyId = _cursor.getString(_cursorIndexOfDeletedForBabyId);
                final long _tmpFaceImageId;
                _tmpFaceImageId = _cursor.getLong(_cursorIndexOfFaceImageId);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                final int _tmpImageID;
                _tmpImageID = _cursor.getInt(_cursorIndexOfImageID);
                final int _tmpFaceId;
                _tmpFaceId = _cursor.getInt(_cursorIndexOfFaceId);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final float _tmpCompareRatio;
                _tmpCompareRatio = _cursor.getFloat(_cursorIndexOfCompareRatio);
                final long _tmpImageCreateDate;
                _tmpImageCreateDate = _cursor.getLong(_cursorIndexOfImageCreateDate);
                final float _tmpAge;
                _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                final float _tmpCover;
                _tmpCover = _cursor.getFloat(_cursorIndexOfCover);
                final float _tmpFaceRatio;
                _tmpFaceRatio = _cursor.getFloat(_cursorIndexOfFaceRatio);
                final int _tmpGlass;
                _tmpGlass = _cursor.getInt(_cursorIndexOfGlass);
                final float _tmpRoll;
                _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
                final float _tmpFront;
                _tmpFront = _cursor.getFloat(_cursorIndexOfFront);
                final float _tmpQuality;
                _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
                final String _tmpFeature;
                _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
                final boolean _tmpIsBaby;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBaby);
                _tmpIsBaby = _tmp != 0;
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                final double _tmpLng;
                _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final int _tmpOrientation;
                _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final String _tmpMimeType;
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long _tmpModifyDate;
                _tmpModifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
                final int _tmpDetectBitmapWidth;
                _tmpDetectBitmapWidth = _cursor.getInt(_cursorIndexOfDetectBitmapWidth);
                final int _tmpDetectBitmapHeight;
                _tmpDetectBitmapHeight = _cursor.getInt(_cursorIndexOfDetectBitmapHeight);
                final FaceRectangle _tmpFaceRectangle;
                if (! (_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY) && _cursor.isNull(_cursorIndexOfX2) && _cursor.isNull(_cursorIndexOfY2) && _cursor.isNull(_cursorIndexOfX3) && _cursor.isNull(_cursorIndexOfY3) && _cursor.isNull(_cursorIndexOfX4) && _cursor.isNull(_cursorIndexOfY4))) {
                    final CoordinateItem _tmpLeftTop;
                    if (! (_cursor.isNull(_cursorIndexOfX) && _cursor.isNull(_cursorIndexOfY))) {
                        _tmpLeftTop = new CoordinateItem();
                        _tmpLeftTop.x = _cursor.getInt(_cursorIndexOfX);
                        _tmpLeftTop.y = _cursor.getInt(_cursorIndexOfY);
                    }  else  {
                        _tmpLeftTop = null;
                    }
                    final CoordinateItem _tmpRightTop;
                    if (! (_cursor.isNull(_cursorIndexOfX2) && _cursor.isNull(_cursorIndexOfY2))) {
                        _tmpRightTop = new CoordinateItem();
                        _tmpRightTop.x = _cursor.getInt(_cursorIndexOfX2);
                        _tmpRightTop.y = _cursor.getInt(_cursorIndexOfY2);
                    }  else  {
                        _tmpRightTop = null;
                    }
                    final CoordinateItem _tmpRightBottom;
                    if (! (_cursor.isNull(_cursorIndexOfX3) && _cursor.isNull(_cursorIndexOfY3))) {
                        _tmpRightBottom = new CoordinateItem();
                        _tmpRightBottom.x = _cursor.getInt(_cursorIndexOfX3);
                        _tmpRightBottom.y = _cursor.getInt(_cursorIndexOfY3);
                    }  else  {
                        _tmpRightBottom = null;
                    }
                    final CoordinateItem _tmpLeftBottom;
                    if (! (_cursor.isNull(_cursorIndexOfX4) && _cursor.isNull(_cursorIndexOfY4))) {
                        _tmpLeftBottom = new CoordinateItem();
                        _tmpLeftBottom.x = _cursor.getInt(_cursorIndexOfX4);
                        _tmpLeftBottom.y = _cursor.getInt(_cursorIndexOfY4);
                    }  else  {
                        _tmpLeftBottom = null;
                    }
                    _tmpFaceRectangle = new FaceRectangle();
                    _tmpFaceRectangle.leftTop = _tmpLeftTop;
                    _tmpFaceRectangle.rightTop = _tmpRightTop;
                    _tmpFaceRectangle.rightBottom = _tmpRightBottom;
                    _tmpFaceRectangle.leftBottom = _tmpLeftBottom;
                }  else  {
                    _tmpFaceRectangle = null;
                }
                final LandMark _tmpLandmark;
                // The landmark columns X5 to Y9 follow the same rule: at least one value is enough
                // to build the LandMark.
                if (! (_cursor.isNull(_cursorIndexOfX5) && _cursor.isNull(_cursorIndexOfY5) && _cursor.isNull(_cursorIndexOfX6) && _cursor.isNull(_cursorIndexOfY6) && _cursor.isNull(_cursorIndexOfX7) && _cursor.isNull(_cursorIndexOfY7) && _cursor.isNull(_cursorIndexOfX8) && _cursor.isNull(_cursorIndexOfY8) && _cursor.isNull(_cursorIndexOfX9) && _cursor.isNull(_cursorIndexOfY9))) {
                    final CoordinateItem _tmpLeftEye;
                    if (! (_cursor.isNull(_cursorIndexOfX5) && _cursor.isNull(_cursorIndexOfY5))) {
                        _tmpLeftEye = new CoordinateItem();
                        _tmpLeftEye.x = _cursor.getInt(_cursorIndexOfX5);
                        _tmpLeftEye.y = _cursor.getInt(_cursorIndexOfY5);
                    }  else  {
                        _tmpLeftEye = null;
                    }
                    final CoordinateItem _tmpRightEye;
                    if (! (_cursor.isNull(_cursorIndexOfX6) && _cursor.isNull(_cursorIndexOfY6))) {
                        _tmpRightEye = new CoordinateItem();
                        _tmpRightEye.x = _cursor.getInt(_cursorIndexOfX6);
                        _tmpRightEye.y = _cursor.getInt(_cursorIndexOfY6);
                    }  else  {
                        _tmpRightEye = null;
                    }
                    final CoordinateItem _tmpNose;
                    if (! (_cursor.isNull(_cursorIndexOfX7) && _cursor.isNull(_cursorIndexOfY7))) {
                        _tmpNose = new CoordinateItem();
                        _tmpNose.x = _cursor.getInt(_cursorIndexOfX7);
                        _tmpNose.y = _cursor.getInt(_cursorIndexOfY7);
                    }  else  {
                        _tmpNose = null;
                    }
                    final CoordinateItem _tmpMouthLeft;
                    if (! (_cursor.isNull(_cursorIndexOfX8) && _cursor.isNull(_cursorIndexOfY8))) {
                        _tmpMouthLeft = new CoordinateItem();
                        _tmpMouthLeft.x = _cursor.getInt(_cursorIndexOfX8);
                        _tmpMouthLeft.y = _cursor.getInt(_cursorIndexOfY8);
                    }  else  {
                        _tmpMouthLeft = null;
                    }
                    final CoordinateItem _tmpMouthRight;
                    if (! (_cursor.isNull(_cursorIndexOfX9) && _cursor.isNull(_cursorIndexOfY9))) {
                        _tmpMouthRight = new CoordinateItem();
                        _tmpMouthRight.x = _cursor.getInt(_cursorIndexOfX9);
                        _tmpMouthRight.y = _cursor.getInt(_cursorIndexOfY9);
                    }  else  {
                        _tmpMouthRight = null;
                    }
                    _tmpLandmark = new LandMark();
                    _tmpLandmark.leftEye = _tmpLeftEye;
                    _tmpLandmark.rightEye = _tmpRightEye;
                    _tmpLandmark.nose = _tmpNose;
                    _tmpLandmark.mouthLeft = _tmpMouthLeft;
                    _tmpLandmark.mouthRight = _tmpMouthRight;
                }  else  {
                    _tmpLandmark = null;
                }
                _item = new FaceItem();
                _item.deletedForBabyId = _tmpDeletedForBabyId;
                _item.faceImageId = _tmpFaceImageId;
                _item.groupId = _tmpGroupId;
                _item.imageID = _tmpImageID;
                _item.faceId = _tmpFaceId;
                _item.imagePath = _tmpImagePath;
                _item.compareRatio = _tmpCompareRatio;
                _item.imageCreateDate = _tmpImageCreateDate;
                _item.age = _tmpAge;
                _item.sex = _tmpSex;
                _item.cover = _tmpCover;
                _item.faceRatio = _tmpFaceRatio;
                _item.glass = _tmpGlass;
                _item.roll = _tmpRoll;
                _item.front = _tmpFront;
                _item.quality = _tmpQuality;
                _item.feature = _tmpFeature;
                _item.isBaby = _tmpIsBaby;
                _item.lat = _tmpLat;
                _item.lng = _tmpLng;
                _item.width = _tmpWidth;
                _item.height = _tmpHeight;
                _item.orientation = _tmpOrientation;
                _item.size = _tmpSize;
                _item.mimeType = _tmpMimeType;
                _item.createDate = _tmpCreateDate;
                _item.modifyDate = _tmpModifyDate;
                _item.setDetectBitmapWidth(_tmpDetectBitmapWidth);
                _item.setDetectBitmapHeight(_tmpDetectBitmapHeight);
                _item.faceRectangle = _tmpFaceRectangle;
                _item.landMark = _tmpLandmark;
                _result.add(_item);
            }
            // Empty when the group has no items from that date on.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<BabyFaceGroup>> loadBabyFaceGroupList(long babyId) {
        // Same query as loadBabyFaceGroupListWithoutLiveData, but observable.
        final String _sql = "SELECT * FROM BabyFaceGroup WHERE babyID = ?";
        // Acquired and bound once; every recompute reruns it with this babyId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, babyId);
        return new ComputableLiveData<List<BabyFaceGroup>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<BabyFaceGroup> compute() {
                if (_observer == null) {
                    // Only BabyFaceGroup is observed, so writes to other tables do not trigger a
                    // recompute.
                    _observer = new InvalidationTracker.Observer("BabyFaceGroup") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfBabyGroupID = _cursor.getColumnIndexOrThrow("babyGroupID");
                    final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
                    final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
                    final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
                    final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
                    // Presized to the row count; a baby with no groups gives an empty list.
                    final List<BabyFaceGroup> _result = new ArrayList<BabyFaceGroup>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BabyFaceGroup _item;
                        _item = new BabyFaceGroup();
                        final long _tmpBabyGroupID;
                        _tmpBabyGroupID = _cursor.getLong(_cursorIndexOfBabyGroupID);
                        _item.setBabyGroupID(_tmpBabyGroupID);
                        final long _tmpBabyID;
                        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                        _item.setBabyID(_tmpBabyID);
                        final int _tmpFaceGroupID;
                        _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
                        _item.setFaceGroupID(_tmpFaceGroupID);
                        final long _tmpRecordLastDate;
                        _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
                        _item.setRecordLastDate(_tmpRecordLastDate);
                        final int _tmpConfirm;
                        _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
                        // confirm is set on the field directly, while the other values go through
                        // setters.
                        _item.confirm = _tmpConfirm;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * A one-time read of the same rows as loadBabyFaceGroupList, on the calling thread, with no
     * observer.
     */
    @Override
    public List<BabyFaceGroup> loadBabyFaceGroupListWithoutLiveData(long babyId) {
        final String _sql = "SELECT * FROM BabyFaceGroup WHERE babyID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, babyId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfBabyGroupID = _cursor.getColumnIndexOrThrow("babyGroupID");
            final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
            final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
            final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
            final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
            final List<BabyFaceGroup> _result = new ArrayList<BabyFaceGroup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BabyFaceGroup _item;
                _item = new BabyFaceGroup();
                final long _tmpBabyGroupID;
                _tmpBabyGroupID = _cursor.getLong(_cursorIndexOfBabyGroupID);
                _item.setBabyGroupID(_tmpBabyGroupID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _item.setBabyID(_tmpBabyID);
                final int _tmpFaceGroupID;
                _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
                _item.setFaceGroupID(_tmpFaceGroupID);
                final long _tmpRecordLastDate;
                _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
                _item.setRecordLastDate(_tmpRecordLastDate);
                final int _tmpConfirm;
                _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
                _item.confirm = _tmpConfirm;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A Single of the face groups bound to one baby, each with its face items, fetched in one
     * transaction per subscription.
     */
    @Override
    public Single<List<FaceGroupQuery>> queryFaceGroupByBabyId(long id) {
        // An exact match on bindedBabyId. For example, for id 7 the groups bound to 7 are
        // returned, and groups bound to 0 or 8 are not.
        final String _sql = "select * from FaceGroup where bindedBabyId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return Single.fromCallable(new Callable<List<FaceGroupQuery>>() {
            @Override
            public List<FaceGroupQuery> call() throws Exception {
                // Each subscription opens a transaction so that the group rows and their items are
                // read from the same state.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        final ArrayMap<Long, ArrayList<FaceItem>> _collectionFaceItemList = new ArrayMap<Long, ArrayList<FaceItem>>();
                        int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                        final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
                        final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                        final int _cursorIndexOfBindedBabyId = _cursor.getColumnIndexOrThrow("bindedBabyId");
                        final int _cursorIndexOfShowOnAdapter = _cursor.getColumnIndexOrThrow("showOnAdapter");
                        final int _cursorIndexOfUnbindBabyId = _cursor.getColumnIndexOrThrow("unbindBabyId");
                        final List<FaceGroupQuery> _result = new ArrayList<FaceGroupQuery>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final FaceGroupQuery _item;
                            final FaceGroup _tmpFaceGroup;
                            // A FaceGroup is built unless all six of its columns are NULL.
                            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfBindedBabyId) && _cursor.isNull(_cursorIndexOfShowOnAdapter) && _cursor.isNull(_cursorIndexOfUnbindBabyId))) {
                                _tmpFaceGroup = new FaceGroup();
                                _tmpFaceGroup.groupId = _cursor.getInt(_cursorIndexOfGroupId);
                                _tmpFaceGroup.recordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
                                _tmpFaceGroup.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                                _tmpFaceGroup.bindedBabyId = _cursor.getLong(_cursorIndexOfBindedBabyId);
                                _tmpFaceGroup.showOnAdapter = _cursor.getInt(_cursorIndexOfShowOnAdapter);
                                _tmpFaceGroup.unbindBabyId = _cursor.getString(_cursorIndexOfUnbindBabyId);
                            }  else  {
                                _tmpFaceGroup = null;
                            }
                            _item = new FaceGroupQuery();
                            // Items are attached only for a non-NULL groupId, through a list
                            // shared by every row with that id.
                            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                ArrayList<FaceItem> _tmpFaceItemListCollection = _collectionFaceItemList.get(_tmpKey);
                                if (_tmpFaceItemListCollection == null) {
                                    _tmpFaceItemListCollection = new ArrayList<FaceItem>();
                                    _collectionFaceItemList.put(_tmpKey, _tmpFaceItemListCollection);
                                }
                                _item.faceItemList = _tmpFaceItemListCollection;
                            }
                            _item.faceGroup = _tmpFaceGroup;
                            _result.add(_item);
                        }
                        // Fills each collected group's list with its face items before the result
                        // is returned.
                        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
                        if(_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        // Marked successful only after the item fetch has finished.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  /**
   * Fills the lists in _map with the FaceItem rows whose groupId is among the map's keys. The
   * lists are the same objects the callers already placed on their FaceGroupQuery entries, so
   * nothing is returned. The reads run inside whatever transaction the caller holds.
   */
  private void __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(
      ArrayMap<Long, ArrayList<FaceItem>> _map) {
    // The key set is a view of the map. It is used both to size the IN list and to supply the
    // bound values.
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map means no group had a non-NULL groupId, so the query is skipped.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so large maps are fetched in chunks
    if (_map.size() > 999) {
      // Example: 2,000 keys go out as chunks of 999, 999 and 2, each through a recursive call on a
      // smaller map.
      ArrayMap<Long, ArrayList<FaceItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<FaceItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so items added during a chunk's query
        // land in the callers' lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_tmpInnerMap);
          // A fresh map starts the next chunk; the previous one has already been filled.
          _tmpInnerMap = new ArrayMap<Long, ArrayList<FaceItem>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial chunk, such as the final 2 keys in the 2,000-key example.
      if(_tmpIndex > 0) {
        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also reaching the single-query path below.
      return;
    }
    // Builds the IN query. For example, three keys give IN (?,?,?) with three bound values.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `deletedForBabyId`,`faceImageId`,`groupId`,`imageID`,`faceId`,`imagePath`,`compareRatio`,`imageCreateDate`,`age`,`sex`,`cover`,`faceRatio`,`glass`,`roll`,`front`,`quality`,`feature`,`isBaby`,`lat`,`lng`,`width`,`height`,`orientation`,`size`,`mimeType`,`createDate`,`modifyDate`,`detectBitmapWidth`,`detectBitmapHeight`,`leftTop_x`,`leftTop_y`,`rightTop_x`,`rightTop_y`,`rightBottom_x`,`rightBottom_y`,`leftBottom_x`,`leftBottom_y`,`leftEye_x`,`leftEye_y`,`rightEye_x`,`rightEye_y`,`nose_x`,`nose_y`,`mouthLeft_x`,`mouthLeft_y`,`mouthRight_x`,`mouthRight_y`");
    _stringBuilder.append(" FROM `FaceItem` WHERE `groupId` IN (");
    // The size is read once so that the placeholder count and the argument count agree.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder. A null key binds NULL, which
    // matches no row under IN.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    // Runs on the caller's thread, inside the caller's open transaction; this helper opens none of
    // its own.
    Cursor _cursor = __db.query(_stmt);
    try {
      // Without a groupId column there is no way to match rows to groups, so the lists are left as
      // they are.
      final int _itemKeyIndex = _cursor.getColumnIndex("groupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining indexes map every FaceItem field, with the same layout as the other face
      // item readers.
      final int _cursorIndexOfDeletedForBabyId = _cursor.getColumnIndexOrThrow("deletedForBabyId");
      final int _cursorIndexOfFaceImageId = _cursor.getColumnIndexOrThrow("faceImageId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfImageID = _cursor.getColumnIndexOrThrow("imageID");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfCompareRatio = _cursor.getColumnIndexOrThrow("compareRatio");
      final int _cursorIndexOfImageCreateDate = _cursor.getColumnIndexOrThrow("imageCreateDate");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfFaceRatio = _cursor.getColumnIndexOrThrow("faceRatio");
      final int _cursorIndexOfGlass = _cursor.getColumnIndexOrThrow("glass");
      final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
      final int _cursorIndexOfFront = _cursor.getColumnIndexOrThrow("front");
      final int _cursorIndexOfQuality = _cursor.getColumnIndexOrThrow("quality");
      final int _cursorIndexOfFeature = _cursor.getColumnIndexOrThrow("feature");
      final int _cursorIndexOfIsBaby = _cursor.getColumnIndexOrThrow("isBaby");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfOrientation = _cursor.getColumnIndexOrThrow("orientation");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mimeType");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfModifyDate = _cursor.getColumnIndexOrThrow("modifyDate");
      final int _cursorIndexOfDetectBitmapWidth = _cursor.getColumnIndexOrThrow("detectBitmapWidth");
      final int _cursorIndexOfDetectBitmapHeight = _cursor.getColumnIndexOrThrow("detectBitmapHeight");
      final int _cursorIndexOfLeftTopX = _cursor.getColumnIndexOrThrow("leftTop_x");
      final int _cursorIndexOfLeftTopY = _cursor.getColumnIndexOrThrow("leftTop_y");
      final int _cursorIndexOfRightTopX = _cursor.getColumnIndexOrThrow("rightTop_x");
      final int _cursorIndexOfRightTopY = _cursor.getColumnIndexOrThrow("rightTop_y");
      final int _cursorIndexOfRightBottomX = _cursor.getColumnIndexOrThrow("rightBottom_x");
      final int _cursorIndexOfRightBottomY = _cursor.getColumnIndexOrThrow("rightBottom_y");
      final int _cursorIndexOfLeftBottomX = _cursor.getColumnIndexOrThrow("leftBottom_x");
      final int _cursorIndexOfLeftBottomY = _cursor.getColumnIndexOrThrow("leftBottom_y");
      final int _cursorIndexOfLeftEyeX = _cursor.getColumnIndexOrThrow("leftEye_x");
      final int _cursorIndexOfLeftEyeY = _cursor.getColumnIndexOrThrow("leftEye_y");
      final int _cursorIndexOfRightEyeX = _cursor.getColumnIndexOrThrow("rightEye_x");
      final int _cursorIndexOfRightEyeY = _cursor.getColumnIndexOrThrow("rightEye_y");
      final int _cursorIndexOfNoseX = _cursor.getColumnIndexOrThrow("nose_x");
      final int _cursorIndexOfNoseY = _cursor.getColumnIndexOrThrow("nose_y");
      final int _cursorIndexOfMouthLeftX = _cursor.getColumnIndexOrThrow("mouthLeft_x");
      final int _cursorIndexOfMouthLeftY = _cursor.getColumnIndexOrThrow("mouthLeft_y");
      final int _cursorIndexOfMouthRightX = _cursor.getColumnIndexOrThrow("mouthRight_x");
      final int _cursorIndexOfMouthRightY = _cursor.getColumnIndexOrThrow("mouthRight_y");
      // One pass over all returned rows; each row is routed to its group's list.
      while(_cursor.moveToNext()) {
        // Rows with a NULL groupId cannot be matched to a group and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each row goes to the list for its groupId. The lookup boxes the long the same way the
          // callers boxed their keys, and a row is added only when its key is in _map.
          ArrayList<FaceItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FaceItem _item_1;
            final String _tmpDeletedForBabyId;
            _tmpDeletedForBabyId = _cursor.getString(_cursorIndexOfDeletedForBabyId);
            final long _tmpFaceImageId;
            _tmpFaceImageId = _cursor.getLong(_cursorIndexOfFaceImageId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpImageID;
            _tmpImageID = _cursor.getInt(_cursorIndexOfImageID);
            final int _tmpFaceId;
            _tmpFaceId = _cursor.getInt(_cursorIndexOfFaceId);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final float _tmpCompareRatio;
            _tmpCompareRatio = _cursor.getFloat(_cursorIndexOfCompareRatio);
            final long _tmpImageCreateDate;
            _tmpImageCreateDate = _cursor.getLong(_cursorIndexOfImageCreateDate);
            final float _tmpAge;
            _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final float _tmpCover;
            _tmpCover = _cursor.getFloat(_cursorIndexOfCover);
            final float _tmpFaceRatio;
            _tmpFaceRatio = _cursor.getFloat(_cursorIndexOfFaceRatio);
            final int _tmpGlass;
            _tmpGlass = _cursor.getInt(_cursorIndexOfGlass);
            final float _tmpRoll;
            _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
            final float _tmpFront;
            _tmpFront = _cursor.getFloat(_cursorIndexOfFront);
            final float _tmpQuality;
            _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
            final String _tmpFeature;
            _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
            final boolean _tmpIsBaby;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBaby);
            // Any non-zero stored isBaby value reads as true.
            _tmpIsBaby = _tmp != 0;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpOrientation;
            _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpModifyDate;
            _tmpModifyDate = _cursor.getLong(_cursorIndexOfModifyDate);
            final int _tmpDetectBitmapWidth;
            _tmpDetectBitmapWidth = _cursor.getInt(_cursorIndexOfDetectBitmapWidth);
            final int _tmpDetectBitmapHeight;
            _tmpDetectBitmapHeight = _cursor.getInt(_cursorIndexOfDetectBitmapHeight);
            final FaceRectangle _tmpFaceRectangle;
            if (!(_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY))) {
              final CoordinateItem _tmpLeftTop;
              if (!(_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY))) {
                _tmpLeftTop = new CoordinateItem();
                _tmpLeftTop.x = _cursor.getInt(_cursorIndexOfLeftTopX);
                _tmpLeftTop.y = _cursor.getInt(_cursorIndexOfLeftTopY);
              }  else  {
                _tmpLeftTop = null;
              }
              final CoordinateItem _tmpRightTop;
              if (!(_cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY))) {
                _tmpRightTop = new CoordinateItem();
                _tmpRightTop.x = _cursor.getInt(_cursorIndexOfRightTopX);
                _tmpRightTop.y = _cursor.getInt(_cursorIndexOfRightTopY);
              }  else  {
                _tmpRightTop = null;
              }
              final CoordinateItem _tmpRightBottom;
              if (!(_cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY))) {
                _tmpRightBottom = new CoordinateItem();
                _tmpRightBottom.x = _cursor.getInt(_cursorIndexOfRightBottomX);
                _tmpRightBottom.y = _cursor.getInt(_cursorIndexOfRightBottomY);
              }  else  {
                _tmpRightBottom = null;
              }
              final CoordinateItem _tmpLeftBottom;
              if (!(_cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY))) {
                _tmpLeftBottom = new CoordinateItem();
                _tmpLeftBottom.x = _cursor.getInt(_cursorIndexOfLeftBottomX);
                _tmpLeftBottom.y = _cursor.getInt(_cursorIndexOfLeftBottomY);
              }  else  {
                _tmpLeftBottom = null;
              }
              _tmpFaceRectangle = new FaceRectangle();
              _tmpFaceRectangle.leftTop = _tmpLeftTop;
              _tmpFaceRectangle.rightTop = _tmpRightTop;
              _tmpFaceRectangle.rightBottom = _tmpRightBottom;
              _tmpFaceRectangle.leftBottom = _tmpLeftBottom;
            }  else  {
              _tmpFaceRectangle = null;
            }
            final LandMark _tmpLandMark;
            if (!(_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY) && _cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY) && _cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY) && _cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY) && _cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY))) {
              final CoordinateItem _tmpLeftEye;
              if (!(_cursor.isNull(_cursorIndexOfLeftEyeX) && _cursor.isNull(_cursorIndexOfLeftEyeY))) {
                _tmpLeftEye = new CoordinateItem();
                _tmpLeftEye.x = _cursor.getInt(_cursorIndexOfLeftEyeX);
                _tmpLeftEye.y = _cursor.getInt(_cursorIndexOfLeftEyeY);
              }  else  {
                _tmpLeftEye = null;
              }
              final CoordinateItem _tmpRightEye;
              if (!(_cursor.isNull(_cursorIndexOfRightEyeX) && _cursor.isNull(_cursorIndexOfRightEyeY))) {
                _tmpRightEye = new CoordinateItem();
                _tmpRightEye.x = _cursor.getInt(_cursorIndexOfRightEyeX);
                _tmpRightEye.y = _cursor.getInt(_cursorIndexOfRightEyeY);
              }  else  {
                _tmpRightEye = null;
              }
              final CoordinateItem _tmpNose;
              if (!(_cursor.isNull(_cursorIndexOfNoseX) && _cursor.isNull(_cursorIndexOfNoseY))) {
                _tmpNose = new CoordinateItem();
                _tmpNose.x = _cursor.getInt(_cursorIndexOfNoseX);
                _tmpNose.y = _cursor.getInt(_cursorIndexOfNoseY);
              }  else  {
                _tmpNose = null;
              }
              final CoordinateItem _tmpMouthLeft;
              if (!(_cursor.isNull(_cursorIndexOfMouthLeftX) && _cursor.isNull(_cursorIndexOfMouthLeftY))) {
                _tmpMouthLeft = new CoordinateItem();
                _tmpMouthLeft.x = _cursor.getInt(_cursorIndexOfMouthLeftX);
                _tmpMouthLeft.y = _cursor.getInt(_cursorIndexOfMouthLeftY);
              }  else  {
                _tmpMouthLeft = null;
              }
              final CoordinateItem _tmpMouthRight;
              if (!(_cursor.isNull(_cursorIndexOfMouthRightX) && _cursor.isNull(_cursorIndexOfMouthRightY))) {
                _tmpMouthRight = new CoordinateItem();
                _tmpMouthRight.x = _cursor.getInt(_cursorIndexOfMouthRightX);
                _tmpMouthRight.y = _cursor.getInt(_cursorIndexOfMouthRightY);
              }  else  {
                _tmpMouthRight = null;
              }
              _tmpLandMark = new LandMark();
              _tmpLandMark.leftEye = _tmpLeftEye;
              _tmpLandMark.rightEye = _tmpRightEye;
              _tmpLandMark.nose = _tmpNose;
              _tmpLandMark.mouthLeft = _tmpMouthLeft;
              _tmpLandMark.mouthRight = _tmpMouthRight;
            }  else  {
              _tmpLandMark = null;
            }
            _item_1 = new FaceItem();
            _item_1.deletedForBabyId = _tmpDeletedForBabyId;
            _item_1.faceImageId = _tmpFaceImageId;
            _item_1.groupId = _tmpGroupId;
            _item_1.imageID = _tmpImageID;
            _item_1.faceId = _tmpFaceId;
            _item_1.imagePath = _tmpImagePath;
            _item_1.compareRatio = _tmpCompareRatio;
            _item_1.imageCreateDate = _tmpImageCreateDate;
            _item_1.age = _tmpAge;
            _item_1.sex = _tmpSex;
            _item_1.cover = _tmpCover;
            _item_1.faceRatio = _tmpFaceRatio;
            _item_1.glass = _tmpGlass;
            _item_1.roll = _tmpRoll;
            _item_1.front = _tmpFront;
            _item_1.quality = _tmpQuality;
            _item_1.feature = _tmpFeature;
            _item_1.isBaby = _tmpIsBaby;
            _item_1.lat = _tmpLat;
            _item_1.lng = _tmpLng;
            _item_1.width = _tmpWidth;
            _item_1.height = _tmpHeight;
            _item_1.orientation = _tmpOrientation;
            _item_1.size = _tmpSize;
            _item_1.mimeType = _tmpMimeType;
            _item_1.createDate = _tmpCreateDate;
            _item_1.modifyDate = _tmpModifyDate;
            _item_1.setDetectBitmapWidth(_tmpDetectBitmapWidth);
            _item_1.setDetectBitmapHeight(_tmpDetectBitmapHeight);
            _item_1.faceRectangle = _tmpFaceRectangle;
            _item_1.landMark = _tmpLandMark;
            // Items are appended in cursor order. There is no ORDER BY, so the order within a
            // group is left to SQLite.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed whether the loop finishes or throws.
      _cursor.close();
    }
  }

  /**
   * Throws any Throwable without wrapping it and without declaring checked types. The cast to T is
   * unchecked and erased, so the original object is thrown as it is, while the RuntimeException
   * return type lets callers put throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
