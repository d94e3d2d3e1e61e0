package com.solderio.time.house.android.db;

import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;
import com.solderio.time.house.android.vo.FaceItem;

import java.util.ArrayList;
import java.util.Set;

/**
 * Implementation of BabyDao that runs its queries through __db.
 */
public class BabyDao_Impl extends BabyDao {
  private final w __db;

  /**
   * Fills the caller's lists in place: every FaceItem row whose groupId equals a map key is
   * appended to that key's list. The lists must already be in the map, since none are created
   * here. An empty map returns without running any query.
   */
  private void __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(
      ArrayMap<Long, ArrayList<FaceItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so large maps are fetched in chunks
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<FaceItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<FaceItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps hold the same list objects as _map, so rows found for a chunk land in the
        // caller's lists. Copying the lists instead would lose the results.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each chunk holds at most 999 keys, so the recursive call always takes the single-query
          // path below and never splits again.
          __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<FaceItem>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. With 2500 keys the calls cover 999, 999 and then 502 here.
      // With exactly 1998 keys the counter is back at 0 and no empty chunk is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_tmpInnerMap);
      }
      // Returning here keeps the oversized key set from reaching the single IN query below.
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.c.a_2.a();
    // Columns are later found by name, so their order here does not matter. Every name looked up
    // below must appear in this list.
    _stringBuilder.append("SELECT `deletedForBabyId`,`faceImageId`,`groupId`,`imageID`,`faceId`,`imagePath`,`compareRatio`,`imageCreateDate`,`age`,`sex`,`cover`,`faceRatio`,`glass`,`roll`,`front`,`quality`,`feature`,`isBaby`,`lat`,`lng`,`width`,`height`,`orientation`,`size`,`mimeType`,`createDate`,`modifyDate`,`detectBitmapWidth`,`detectBitmapHeight`,`leftTop_x`,`leftTop_y`,`rightTop_x`,`rightTop_y`,`rightBottom_x`,`rightBottom_y`,`leftBottom_x`,`leftBottom_y`,`leftEye_x`,`leftEye_y`,`rightEye_x`,`rightEye_y`,`nose_x`,`nose_y`,`mouthLeft_x`,`mouthLeft_y`,`mouthRight_x`,`mouthRight_y`");
    _stringBuilder.append(" FROM `FaceItem` WHERE `groupId` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.c.a_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, matching the placeholder count appended for _inputSize.
    final int _argCount = 0 + _inputSize;
    final z _stmt = z.a(_sql, _argCount);
    // Statement arguments are numbered from 1, so the first key goes to index 1.
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key in the map is sent through the one-argument call rather than unboxed, because
      // unboxing null would throw.
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    Cursor _cursor = __db.query(_stmt);
    try {
      // If groupId is not in the result, the method returns without filling anything. The finally
      // block still closes the cursor.
      final int _itemKeyIndex = _cursor.getColumnIndex("groupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns use the throwing lookup. Dropping one of them from the SELECT list fails
      // the whole fetch instead of leaving a field unset.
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
      // Each row is turned into a new FaceItem. Nothing is shared between rows, so two rows with
      // the same values give two separate objects.
      while(_cursor.moveToNext()) {
        // Rows with a NULL groupId match no key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key present in the map but holding null instead of a list has its rows dropped.
          ArrayList<FaceItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FaceItem _item_1;
            final String _tmpDeletedForBabyId;
            _tmpDeletedForBabyId = _cursor.getString(_cursorIndexOfDeletedForBabyId);
            final long _tmpFaceImageId;
            _tmpFaceImageId = _cursor.getLong(_cursorIndexOfFaceImageId);
            // groupId is read into an int field here, while the same column is read as a long for
            // the map lookup above.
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
            // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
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
            // The rectangle is left null only when all eight corner columns are NULL. If any one
            // of them has a value, a rectangle is built, and its corners are null only where both
            // x and y of that corner are NULL.
            if (!(_cursor.isNull(_cursorIndexOfLeftTopX) && _cursor.isNull(_cursorIndexOfLeftTopY) && _cursor.isNull(_cursorIndexOfRightTopX) && _cursor.isNull(_cursorIndexOfRightTopY) && _cursor.isNull(_cursorIndexOfRightBottomX) && _cursor.isNull(_cursorIndexOfRightBottomY) && _cursor.isNull(_cursorIndexOfLeftBottomX) && _cursor.isNull(_cursorIndexOfLeftBottomY))) {
              final CoordinateItem _tmpLeftTop;
              // A corner is built when at least one of its two coordinates is not NULL.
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
            // Same rule as the rectangle: the landmark is null only when all ten point columns are
            // NULL.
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
            // The detect bitmap width and height go through setters, while the other fields are
            // assigned directly.
            _item_1.setDetectBitmapWidth(_tmpDetectBitmapWidth);
            _item_1.setDetectBitmapHeight(_tmpDetectBitmapHeight);
            _item_1.faceRectangle = _tmpFaceRectangle;
            _item_1.landMark = _tmpLandMark;
            // Rows are appended, and lists are never cleared. Calling this twice with the same
            // lists adds each row twice.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return and any exception from the
      // column lookups.
      _cursor.close();
    }
  }

  /**
   * Throws any Throwable, checked or not, without declaring it. T is inferred as an unchecked type
   * at the call site, and the cast is erased, so the original object propagates unchanged. The
   * RuntimeException return type lets a caller write "throw rethrow$(e)" so the compiler sees the
   * branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
