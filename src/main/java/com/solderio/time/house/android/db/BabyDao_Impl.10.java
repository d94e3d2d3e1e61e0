package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO over __db. Each method acquires a pooled RoomSQLiteQuery, binds its arguments by
 * 1-based index and maps cursor rows onto entity fields by column name. One-shot methods release
 * the statement when they return. Deferred methods (LiveData, Single) keep it until their wrapper
 * object is finalized, because they must be able to run the same query again.
 */
public class BabyDao_Impl extends BabyDao {
    private final RoomDatabase __db;

    @Override
    public List<FaceItem> loadFaceItemList(int groupId, long fromDate) {
        // createDate >= fromDate is inclusive, so a face stored exactly at fromDate is returned.
        // There is no ORDER BY, so row order is whatever SQLite yields.
        final String _sql = "SELECT * FROM FaceItem WHERE groupId = ? AND createDate >= ?";
        // Two argument slots: 1 is groupId and 2 is fromDate. Both are bound as long, and groupId
        // is widened from int.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, fromDate);
        // Runs synchronously on the caller's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each getColumnIndexOrThrow throws IllegalArgumentException if the column is absent,
            // so a schema that drops or renames a column fails here instead of reading a wrong
            // column.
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
            // The corner and landmark points are stored flattened as <name>_x / <name>_y column
            // pairs. The X/Y suffix numbers only follow the order in which they are looked up.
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
            // Presized to the row count. An empty result gives an empty list, never null.
            final List<FaceItem> _result = new ArrayList<FaceItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FaceItem _item;
                final String _tmpDeletedForBabyId;
                // String columns return null for a SQL NULL, while the numeric getters here return
                // 0 instead.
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
                // isBaby is stored as an integer. Any nonzero value, not just 1, maps to true, and
                // NULL maps to false.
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
                // The FaceRectangle is null only when all eight corner columns are null. If any
                // one is set, a rectangle is built, and only the corners whose x and y are both
                // null stay null. A corner with just one of x or y set still gets a
                // CoordinateItem, and the missing side reads as 0, since getInt returns 0 for a
                // SQL NULL.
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
                // The same rule applies to the landmark across its ten columns. LandMark is null
                // only when every eye, nose and mouth coordinate is null, and each point is null
                // only when both its x and y are null. For example, leftEye_x = 12 with leftEye_y
                // NULL gives a leftEye of (12, 0).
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
                // FaceItem is filled field by field after every column is read. detectBitmapWidth
                // and detectBitmapHeight are set through their setters rather than assigned
                // directly.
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<BabyFaceGroup>> loadBabyFaceGroupList(long babyId) {
        // Same query as loadBabyFaceGroupList2, but observable.
        final String _sql = "SELECT * FROM BabyFaceGroup WHERE babyID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, babyId);
        // The statement stays bound for the whole life of the LiveData, because compute() reruns
        // it after every invalidation.
        return new ComputableLiveData<List<BabyFaceGroup>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<BabyFaceGroup> compute() {
                // The observer is created and registered once, on the first compute. It watches
                // only the BabyFaceGroup table, so any write to that table triggers a full reload
                // of the list. Writes to other tables never do.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("BabyFaceGroup") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the cached value stale so that compute() runs again and the
                            // active observers get the fresh list.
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
                    // An empty table or an unknown babyId yields an empty list.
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
                        // confirm is assigned directly, while the other columns go through
                        // setters.
                        _item.confirm = _tmpConfirm;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Releasing the statement would break the next
                    // recompute.
                    _cursor.close();
                }
            }

            // The statement returns to the pool only when this object is collected, so its release
            // time depends on the garbage collector.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * One-shot, synchronous variant of loadBabyFaceGroupList. It returns a snapshot and does not
     * see later changes.
     */
    @Override
    public List<BabyFaceGroup> loadBabyFaceGroupList2(long babyId) {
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
            // The statement is released right away, since this variant never reruns it.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Single<List<FaceGroupQuery>> queryFaceGroupByBabyId(long id) {
        // Filters on bindedBabyId with no ORDER BY, so group order is not fixed.
        final String _sql = "select * from FaceGroup where bindedBabyId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Nothing runs until the Single is subscribed, and the query then runs on the subscribing
        // thread. The id is bound now, so every subscription reruns the same statement with the
        // same id.
        return Single.fromCallable(new Callable<List<FaceGroupQuery>>() {
            @Override
            public List<FaceGroupQuery> call() throws Exception {
                // The FaceGroup rows and their related FaceItem rows are read inside one
                // transaction, so both come from the same state of the database.
                // setTransactionSuccessful runs only after the relation lookup, and endTransaction
                // in the outer finally commits or rolls back even if mapping throws.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // This map is keyed by groupId widened to Long. Rows that share a groupId
                        // share one FaceItem list instance, so a change to one item's list shows
                        // in the others.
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
                            // The FaceGroup is null only when all six selected columns are null.
                            // If any one is set, the NULL columns read as 0 (numbers) or null
                            // (unbindBabyId).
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
                            // faceItemList is assigned only when groupId is non-null. For a row
                            // with a null groupId, the item keeps whatever FaceItemList
                            // FaceGroupQuery starts with.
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
                        // This call runs after the loop, once every group key is in the map. It
                        // receives the same list instances that are already attached to the items,
                        // so anything it adds to them appears in _result without a second pass. It
                        // has to stay before the commit and before the return.
                        __fetchRelationshipFaceItemAscomBabyTimeHouseAndroidVoFaceItem(_collectionFaceItemList);
                        if(_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the outer finally ends the transaction.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is shared by all subscriptions, so it is released only when this
            // Callable is garbage-collected, not after each call.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
