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
 * Implements the queries declared in BabyDao against the database held in __db.
 */
public class BabyDao_Impl extends BabyDao {
    private final w __db;

    /**
     * Loads every FACEGROUP row, each wrapped in a FaceGroupQuery together with the face item list
     * for its group id.
     */
    @Override
    public ak<List<FaceGroupQuery>> loadUnBindFaceGroupList(){
        final z _statement = z.a("SELECT * FROM FACEGROUP", 0);
        // The query runs only inside call(), so calling this method by itself opens no cursor and
        // starts no transaction.
        return ak.c(new Callable<List<FaceGroupQuery>>() {
            @Override
            public List<FaceGroupQuery> call() throws Exception {
                // The main query and the relationship fetch run in one transaction so both see the
                // same data.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // Maps each group id to the list of face items for that group, and is
                        // filled with empty lists during the row loop below.
                        final ArrayMap<Long, ArrayList<FaceItem>> _collectionFaceItemList = new ArrayMap<Long, ArrayList<FaceItem>>();
                        final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                        final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
                        final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                        final int _cursorIndexOfBindedBabyId = _cursor.getColumnIndexOrThrow("bindedBabyId");
                        final int _cursorIndexOfShowOnAdapter = _cursor.getColumnIndexOrThrow("showOnAdapter");
                        final int _cursorIndexOfUnbindBabyId = _cursor.getColumnIndexOrThrow("unbindBabyId");
                        // The list is sized from the row count up front. An empty table yields an
                        // empty list, not null.
                        final List<FaceGroupQuery> _result = new ArrayList<FaceGroupQuery>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final FaceGroup _item;
                            // The FaceGroup is null only when all six columns are null. A row with
                            // some columns null still builds a FaceGroup, and its null columns are
                            // read with the plain getters.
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
                            // A row with a null groupId gets no map entry, and its faceItemList is
                            // left at whatever FaceGroupQuery sets by default.
                            if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                // The key is read with getLong, while the groupId field above is
                                // read with getInt from the same column.
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                ArrayList<FaceItem> _tmpFaceItemList = _collectionFaceItemList.get(_tmpKey);
                                if (_tmpFaceItemList == null) {
                                    _tmpFaceItemList = new ArrayList<FaceItem>();
                                    _collectionFaceItemList.put(_tmpKey, _tmpFaceItemList);
                                }
                                // Each row's faceItemList is the same list object held in the map
                                // under its group id, so rows sharing a group id share one list,
                                // and anything later added to the map's lists appears in the
                                // returned results.
                                _item_1.faceItemList = _tmpFaceItemList;
                            }
                            _item_1.faceGroup = _item;
                            _result.add(_item_1);
                        }
                        // This runs after the loop, once every group id has a list in the map, and
                        // still inside the transaction, so it reads the same database state as the
                        // main query.
                        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
                        if (_result == null) {
                            throw new g_2("Query returned empty result set: " + _statement.a());
                        }
                        // This is reached only when reading and the relationship fetch finished
                        // without throwing. On any exception the transaction is ended in the
                        // finally block without being marked successful.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // This runs even if closing the cursor throws, so a transaction begun here is
                    // always ended.
                    __db.endTransaction();
                }
            }

            // This runs only when the callable itself is collected, not after each call, so every
            // call() on this callable reuses the one _statement made above.
            @Override
            protected void finalize() {
                _statement.d();
            }
        });
    }

    /**
     * Returns the FaceItem whose faceId matches, or null when none does. Corner and landmark
     * coordinates are rebuilt from their flattened x and y columns.
     */
    @Override
    public FaceItem faceItem(final int faceId) {
        try {
            final String _sql = "SELECT * FROM FaceItem WHERE faceId = ?";
            final z _statement = z.a(_sql, 1);
            int _argIndex = 1;
            // SQLite bind positions start at 1, so this fills the single "?" in the WHERE clause.
            _statement.a(_argIndex, faceId);
            final Cursor _cursor = __db.query(_statement);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so a table that lacks any of these columns fails here before any row is read.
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
                // Only the first matching row is used and any further rows are ignored. When no
                // row matches, the method returns null instead of throwing.
                if(_cursor.moveToFirst()) {
                    final FaceRectangle _tmpFaceRectangle;
                    // The rectangle is null only when all eight corner columns are null. Otherwise
                    // each corner below is null only when both of its x and y are null. A corner
                    // with just one of the pair null is still built, and the null side is read
                    // with getInt.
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
                        _tmpFaceRectangle = null;
                    }
                    final LandMark _tmpLandMark;
                    // Same rule as the rectangle: no LandMark only when all ten landmark columns
                    // are null, and each point is null only when both of its coordinates are null.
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
                    // faceImageId is read as a long, while groupId, imageID and faceId are read as
                    // ints.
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
                    // The column holds an integer, and any nonzero value counts as true. For
                    // example, 0 gives false, while 1 or 2 gives true.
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
                    // The detect bitmap size goes through setters, unlike the other columns, which
                    // are assigned directly to fields.
                    _result.setDetectBitmapWidth(_cursor.getInt(_cursorIndexOfDetectBitmapWidth));
                    _result.setDetectBitmapHeight(_cursor.getInt(_cursorIndexOfDetectBitmapHeight));
                    // The rectangle and landmark built above may be null here, following the
                    // all-null rules described at their checks.
                    _result.faceRectangle = _tmpFaceRectangle;
                    _result.landMark = _tmpLandMark;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // The cursor is closed before _statement.d() is called. Both run whether or not a
                // row was found and whether or not reading threw.
                _cursor.close();
                _statement.d();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
