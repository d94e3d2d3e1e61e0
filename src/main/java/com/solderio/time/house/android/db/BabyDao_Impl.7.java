package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;
import com.solderio.time.house.android.vo.FaceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of BabyDao that maps each FaceItem row, including its flattened rectangle
 * and landmark columns, back into nested objects.
 */
public class BabyDao_Impl extends BabyDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<FaceItem>> loadFaceItemList() {
    final String _sql = "SELECT * FROM FaceItem";
    // The query has no bind arguments, so the pooled statement is acquired with zero slots and
    // reused by every recompute of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FaceItem>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FaceItem> compute() {
        // The observer is created and registered only on the first compute, so each LiveData
        // instance adds exactly one observer to the invalidation tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("FaceItem") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to the FaceItem table marks the data stale, and the whole list is read
              // again rather than patched.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // This runs on every recompute, so the statement must stay usable until finalize releases
        // it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name once per query. getColumnIndexOrThrow throws if the
          // table lacks any of these columns, so every column below must exist in the schema.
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
          // The list is sized to the row count up front. An empty table yields an empty list, not
          // null.
          final List<FaceItem> _result = new ArrayList<FaceItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaceItem _item;
            final FaceRectangle _tmpLeftTop;
            // The FaceRectangle stays null only when all eight corner columns are NULL. If even
            // one is set, a rectangle is built and its other corners may still be null.
            if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
              _tmpLeftTop = null;
            } else {
              final CoordinateItem _tmpLeftTop_1;
              // A corner is null only when both x and y are NULL. With x NULL and y = 5, a
              // CoordinateItem (0, 5) is built, because getInt reads NULL as 0.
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
              _tmpLeftTop = new FaceRectangle();
              _tmpLeftTop.leftTop = _tmpLeftTop_1;
              _tmpLeftTop.rightTop = _tmpRightTop;
              _tmpLeftTop.rightBottom = _tmpRightBottom;
              _tmpLeftTop.leftBottom = _tmpLeftBottom;
            }
            final LandMark _tmpLeftEye;
            // The same rule applies to the LandMark: it is null only when all ten point columns
            // are NULL. Otherwise each of the five points is built or left null on its own.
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
            // getString returns null for a NULL column. The numeric getters return 0, so for
            // primitive fields a stored NULL cannot be told apart from a stored 0.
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
            // Stored as an integer: any nonzero value reads as true, so 2 gives true, while 0 or
            // NULL gives false.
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
            // These two values go through setters rather than direct field writes, so any logic in
            // those setters runs for every loaded row.
            _item.setDetectBitmapWidth(_cursor.getInt(_cursorIndexOfDetectBitmapWidth));
            _item.setDetectBitmapHeight(_cursor.getInt(_cursorIndexOfDetectBitmapHeight));
            // _tmpLeftTop holds the FaceRectangle and _tmpLeftEye holds the LandMark. Either may
            // be null, as decided above.
            _item.faceRectangle = _tmpLeftTop;
            _item.landMark = _tmpLeftEye;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a getter throws, so a failed read
          // does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData object is finalized. Releasing
        // it earlier would break later recomputes, which reuse it.
        _statement.release();
      }
    }.getLiveData();
  }
}
