package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Baby;

import io.reactivex.Single;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room-backed reads of the Baby table, each delivered differently: a direct blocking call, an
 * RxJava Single, and a LiveData that re-queries when the table changes. All three map every column
 * of a row onto one Baby the same way.
 */
public class BabyDao_Impl extends BabyDao {
  private final RoomDatabase __db;

  @Override
  public Baby loadBabyWithoutLiveData(final long babyID) {
    try {
      final String _sql = "SELECT * FROM Baby WHERE babyID = ? ";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      // SQLite bind parameters are 1-based, so the single placeholder is index 1.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, babyID);
      final Cursor _cursor = __db.query(_statement);
      try {
        // Columns are looked up by name, so their order in the table does not matter. A column
        // missing from the result makes getColumnIndexOrThrow throw before any row is read, even
        // when the result is empty.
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
        // Only the first row is mapped. If several rows matched, the rest would be ignored.
        if(_cursor.moveToFirst()) {
          _result = new Baby();
          final long _tmpBabyID;
          // A NULL in a numeric column reads back as 0 through getLong, getInt and getFloat. A
          // NULL string column stays null on the Baby.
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
          // An empty result is reported as null, so callers must check before use.
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Every failure, including one from the mapping or the cleanup, is passed to rethrow$, and
      // its result is thrown.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public Single<Baby> loadBabyByRxjava(final long babyID) {
    // This is the same query as the blocking variant. Only the delivery and the empty-result
    // handling differ.
    final String _sql = "SELECT * FROM Baby WHERE babyID = ? ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);

    return  Single.fromCallable(new Callable<Baby>() {
      @Override
      public Baby call() throws Exception {
        // The cursor belongs to this call alone and is closed in finally. The statement outlives
        // it and is shared across calls.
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
          // This mapping matches the blocking variant field for field. A column added to Baby has
          // to be mapped in all three methods.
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
          if(_result == null){
            // A Single cannot emit null, so a missing row is turned into an
            // EmptyResultSetException. Subscribers see onError, not onSuccess, when no baby has
            // this ID. The blocking variant returns null instead.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here, not in the finally block, because the same bound
        // statement is reused on every call(). A Single can be subscribed to more than once, so
        // releasing it after the first query would leave later subscriptions with a returned
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Baby> loadLastest() {
    // The newest baby is chosen by createDate. If two rows share the highest createDate, SQLite
    // picks either one. An empty table yields null.
    final String _sql = "SELECT * FROM Baby ORDER BY createDate DESC LIMIT 1";
    // The query has no placeholders, so nothing is bound.
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return new ComputableLiveData<Baby>() {
      // There is one observer per returned LiveData, and it is kept for that LiveData's lifetime.
      private InvalidationTracker.Observer _observer;

      @Override
      protected Baby compute() {
        // The observer is created and registered on the first compute() only. Without this null
        // check, every recompute would add another observer on the same table.
        if (_observer == null) {
          // The observer watches the "Baby" table. Any insert, update or delete there triggers it,
          // even if the newest row is unchanged.
          _observer = new InvalidationTracker.Observer("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // This marks the value stale, so compute() runs again and the LiveData receives the
              // re-read row, or null if the table is now empty.
              invalidate();
            }
          };
          // The observer is registered before the first query. A change committed while the query
          // runs therefore still triggers another compute().
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // Each compute() opens a fresh cursor on the shared statement and closes it in finally.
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
          // Only the first row, the newest by createDate, is mapped. With no rows the LiveData
          // value becomes null.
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
          // Returning null is allowed here, unlike the Single variant. Observers receive null when
          // the table is empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is acquired once per LiveData and reused by every compute(), so it can
        // only be released when this object is collected. Releasing it after one query would break
        // later recomputes.
        _statement.release();
      }
    }.getLiveData();
  }
}
