package com.solderio.time.house.android.db;
import android.arch.persistence.a.h_2;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.arch.persistence.room.w;

import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;

/**
 * Reads and writes the Baby, BabyGrowth, FaceItem and FaceGroup tables of the database given to
 * the constructor. Each statement below is created once here and reused for every call.
 */
public class BabyDao_Impl extends BabyDao {
  private final w __db;

  private final j __insertionAdapterOfBaby;

  private final j __insertionAdapterOfBabyGrowth;

  private final j __insertionAdapterOfFaceItem;

  private final j __insertionAdapterOfFaceGroup;

  private final i __deletionAdapterOfFaceGroup;

  private final i __deletionAdapterOfFaceItem;

  private final i __updateAdapterOfBaby;

  private final i __updateAdapterOfFaceItem;

  private final i __updateAdapterOfFaceGroup;

  private final ac __preparedStmtOfDelete;

  private final ac __preparedStmtOfUpdateAvatarUnpost;

  private final ac __preparedStmtOfUpdateAvatar;

  private final ac __preparedStmtOfUpdateAvatarThumbUrl;

  private final ac __preparedStmtOfUpdateCover;

  private final ac __preparedStmtOfUpdateSecret;

  private final ac __preparedStmtOfUpdateNickName;

  private final ac __preparedStmtOfUpdateBirthday;

  private final ac __preparedStmtOfUpdateRecordCount;

  private final ac __preparedStmtOfUpdateSex;

  private final ac __preparedStmtOfUpdateBlood;

  private final ac __preparedStmtOfDeleteAll;

  private final ac __preparedStmtOfDeleteBabyList;

  private final ac __preparedStmtOfDeleteFaceItem;

  private final ac __preparedStmtOfDeleteAllFaceItems;

  private final ac __preparedStmtOfDeleteAllFaceGroups;

  private final ac __preparedStmtOfUpdateFaceGroupByBabyId;

  /**
   * All adapters and statements share __db. No query runs in this constructor; each one only
   * supplies its SQL text.
   */
  public BabyDao_Impl(w __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaby = new j<Baby>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets SQLite delete any existing row that conflicts on a unique key and
        // insert this one in its place. Saving a Baby therefore overwrites all 27 columns at once,
        // including counts and URLs the caller may not have meant to change.
        return "INSERT OR REPLACE INTO `Baby`(`babyID`,`createID`,`nickName`,`babyType`,`birthday`,`sex`,`avatarUrl`,`avatarThumbUrl`,`defAvatarUrl`,`coverUrl`,`updateDate`,`createDate`,`height`,`weight`,`albumCount`,`recordCount`,`relativesNum`,`blood`,`recordLastDate`,`head`,`secret`,`status`,`motherCount`,`fatherCount`,`inviteRootUrl`,`isNotify`,`avatarStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, Baby value) {
        stmt.a(1, value.getBabyID());
        stmt.a(2, value.getCreateID());
        // Each nullable String is checked before binding, so a null never reaches the two-argument
        // call. The position still gets the one-argument call, so no placeholder is skipped.
        // Positions bound without a check come from getters whose values are not null-checked
        // here.
        if (value.getNickName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getNickName());
        }
        stmt.a(4, value.getBabyType());
        stmt.a(5, value.getBirthday());
        stmt.a(6, value.getSex());
        if (value.getAvatarUrl() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getAvatarUrl());
        }
        if (value.getAvatarThumbUrl() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getAvatarThumbUrl());
        }
        if (value.getDefAvatarUrl() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getDefAvatarUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getCoverUrl());
        }
        stmt.a(11, value.getUpdateDate());
        stmt.a(12, value.getCreateDate());
        stmt.a(13, value.getHeight());
        stmt.a(14, value.getWeight());
        stmt.a(15, value.getAlbumCount());
        stmt.a(16, value.getRecordCount());
        stmt.a(17, value.getRelativesNum());
        stmt.a(18, value.getBlood());
        stmt.a(19, value.getRecordLastDate());
        stmt.a(20, value.getHead());
        if (value.getSecret() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.getSecret());
        }
        stmt.a(22, value.getStatus());
        stmt.a(23, value.getMotherCount());
        stmt.a(24, value.getFatherCount());
        if (value.getInviteRootUrl() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getInviteRootUrl());
        }
        stmt.a(26, value.getIsNotify());
        stmt.a(27, value.getAvatarStatus());
      }
    };
    this.__insertionAdapterOfBabyGrowth = new j<BabyGrowth>(__db) {
      @Override
      public String createQuery() {
        // The column names growth_babyID and growth_updateDate differ from the getters getBabyID
        // and getUpdateDate bound at positions 2 and 4. Renaming either side must keep that
        // pairing.
        return "INSERT OR REPLACE INTO `BabyGrowth`(`growthID`,`growth_babyID`,`growthDate`,`growth_updateDate`,`height`,`weight`,`head`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, BabyGrowth value) {
        stmt.a(1, value.getGrowthID());
        stmt.a(2, value.getBabyID());
        stmt.a(3, value.getGrowthDate());
        stmt.a(4, value.getUpdateDate());
        stmt.a(5, value.getHeight());
        stmt.a(6, value.getWeight());
        stmt.a(7, value.getHead());
      }
    };
    this.__insertionAdapterOfFaceItem = new j<FaceItem>(__db) {
      @Override
      public String createQuery() {
        // Positions 30 to 37 hold the four corners of faceRectangle as x,y pairs (leftTop 30/31,
        // rightTop 32/33, rightBottom 34/35, leftBottom 36/37), and positions 38 to 47 hold the
        // five landMark points the same way. That gives 47 columns and 47 placeholders. A new
        // column must go into this list, the bind below and the update adapter together, or every
        // later position shifts.
        return "INSERT OR REPLACE INTO `FaceItem`(`deletedForBabyId`,`faceImageId`,`groupId`,`imageID`,`faceId`,`imagePath`,`compareRatio`,`imageCreateDate`,`age`,`sex`,`cover`,`faceRatio`,`glass`,`roll`,`front`,`quality`,`feature`,`isBaby`,`lat`,`lng`,`width`,`height`,`orientation`,`size`,`mimeType`,`createDate`,`modifyDate`,`detectBitmapWidth`,`detectBitmapHeight`,`leftTop_x`,`leftTop_y`,`rightTop_x`,`rightTop_y`,`rightBottom_x`,`rightBottom_y`,`leftBottom_x`,`leftBottom_y`,`leftEye_x`,`leftEye_y`,`rightEye_x`,`rightEye_y`,`nose_x`,`nose_y`,`mouthLeft_x`,`mouthLeft_y`,`mouthRight_x`,`mouthRight_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, FaceItem value) {
        // deletedForBabyId, imagePath, feature and mimeType are the only FaceItem fields checked
        // for null. Every other field is bound directly from its value.
        if (value.deletedForBabyId == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.deletedForBabyId);
        }
        stmt.a(2, value.faceImageId);
        stmt.a(3, value.groupId);
        stmt.a(4, value.imageID);
        stmt.a(5, value.faceId);
        if (value.imagePath == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.imagePath);
        }
        stmt.a(7, value.compareRatio);
        stmt.a(8, value.imageCreateDate);
        stmt.a(9, value.age);
        stmt.a(10, value.sex);
        stmt.a(11, value.cover);
        stmt.a(12, value.faceRatio);
        stmt.a(13, value.glass);
        stmt.a(14, value.roll);
        stmt.a(15, value.front);
        stmt.a(16, value.quality);
        if (value.feature == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.feature);
        }
        final int _tmp;
        // SQLite has no boolean type, so isBaby is stored as 1 for true and 0 for false. Code
        // reading the column back must treat any non-zero value as true.
        _tmp = value.isBaby ? 1 : 0;
        stmt.a(18, _tmp);
        stmt.a(19, value.lat);
        stmt.a(20, value.lng);
        stmt.a(21, value.width);
        stmt.a(22, value.height);
        stmt.a(23, value.orientation);
        stmt.a(24, value.size);
        if (value.mimeType == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.mimeType);
        }
        stmt.a(26, value.createDate);
        stmt.a(27, value.modifyDate);
        stmt.a(28, value.getDetectBitmapWidth());
        stmt.a(29, value.getDetectBitmapHeight());
        final FaceRectangle _tmpFaceRectangle;
        _tmpFaceRectangle = value.faceRectangle;
        // Each corner is checked on its own, so a rectangle with one null corner still writes the
        // other three. Only the null corner's x and y positions take the one-argument form.
        if (_tmpFaceRectangle != null) {
          final CoordinateItem _tmpLeftTop;
          _tmpLeftTop = _tmpFaceRectangle.leftTop;
          if (_tmpLeftTop != null) {
            stmt.a(30, _tmpLeftTop.x);
            stmt.a(31, _tmpLeftTop.y);
          } else {
            stmt.a(30);
            stmt.a(31);
          }
          final CoordinateItem _tmpRightTop;
          _tmpRightTop = _tmpFaceRectangle.rightTop;
          if (_tmpRightTop != null) {
            stmt.a(32, _tmpRightTop.x);
            stmt.a(33, _tmpRightTop.y);
          } else {
            stmt.a(32);
            stmt.a(33);
          }
          final CoordinateItem _tmpRightBottom;
          _tmpRightBottom = _tmpFaceRectangle.rightBottom;
          if (_tmpRightBottom != null) {
            stmt.a(34, _tmpRightBottom.x);
            stmt.a(35, _tmpRightBottom.y);
          } else {
            stmt.a(34);
            stmt.a(35);
          }
          final CoordinateItem _tmpLeftBottom;
          _tmpLeftBottom = _tmpFaceRectangle.leftBottom;
          if (_tmpLeftBottom != null) {
            stmt.a(36, _tmpLeftBottom.x);
            stmt.a(37, _tmpLeftBottom.y);
          } else {
            stmt.a(36);
            stmt.a(37);
          }
        } else {
          stmt.a(30);
          stmt.a(31);
          stmt.a(32);
          stmt.a(33);
          stmt.a(34);
          stmt.a(35);
          stmt.a(36);
          stmt.a(37);
        }
        final LandMark _tmpLandMark;
        _tmpLandMark = value.landMark;
        if (_tmpLandMark != null) {
          final CoordinateItem _tmpLeftEye;
          _tmpLeftEye = _tmpLandMark.leftEye;
          if (_tmpLeftEye != null) {
            stmt.a(38, _tmpLeftEye.x);
            stmt.a(39, _tmpLeftEye.y);
          } else {
            stmt.a(38);
            stmt.a(39);
          }
          final CoordinateItem _tmpRightEye;
          _tmpRightEye = _tmpLandMark.rightEye;
          if (_tmpRightEye != null) {
            stmt.a(40, _tmpRightEye.x);
            stmt.a(41, _tmpRightEye.y);
          } else {
            stmt.a(40);
            stmt.a(41);
          }
          final CoordinateItem _tmpNose;
          _tmpNose = _tmpLandMark.nose;
          if (_tmpNose != null) {
            stmt.a(42, _tmpNose.x);
            stmt.a(43, _tmpNose.y);
          } else {
            stmt.a(42);
            stmt.a(43);
          }
          final CoordinateItem _tmpMouthLeft;
          _tmpMouthLeft = _tmpLandMark.mouthLeft;
          if (_tmpMouthLeft != null) {
            stmt.a(44, _tmpMouthLeft.x);
            stmt.a(45, _tmpMouthLeft.y);
          } else {
            stmt.a(44);
            stmt.a(45);
          }
          final CoordinateItem _tmpMouthRight;
          _tmpMouthRight = _tmpLandMark.mouthRight;
          if (_tmpMouthRight != null) {
            stmt.a(46, _tmpMouthRight.x);
            stmt.a(47, _tmpMouthRight.y);
          } else {
            stmt.a(46);
            stmt.a(47);
          }
        } else {
          stmt.a(38);
          stmt.a(39);
          stmt.a(40);
          stmt.a(41);
          stmt.a(42);
          stmt.a(43);
          stmt.a(44);
          stmt.a(45);
          stmt.a(46);
          stmt.a(47);
        }
      }
    };
    this.__insertionAdapterOfFaceGroup = new j<FaceGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaceGroup`(`groupId`,`recordLastDate`,`createTime`,`bindedBabyId`,`showOnAdapter`,`unbindBabyId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, FaceGroup value) {
        stmt.a(1, value.groupId);
        stmt.a(2, value.recordLastDate);
        stmt.a(3, value.createTime);
        stmt.a(4, value.bindedBabyId);
        stmt.a(5, value.showOnAdapter);
        // unbindBabyId is the only FaceGroup field checked for null. bindedBabyId at position 4 is
        // bound without a check.
        if (value.unbindBabyId == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.unbindBabyId);
        }
      }
    };
    this.__deletionAdapterOfFaceGroup = new i<FaceGroup>(__db) {
      @Override
      public String createQuery() {
        // FaceGroup rows are matched by groupId alone, so deleting one group object removes the
        // single row with that id.
        return "DELETE FROM `FaceGroup` WHERE `groupId` = ?";
      }

      @Override
      public void bind(h_2 stmt, FaceGroup value) {
        stmt.a(1, value.groupId);
      }
    };
    this.__deletionAdapterOfFaceItem = new i<FaceItem>(__db) {
      @Override
      public String createQuery() {
        // FaceItem rows are matched by faceId here, not by faceImageId or imageID.
        return "DELETE FROM `FaceItem` WHERE `faceId` = ?";
      }

      @Override
      public void bind(h_2 stmt, FaceItem value) {
        stmt.a(1, value.faceId);
      }
    };
    this.__updateAdapterOfBaby = new i<Baby>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes SQLite stop this statement on a constraint violation and undo its
        // own changes. Earlier statements in the same transaction are kept.
        return "UPDATE OR ABORT `Baby` SET `babyID` = ?,`createID` = ?,`nickName` = ?,`babyType` = ?,`birthday` = ?,`sex` = ?,`avatarUrl` = ?,`avatarThumbUrl` = ?,`defAvatarUrl` = ?,`coverUrl` = ?,`updateDate` = ?,`createDate` = ?,`height` = ?,`weight` = ?,`albumCount` = ?,`recordCount` = ?,`relativesNum` = ?,`blood` = ?,`recordLastDate` = ?,`head` = ?,`secret` = ?,`status` = ?,`motherCount` = ?,`fatherCount` = ?,`inviteRootUrl` = ?,`isNotify` = ?,`avatarStatus` = ? WHERE `babyID` = ?";
      }

      // The binding must match the insertion adapter above position for position, with one extra
      // WHERE value at the end.
      @Override
      public void bind(h_2 stmt, Baby value) {
        stmt.a(1, value.getBabyID());
        stmt.a(2, value.getCreateID());
        if (value.getNickName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getNickName());
        }
        stmt.a(4, value.getBabyType());
        stmt.a(5, value.getBirthday());
        stmt.a(6, value.getSex());
        if (value.getAvatarUrl() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getAvatarUrl());
        }
        if (value.getAvatarThumbUrl() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getAvatarThumbUrl());
        }
        if (value.getDefAvatarUrl() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getDefAvatarUrl());
        }
        if (value.getCoverUrl() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getCoverUrl());
        }
        stmt.a(11, value.getUpdateDate());
        stmt.a(12, value.getCreateDate());
        stmt.a(13, value.getHeight());
        stmt.a(14, value.getWeight());
        stmt.a(15, value.getAlbumCount());
        stmt.a(16, value.getRecordCount());
        stmt.a(17, value.getRelativesNum());
        stmt.a(18, value.getBlood());
        stmt.a(19, value.getRecordLastDate());
        stmt.a(20, value.getHead());
        if (value.getSecret() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.getSecret());
        }
        stmt.a(22, value.getStatus());
        stmt.a(23, value.getMotherCount());
        stmt.a(24, value.getFatherCount());
        if (value.getInviteRootUrl() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getInviteRootUrl());
        }
        stmt.a(26, value.getIsNotify());
        stmt.a(27, value.getAvatarStatus());
        // Position 28 feeds the WHERE clause. It repeats position 1, so the row is matched by the
        // babyID it already has. Changing a baby's id through this adapter matches no row.
        stmt.a(28, value.getBabyID());
      }
    };
    this.__updateAdapterOfFaceItem = new i<FaceItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FaceItem` SET `deletedForBabyId` = ?,`faceImageId` = ?,`groupId` = ?,`imageID` = ?,`faceId` = ?,`imagePath` = ?,`compareRatio` = ?,`imageCreateDate` = ?,`age` = ?,`sex` = ?,`cover` = ?,`faceRatio` = ?,`glass` = ?,`roll` = ?,`front` = ?,`quality` = ?,`feature` = ?,`isBaby` = ?,`lat` = ?,`lng` = ?,`width` = ?,`height` = ?,`orientation` = ?,`size` = ?,`mimeType` = ?,`createDate` = ?,`modifyDate` = ?,`detectBitmapWidth` = ?,`detectBitmapHeight` = ?,`leftTop_x` = ?,`leftTop_y` = ?,`rightTop_x` = ?,`rightTop_y` = ?,`rightBottom_x` = ?,`rightBottom_y` = ?,`leftBottom_x` = ?,`leftBottom_y` = ?,`leftEye_x` = ?,`leftEye_y` = ?,`rightEye_x` = ?,`rightEye_y` = ?,`nose_x` = ?,`nose_y` = ?,`mouthLeft_x` = ?,`mouthLeft_y` = ?,`mouthRight_x` = ?,`mouthRight_y` = ? WHERE `faceId` = ?";
      }

      // Positions 1 to 47 repeat the insertion binding exactly. Any change to one FaceItem bind
      // must be made in both.
      @Override
      public void bind(h_2 stmt, FaceItem value) {
        if (value.deletedForBabyId == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.deletedForBabyId);
        }
        stmt.a(2, value.faceImageId);
        stmt.a(3, value.groupId);
        stmt.a(4, value.imageID);
        stmt.a(5, value.faceId);
        if (value.imagePath == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.imagePath);
        }
        stmt.a(7, value.compareRatio);
        stmt.a(8, value.imageCreateDate);
        stmt.a(9, value.age);
        stmt.a(10, value.sex);
        stmt.a(11, value.cover);
        stmt.a(12, value.faceRatio);
        stmt.a(13, value.glass);
        stmt.a(14, value.roll);
        stmt.a(15, value.front);
        stmt.a(16, value.quality);
        if (value.feature == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.feature);
        }
        final int _tmp;
        _tmp = value.isBaby ? 1 : 0;
        stmt.a(18, _tmp);
        stmt.a(19, value.lat);
        stmt.a(20, value.lng);
        stmt.a(21, value.width);
        stmt.a(22, value.height);
        stmt.a(23, value.orientation);
        stmt.a(24, value.size);
        if (value.mimeType == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.mimeType);
        }
        stmt.a(26, value.createDate);
        stmt.a(27, value.modifyDate);
        stmt.a(28, value.getDetectBitmapWidth());
        stmt.a(29, value.getDetectBitmapHeight());
        final FaceRectangle _tmpFaceRectangle;
        _tmpFaceRectangle = value.faceRectangle;
        if (_tmpFaceRectangle != null) {
          final CoordinateItem _tmpLeftTop;
          _tmpLeftTop = _tmpFaceRectangle.leftTop;
          if (_tmpLeftTop != null) {
            stmt.a(30, _tmpLeftTop.x);
            stmt.a(31, _tmpLeftTop.y);
          } else {
            stmt.a(30);
            stmt.a(31);
          }
          final CoordinateItem _tmpRightTop;
          _tmpRightTop = _tmpFaceRectangle.rightTop;
          if (_tmpRightTop != null) {
            stmt.a(32, _tmpRightTop.x);
            stmt.a(33, _tmpRightTop.y);
          } else {
            stmt.a(32);
            stmt.a(33);
          }
          final CoordinateItem _tmpRightBottom;
          _tmpRightBottom = _tmpFaceRectangle.rightBottom;
          if (_tmpRightBottom != null) {
            stmt.a(34, _tmpRightBottom.x);
            stmt.a(35, _tmpRightBottom.y);
          } else {
            stmt.a(34);
            stmt.a(35);
          }
          final CoordinateItem _tmpLeftBottom;
          _tmpLeftBottom = _tmpFaceRectangle.leftBottom;
          if (_tmpLeftBottom != null) {
            stmt.a(36, _tmpLeftBottom.x);
            stmt.a(37, _tmpLeftBottom.y);
          } else {
            stmt.a(36);
            stmt.a(37);
          }
        } else {
          stmt.a(30);
          stmt.a(31);
          stmt.a(32);
          stmt.a(33);
          stmt.a(34);
          stmt.a(35);
          stmt.a(36);
          stmt.a(37);
        }
        final LandMark _tmpLandMark;
        _tmpLandMark = value.landMark;
        if (_tmpLandMark != null) {
          final CoordinateItem _tmpLeftEye;
          _tmpLeftEye = _tmpLandMark.leftEye;
          if (_tmpLeftEye != null) {
            stmt.a(38, _tmpLeftEye.x);
            stmt.a(39, _tmpLeftEye.y);
          } else {
            stmt.a(38);
            stmt.a(39);
          }
          final CoordinateItem _tmpRightEye;
          _tmpRightEye = _tmpLandMark.rightEye;
          if (_tmpRightEye != null) {
            stmt.a(40, _tmpRightEye.x);
            stmt.a(41, _tmpRightEye.y);
          } else {
            stmt.a(40);
            stmt.a(41);
          }
          final CoordinateItem _tmpNose;
          _tmpNose = _tmpLandMark.nose;
          if (_tmpNose != null) {
            stmt.a(42, _tmpNose.x);
            stmt.a(43, _tmpNose.y);
          } else {
            stmt.a(42);
            stmt.a(43);
          }
          final CoordinateItem _tmpMouthLeft;
          _tmpMouthLeft = _tmpLandMark.mouthLeft;
          if (_tmpMouthLeft != null) {
            stmt.a(44, _tmpMouthLeft.x);
            stmt.a(45, _tmpMouthLeft.y);
          } else {
            stmt.a(44);
            stmt.a(45);
          }
          final CoordinateItem _tmpMouthRight;
          _tmpMouthRight = _tmpLandMark.mouthRight;
          if (_tmpMouthRight != null) {
            stmt.a(46, _tmpMouthRight.x);
            stmt.a(47, _tmpMouthRight.y);
          } else {
            stmt.a(46);
            stmt.a(47);
          }
        } else {
          stmt.a(38);
          stmt.a(39);
          stmt.a(40);
          stmt.a(41);
          stmt.a(42);
          stmt.a(43);
          stmt.a(44);
          stmt.a(45);
          stmt.a(46);
          stmt.a(47);
        }
        // Position 48 feeds the WHERE clause. Position 5 has already written faceId into SET with
        // the same value, so this adapter finds a row by its current faceId and cannot change that
        // key.
        stmt.a(48, value.faceId);
      }
    };
    this.__updateAdapterOfFaceGroup = new i<FaceGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FaceGroup` SET `groupId` = ?,`recordLastDate` = ?,`createTime` = ?,`bindedBabyId` = ?,`showOnAdapter` = ?,`unbindBabyId` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(h_2 stmt, FaceGroup value) {
        stmt.a(1, value.groupId);
        stmt.a(2, value.recordLastDate);
        stmt.a(3, value.createTime);
        stmt.a(4, value.bindedBabyId);
        stmt.a(5, value.showOnAdapter);
        if (value.unbindBabyId == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.unbindBabyId);
        }
        // Position 7 is the WHERE value. It repeats position 1, so the group is found by its
        // existing groupId.
        stmt.a(7, value.groupId);
      }
    };
    this.__preparedStmtOfDelete = new ac(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose babyID equals the bound value. An id with no row deletes
        // nothing.
        final String _query = "DELETE FROM Baby WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatarUnpost = new ac(__db) {
      @Override
      public String createQuery() {
        // Sets avatarStatus to -1 along with both avatar URLs, while the other avatar updates
        // below set it to 1. Code reading avatarStatus relies on this difference to tell the two
        // cases apart.
        final String _query = "UPDATE Baby SET avatarStatus = -1, avatarUrl = ?,avatarThumbUrl = ?  WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new ac(__db) {
      @Override
      public String createQuery() {
        // Sets avatarStatus to 1 along with the new avatarUrl. The thumb URL is left unchanged.
        final String _query = "UPDATE Baby SET avatarStatus = 1, avatarUrl = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatarThumbUrl = new ac(__db) {
      @Override
      public String createQuery() {
        // Sets avatarStatus to 1 along with the thumb URL. avatarUrl is left unchanged.
        final String _query = "UPDATE Baby SET avatarStatus = 1, avatarThumbUrl = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCover = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET avatarStatus = 1, coverUrl = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecret = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET avatarStatus = 1, secret = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNickName = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET nickName = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBirthday = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET birthday = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordCount = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET recordCount = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSex = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET sex = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlood = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Baby SET blood = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new ac(__db) {
      @Override
      public String createQuery() {
        // Removes every Baby row, including those that DeleteBabyList keeps.
        final String _query = "DELETE FROM Baby";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBabyList = new ac(__db) {
      @Override
      public String createQuery() {
        // Only rows with babyID above zero are removed. Rows whose id is zero or negative survive,
        // unlike DeleteAll, which empties the table.
        final String _query = "DELETE FROM Baby where babyID > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFaceItem = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaceItem WHERE faceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFaceItems = new ac(__db) {
      @Override
      public String createQuery() {
        // Removes every FaceItem row. FaceGroup rows are cleared separately.
        final String _query = "DELETE FROM FaceItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFaceGroups = new ac(__db) {
      @Override
      public String createQuery() {
        // Removes every FaceGroup row. FaceItem rows are not touched.
        final String _query = "DELETE FROM FaceGroup";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFaceGroupByBabyId = new ac(__db) {
      @Override
      public String createQuery() {
        // Every group bound to the given baby gets showOnAdapter = 2 in a single statement. A baby
        // with no bound groups changes zero rows.
        final String _query = "update FaceGroup set showOnAdapter = 2 where bindedBabyId = ? ";
        return _query;
      }
    };
  }

}
