package com.solderio.time.house.android.db;
import android.arch.persistence.room.g_2;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;

import io.a.ak;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads FaceItem and FACEGROUP rows and maps each column by name onto entity fields. Every query
 * is a fixed string with no bound arguments.
 */
public class BabyDao_Impl extends BabyDao {
  private final w __db;

  @Override
  public List<FaceItem> loadFaceItemListFromDB() {
    final String _sql = "SELECT * FROM FaceItem";
    final z _statement = z.a(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // table. One absent column fails the whole load instead of returning rows with that field
      // skipped.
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
      // Sized to the row count so the list does not grow while rows are added. An empty table
      // gives an empty list, never null.
      final List<FaceItem> _result = new ArrayList<FaceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceRectangle _tmpFaceRectangle;
        // The FaceRectangle is null only when all eight corner columns are NULL. If even one is
        // set, a rectangle is built and any of its four corners may still be null.
        if (_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY)) {
          _tmpFaceRectangle = null;
        } else {
          final CoordinateItem _tmpLeftTop;
          // A corner is null only when both its x and y are NULL. If just one half is NULL, the
          // corner is still built and that half comes from getInt on a NULL column.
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
        // Same rule as the rectangle: the LandMark is null only when all ten point columns are
        // NULL. Otherwise each of the five points is built or left null on its own.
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
        // Scalar fields are read without NULL checks. A NULL numeric column becomes whatever the
        // Cursor getter returns for NULL, not a Java null.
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
        // Stored as an integer. Any non-zero value counts as true, so 1 and 2 both map to true and
        // only 0 maps to false.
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
        // These two values go through setters, unlike the other fields, so any logic in those
        // setters runs on load.
        _item.setDetectBitmapWidth(_cursor.getInt(_cursorIndexOfDetectBitmapWidth));
        _item.setDetectBitmapHeight(_cursor.getInt(_cursorIndexOfDetectBitmapHeight));
        _item.faceRectangle = _tmpFaceRectangle;
        _item.landMark = _tmpLandMark;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public List<FaceGroupQuery> loadFaceGroupList() {
    final String _sql = "SELECT * FROM FACEGROUP";
    final z _statement = z.a(_sql, 0);
    // The group rows and the face items fetched for them are read inside one transaction, so both
    // reads see the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Keyed by groupId. Rows that share a groupId get the same ArrayList instance, so their
        // faceItemList fields are one shared object.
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
          // The FaceGroup is null only when all six columns are NULL. A row with any column set
          // yields a FaceGroup whose NULL columns come through the plain getters.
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
          // With a NULL groupId there is no key to join on, so faceItemList is not assigned for
          // that row.
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            // The key is a boxed Long to match the map's key type. An Integer key would never
            // equal a stored Long key, so every lookup would miss.
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<FaceItem> _tmpFaceItemListCollection = _collectionFaceItemList.get(_tmpKey);
            if (_tmpFaceItemListCollection == null) {
              _tmpFaceItemListCollection = new ArrayList<FaceItem>();
              _collectionFaceItemList.put(_tmpKey, _tmpFaceItemListCollection);
            }
            // The list is stored in the item while still empty. Items are filled later through
            // this same reference, which is why it must not be copied.
            _item.faceItemList = _tmpFaceItemListCollection;
          }
          _item.faceGroup = _tmpFaceGroup;
          _result.add(_item);
        }
        // This has to run after every group row is read, so the map holds every key. Whatever the
        // helper adds to those lists shows up in the returned items, since they hold the same list
        // objects.
        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
        // Marked successful only after the related face items are loaded. An exception before this
        // line ends the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      // Always paired with beginTransaction above, including when the query or the relation fetch
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public ak<List<FaceGroupQuery>> loadFaceGroupList2() {
    final String _sql = "SELECT * FROM FACEGROUP";
    // Built once, outside the Callable, and reused by every invocation. For that reason it is not
    // touched in the per-call finally below.
    final z _statement = z.a(_sql, 0);
    // Nothing is queried here. The database is read only when the Callable is invoked, and it is
    // read again on each invocation.
    return ak.c(new Callable<List<FaceGroupQuery>>() {
      @Override
      public List<FaceGroupQuery> call() throws Exception {
        // Same transaction pattern as loadFaceGroupList: the group rows and their face items are
        // read as one unit.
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
            __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
            if(_result == null) {
              throw new g_2("Query returned empty result set: " + _statement.a());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per call. _statement must stay usable for later
            // invocations of the same Callable.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // d() runs only when this Callable is finalized, because _statement is shared across calls.
      // The other two methods instead call it right after each query.
      @Override
      protected void finalize() {
        _statement.d();
      }
    });
  }
}
