package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.a.h_2;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for Baby, BabyGrowth, FaceItem and FaceGroup rows. Every write runs inside its own
 * transaction, so a batch either commits whole or rolls back whole.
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

  /**
   * Prepared statements are shared by every call of their method, so each acquire must be paired
   * with a release in a finally block, or the statement stays held after an exception.
   */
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
   * All the given babies are inserted in one transaction; if any row fails, none of them is kept.
   */
  @Override
  public void insert(Baby... babys) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaby.insert(babys);
      // Reached only if the insert did not throw; without it, endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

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
   * Takes a single group rather than varargs, so the adapter is handed one object.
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
   * All rows in the list are removed in one transaction, so a failure partway leaves none of them
   * deleted.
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
   * Updates are applied as one batch; a failure on any baby undoes the changes to the others.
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
   * Unlike the other single-statement writes, this one returns the affected row count, so callers
   * can tell whether the baby existed.
   */
  @Override
  public int delete(long babyID) {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is held for the whole transaction.
    h_2 _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    int _affectedRows;
    try {
      _stmt.a(1, babyID);
      // Assigned only on the success path; if this throws, the exception propagates and nothing is
      // returned.
      _affectedRows = _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
    return _affectedRows;
  }

  @Override
  public void updateAvatarUnpost(long babyID, String avatar) {
    h_2 _stmt = __preparedStmtOfUpdateAvatarUnpost.acquire();
    __db.beginTransaction();
    // A null avatar takes a separate branch at each placeholder because a String cannot be bound
    // the same way as a missing value.
    try {
      // the same value is bound to the first two placeholders
      if (avatar == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, avatar);
      }
      if (avatar == null) {
        _stmt.a(2);
      } else {
        _stmt.a(2, avatar);
      }
      // babyID goes to the third placeholder, after both avatar values, even though it is the
      // first method argument.
      _stmt.a(3, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatarUnpost.release(_stmt);
    }
  }

  @Override
  public void updateAvatar(long babyID, String avatarUrl) {
    h_2 _stmt = __preparedStmtOfUpdateAvatar.acquire();
    __db.beginTransaction();
    try {
      // The URL is bound first and babyID second, the reverse of the argument order; the same
      // holds for the other single-column updates below.
      if (avatarUrl == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, avatarUrl);
      }
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatar.release(_stmt);
    }
  }

  @Override
  public void updateAvatarThumbUrl(long babyID, String avatarThumbUrl) {
    h_2 _stmt = __preparedStmtOfUpdateAvatarThumbUrl.acquire();
    __db.beginTransaction();
    try {
      if (avatarThumbUrl == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, avatarThumbUrl);
      }
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatarThumbUrl.release(_stmt);
    }
  }

  @Override
  public void updateCover(long babyID, String coverUrl) {
    h_2 _stmt = __preparedStmtOfUpdateCover.acquire();
    __db.beginTransaction();
    try {
      if (coverUrl == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, coverUrl);
      }
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCover.release(_stmt);
    }
  }

  @Override
  public void updateSecret(long babyID, String secret) {
    h_2 _stmt = __preparedStmtOfUpdateSecret.acquire();
    __db.beginTransaction();
    try {
      if (secret == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, secret);
      }
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSecret.release(_stmt);
    }
  }

  @Override
  public void updateNickName(long babyID, String nickName) {
    h_2 _stmt = __preparedStmtOfUpdateNickName.acquire();
    __db.beginTransaction();
    try {
      if (nickName == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, nickName);
      }
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNickName.release(_stmt);
    }
  }

  @Override
  public void updateBirthday(long babyID, long birthday) {
    h_2 _stmt = __preparedStmtOfUpdateBirthday.acquire();
    __db.beginTransaction();
    try {
      _stmt.a(1, birthday);
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBirthday.release(_stmt);
    }
  }

  @Override
  public void updateRecordCount(long babyID, long recordCount) {
    h_2 _stmt = __preparedStmtOfUpdateRecordCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.a(1, recordCount);
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordCount.release(_stmt);
    }
  }

  @Override
  public void updateSex(long babyID, int sex) {
    h_2 _stmt = __preparedStmtOfUpdateSex.acquire();
    __db.beginTransaction();
    // The int is widened to long before binding; every value in the range fits, so no sign or
    // magnitude is lost.
    long _tmpSex = sex;
    try {
      _stmt.a(1, _tmpSex);
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSex.release(_stmt);
    }
  }

  @Override
  public void updateBlood(long babyID, int blood) {
    h_2 _stmt = __preparedStmtOfUpdateBlood.acquire();
    __db.beginTransaction();
    // Widened to long for binding, as with sex.
    long _tmpBlood = blood;
    try {
      _stmt.a(1, _tmpBlood);
      _stmt.a(2, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlood.release(_stmt);
    }
  }

  /**
   * No placeholders are bound, so this runs the statement as it stands; the affected count is
   * discarded.
   */
  @Override
  public void deleteAll() {
    h_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Like deleteAll, this binds nothing and ignores how many rows went.
   */
  @Override
  public void deleteBabyList() {
    h_2 _stmt = __preparedStmtOfDeleteBabyList.acquire();
    __db.beginTransaction();
    try {
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBabyList.release(_stmt);
    }
  }

  @Override
  public void deleteFaceItem(int id) {
    h_2 _stmt = __preparedStmtOfDeleteFaceItem.acquire();
    __db.beginTransaction();
    // The int id is widened to long before binding, so negative ids keep their sign.
    long _tmpId = id;
    try {
      _stmt.a(1, _tmpId);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFaceItem.release(_stmt);
    }
  }

  @Override
  public void deleteAllFaceItems() {
    h_2 _stmt = __preparedStmtOfDeleteAllFaceItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFaceItems.release(_stmt);
    }
  }

  @Override
  public void deleteAllFaceGroups() {
    h_2 _stmt = __preparedStmtOfDeleteAllFaceGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFaceGroups.release(_stmt);
    }
  }

  /**
   * Only babyID is bound; any other value the statement writes is fixed in its SQL.
   */
  @Override
  public void updateFaceGroupByBabyId(long babyID) {
    h_2 _stmt = __preparedStmtOfUpdateFaceGroupByBabyId.acquire();
    __db.beginTransaction();
    try {
      _stmt.a(1, babyID);
      _stmt.b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFaceGroupByBabyId.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that re-queries the Baby table whenever the table is reported as changed.
   */
  @Override
  public LiveData<List<Baby>> load() {
    // The SQL has no placeholders and no ORDER BY, so list order is whatever SQLite returns.
    final z _statement = z.a("SELECT * FROM Baby", 0);
    return new android.arch.lifecycle.b_2<List<Baby>>() {
      private o.b_2 _observer;

      @Override
      protected List<Baby> compute() {
        // The observer is created and registered on the first compute only, so repeated recomputes
        // do not add duplicate observers.
        if (_observer == null) {
          _observer = new o.b_2("Baby") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again and posts a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // A new cursor is opened on every compute, so each emission reflects the table at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the list does not depend on column order in the
          // table; a missing column throws instead of reading the wrong field.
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
          // Sized from the row count so the list does not grow while it is filled; an empty table
          // yields an empty list, never null.
          final List<Baby> _result = new ArrayList<Baby>(_cursor.getCount());
          // Each row becomes a new Baby, so the objects in one emission are not shared with
          // earlier ones.
          while(_cursor.moveToNext()) {
            final Baby _item;
            _item = new Baby();
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _item.setCreateID(_tmpCreateID);
            final String _tmpNickName;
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
            // height, weight and head are read as float, so values stored with more precision are
            // narrowed.
            final float _tmpHeight;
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
          // Closed in finally so a mapping failure on any row still releases the cursor.
          _cursor.close();
        }
      }

      // Runs only when this LiveData source is garbage-collected, so the statement is held at
      // least as long as the LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }
}
