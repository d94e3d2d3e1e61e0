package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import java.util.Set;

@SuppressWarnings("unchecked")
public class BabyDao_Impl extends BabyDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<Baby> loadAvatarNonUploadBaby() {
    final String _sql = "SELECT * FROM Baby WHERE avatarStatus < 0 ORDER BY createDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once, outside compute, and every recompute reuses it. It is
    // therefore not finished with after each query; its last use is in finalize.
    return new ComputableLiveData<Baby>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Baby compute() {
        // The observer is created and registered on the first compute only. The null check keeps
        // later recomputes from registering duplicates on the tracker.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change reported for the Baby table marks the value stale, so compute runs
              // again and observers receive the new row or null.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter. A renamed
          // or dropped column makes getColumnIndexOrThrow throw IllegalArgumentException, and the
          // finally still closes the cursor.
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
          // Only the first row is read, and LIMIT 1 already caps the result at one. An empty
          // result yields null rather than an empty Baby.
          if(_cursor.moveToFirst()) {
            _result = new Baby();
            final long _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _result.setCreateID(_tmpCreateID);
            // String columns are passed through unchanged, so nickName and the URL fields can be
            // null when they are stored as NULL.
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
          // Runs on a normal return and also when a column lookup throws, so no cursor is leaked
          // on a schema mismatch.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public Baby loadLocalBaby() {
    final String _sql = "SELECT * FROM Baby WHERE babyID < 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Both steps run even when reading a column throws. The cursor is closed before the
      // statement is finished with.
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public int loadLocalRecordCount(long babyID) {
    final String _sql = "SELECT count(*) FROM Record WHERE babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are one-based; position 1 is the single ? in the query.
    _statement.bindLong(_argIndex, babyID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields exactly one row, even when no record matches. The 0 fallback only
      // covers a cursor that reports no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public BabyRelationshipQuery loadLocalBabyWithRelationship() {
    // Relationship.isNotify is renamed isBabyNotify because Baby.* already yields a column called
    // isNotify. Without the alias the two names collide, and a lookup by name could bind the wrong
    // one. The babyID < 0 test sits in the ON clause, which for an inner join filters the same way
    // a WHERE would. The highest babyOrder wins, then rows with a higher isCreator, then the
    // oldest createDate.
    final String _sql = "SELECT Baby.*, Relationship.babyOrder, Relationship.visitNum, Relationship.isCreator, Relationship.rsPower, Relationship.relationship, Relationship.isNotify AS isBabyNotify, Relationship.relationID FROM Baby JOIN Relationship ON Baby.babyID = Relationship.babyID AND Baby.babyID < 0 ORDER BY babyOrder DESC, isCreator DESC, createDate ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // These columns come from the Relationship side of the join, and isBabyNotify is the alias
      // set in the query. A missing alias here would throw rather than fall back to Baby's
      // isNotify.
      final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
      final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
      final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
      final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfIsBabyNotify = _cursor.getColumnIndexOrThrow("isBabyNotify");
      final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
      final BabyRelationshipQuery _result;
      if(_cursor.moveToFirst()) {
        final Baby _tmpBaby;
        // A Baby is built unless every one of its columns is NULL, which is how an absent embedded
        // object is detected. The join requires Baby.babyID to equal Relationship.babyID, so
        // babyID is never NULL on a returned row, and with this query baby is always set.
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
        // The relationship values are copied into public fields on the result. The Baby built
        // above is attached last.
        _result.babyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
        _result.visitNum = _cursor.getInt(_cursorIndexOfVisitNum);
        _result.isCreator = _cursor.getInt(_cursorIndexOfIsCreator);
        _result.rsPower = _cursor.getInt(_cursorIndexOfRsPower);
        _result.relationship = _cursor.getInt(_cursorIndexOfRelationship);
        _result.isBabyNotify = _cursor.getInt(_cursorIndexOfIsBabyNotify);
        _result.relationID = _cursor.getLong(_cursorIndexOfRelationID);
        _result.baby = _tmpBaby;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}
