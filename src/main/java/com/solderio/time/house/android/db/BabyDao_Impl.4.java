package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.BabyRecordCountQuery;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements BabyDao queries over the Baby and Relationship tables through the RoomDatabase held
 * in __db.
 */
public class BabyDao_Impl extends BabyDao {
  private final RoomDatabase __db;

  /**
   * Emits the babies linked to accountID, each paired with its relationship data. The list is
   * rebuilt whenever Baby or Relationship changes.
   */
  @Override
  public LiveData<List<BabyRelationshipQuery>> loadOrder(final long accountID) {
    // Rows for this account are joined with every Relationship row of a baby whose babyID is below
    // zero, whatever that row's account. For example, with baby -3 linked to accounts 5 and 7,
    // loading account 5 yields two rows for baby -3, one per relationship. Positive IDs appear
    // once per matching relationship of this account.
    final String _sql = "SELECT Baby.*, Relationship.babyOrder, Relationship.visitNum, " +
        "Relationship.isCreator, Relationship.rsPower, Relationship.relationship, Relationship" +
        ".isNotify AS isBabyNotify, Relationship.relationID FROM Baby JOIN Relationship ON " +
        "(Baby.babyID = Relationship.babyID AND Relationship.accountID = ?) OR (Baby.babyID = " +
        "Relationship.babyID AND Baby.babyID < 0) ORDER BY babyOrder DESC, isCreator DESC, " +
        "createDate ASC";
    // One argument slot. SQLite binds parameters from index 1, so the account ID fills the single
    // "?".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<BabyRelationshipQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BabyRelationshipQuery> compute() {
        // The observer is registered once, on the first compute. Later recomputes reuse it, so
        // each LiveData adds one observer.
        if (_observer == null) {
          // This watches both tables the join reads. A write to either Baby or Relationship marks
          // the data stale and reruns compute. Dropping a table from this list would leave the
          // list stale after changes to it.
          _observer = new InvalidationTracker.Observer("Baby","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The query runs again on every invalidation. The cursor is closed in finally, so a
        // missing column or a read error does not leak it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent. A renamed
          // or dropped column therefore fails the first compute instead of reading the wrong data.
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
          // The list is sized from the row count. With no matching rows an empty list is emitted,
          // never null.
          final List<BabyRelationshipQuery> _result = new ArrayList<BabyRelationshipQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Baby _tmpBaby;
            // A Baby is built unless every Baby column is null, so one non-null column is enough.
            // Null numeric columns then read as 0 and null text columns as null. Only a row with
            // all of them null leaves item.baby null.
            if (! (_cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfBabyType) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfAvatarThumbUrl) && _cursor.isNull(_cursorIndexOfDefAvatarUrl) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfAlbumCount) && _cursor.isNull(_cursorIndexOfRecordCount) && _cursor.isNull(_cursorIndexOfRelativesNum) && _cursor.isNull(_cursorIndexOfBlood) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfMotherCount) && _cursor.isNull(_cursorIndexOfFatherCount) && _cursor.isNull(_cursorIndexOfInviteRootUrl) && _cursor.isNull(_cursorIndexOfIsNotify) && _cursor.isNull(_cursorIndexOfAvatarStatus))) {
              _tmpBaby = new Baby();
              final long _tmpBabyID;
              // A null babyID or createID reads as 0 here.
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
              // A null height, weight or head reads as 0.0, so it cannot be told apart from a
              // stored zero.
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
              // A null baby is still wrapped in a BabyRelationshipQuery and added, so list size
              // always equals row count.
              _tmpBaby = null;
            }
            final BabyRelationshipQuery _item;
            _item = new BabyRelationshipQuery();
            // Relationship columns are read for every row, so null values here become 0 rather
            // than null.
            _item.babyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _item.visitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _item.isCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _item.rsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _item.relationship = _cursor.getInt(_cursorIndexOfRelationship);
            _item.isBabyNotify = _cursor.getInt(_cursorIndexOfIsBabyNotify);
            _item.relationID = _cursor.getLong(_cursorIndexOfRelationID);
            _item.baby = _tmpBaby;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the whole life of the LiveData, because every recompute
      // reruns it. It goes back to the pool only when this object is finalized, not after each
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<BabyRecordCountQuery> loadBabyRecordCountQuery(final long accountID) {
    // No ORDER BY is given, so row order is left to SQLite. The same join rule as loadOrder
    // applies, and a negative babyID can therefore appear once per relationship row.
    final String _sql = "SELECT Baby.babyID, Baby.recordCount FROM Baby JOIN Relationship ON " +
        "(Baby.babyID = Relationship.babyID AND Relationship.accountID = ?) OR (Baby.babyID = " +
        "Relationship.babyID AND Baby.babyID < 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    // Runs synchronously on the calling thread and blocks it until every row is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfRecordCount = _cursor.getColumnIndexOrThrow("recordCount");
      final List<BabyRecordCountQuery> _result = new ArrayList<BabyRecordCountQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BabyRecordCountQuery _item;
        _item = new BabyRecordCountQuery();
        final long _tmpBabyID;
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
      // A one-shot query, so the statement is released right after the cursor closes, even when
      // reading throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<Baby> load(final long babyID) {
    final String _sql = "SELECT * FROM Baby WHERE babyID = ? ";
    // One argument slot, filled at index 1 with the baby ID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    return new ComputableLiveData<Baby>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Baby compute() {
        if (_observer == null) {
          // Only Baby is watched, since this query reads no other table. Relationship changes do
          // not trigger a reload.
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
          // Only the first row is read. With no match the LiveData value becomes null, and any
          // further matching rows are ignored.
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
}
