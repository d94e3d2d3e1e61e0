/*
 * Reads and writes MessageGroup rows for MessageGroupDao through a RoomDatabase. The constructor
 * builds one insert adapter, one update adapter and four shared SQL statements, all bound to the
 * same database, before any method runs. Each write method runs in its own transaction and marks
 * it successful only after the statement finishes. An exception therefore leaves the table
 * unchanged. Two reads return LiveData that re-run their query whenever the MessageGroup table is
 * invalidated. Two one-shot lookups return the first matching row or null.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.vo.MessageGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MessageGroupDao_Impl extends MessageGroupDao {
  /**
   * The database that runs every statement and query here. It also supplies the invalidation
   * tracker that keeps the LiveData results current.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and fills its twelve placeholders from a MessageGroup.
   * insertMessageGroup uses it for each element of its varargs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageGroup;

  /**
   * Holds the UPDATE statement, keyed on groupID, and the binding used by updateMessageGroup.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageGroup;

  /**
   * Each shared statement is reused between calls. Every method that acquires one releases it in
   * its finally block, so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageGroupByObjectId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHasRead;

  private final SharedSQLiteStatement __preparedStmtOfMarkMessageDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageAvatarUrl;

  /**
   * Only builds objects here. No SQL runs until one of the DAO methods is called.
   */
  public MessageGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageGroup = new EntityInsertionAdapter<MessageGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a row conflicts on a unique or primary key, SQLite deletes the old row
        // and inserts this one. An insert therefore also serves as an overwrite.
        return "INSERT OR REPLACE INTO `MessageGroup`(`groupID`,`accountID`,`groupType`,`objectID`,`avatarUrl`,`avatarThumbUrl`,`title`,`describeInfo`,`updateDate`,`createDate`,`hasRead`,`hasDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageGroup value) {
        // The bind positions must follow the column list in createQuery: 1 is groupID, 4 is
        // objectID, 12 is hasDelete. Reordering either one puts values into the wrong columns.
        stmt.bindLong(1, value.getGroupID());
        stmt.bindLong(2, value.getAccountID());
        stmt.bindLong(3, value.getGroupType());
        // A null string field is bound as SQL NULL rather than being passed to bindString. The
        // same pattern repeats for each nullable text column.
        if (value.getObjectID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectID());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getAvatarThumbUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarThumbUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getDescribeInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescribeInfo());
        }
        stmt.bindLong(9, value.getUpdateDate());
        stmt.bindLong(10, value.getCreateDate());
        // Booleans are stored as 1 or 0. The readers below turn any nonzero value back into true.
        stmt.bindLong(11, value.isHasRead() ? 1 : 0);
        stmt.bindLong(12, value.isHasDelete() ? 1 : 0);
      }
    };
    this.__updateAdapterOfMessageGroup = new EntityDeletionOrUpdateAdapter<MessageGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation fails the statement with an exception. A MessageGroup
        // whose groupID has no row matches nothing and changes nothing.
        return "UPDATE OR ABORT `MessageGroup` SET `groupID` = ?,`accountID` = ?,`groupType` = ?,`objectID` = ?,`avatarUrl` = ?,`avatarThumbUrl` = ?,`title` = ?,`describeInfo` = ?,`updateDate` = ?,`createDate` = ?,`hasRead` = ?,`hasDelete` = ? WHERE `groupID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageGroup value) {
        stmt.bindLong(1, value.getGroupID());
        stmt.bindLong(2, value.getAccountID());
        stmt.bindLong(3, value.getGroupType());
        if (value.getObjectID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectID());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getAvatarThumbUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarThumbUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getDescribeInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescribeInfo());
        }
        stmt.bindLong(9, value.getUpdateDate());
        stmt.bindLong(10, value.getCreateDate());
        stmt.bindLong(11, value.isHasRead() ? 1 : 0);
        stmt.bindLong(12, value.isHasDelete() ? 1 : 0);
        // The thirteenth placeholder is the WHERE key. It takes the same groupID that slot 1
        // writes, so the key column is set to its own value.
        stmt.bindLong(13, value.getGroupID());
      }
    };
    this.__preparedStmtOfDeleteMessageGroupByObjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageGroup WHERE objectID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHasRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MessageGroup SET hasRead = ? WHERE groupID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkMessageDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MessageGroup SET hasDelete = ? WHERE groupID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageAvatarUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by objectID, so every row sharing that objectID gets the new avatar values.
        final String _query = "UPDATE MessageGroup SET avatarUrl = ?, avatarThumbUrl = ? WHERE objectID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessageGroup(MessageGroup... messageGroups) {
    // The adapter inserts every element inside this one transaction. If the third of five inserts
    // throws, setTransactionSuccessful is never reached and endTransaction rolls back the first
    // two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageGroup.insert(messageGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageGroup(MessageGroup... messageGroups) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per element. Like the insert, all of it is
      // committed together or rolled back together.
      __updateAdapterOfMessageGroup.handleMultiple(messageGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessageGroupByObjectId(String objectId) {
    // The statement is acquired before the transaction opens. The finally block returns it to the
    // shared slot on every path, including exceptions.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageGroupByObjectId.acquire();
    __db.beginTransaction();
    try {
      // A null objectId binds SQL NULL. Because "objectID = NULL" is never true in SQLite, nothing
      // is deleted in that case.
      if (objectId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, objectId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteMessageGroupByObjectId.release(_stmt);
    }
  }

  @Override
  public void updateHasRead(long groupID, int hasRead) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasRead.acquire();
    __db.beginTransaction();
    try {
      // hasRead is stored exactly as given. loadMessageGroupsCount counts only rows where it is 0,
      // while readers treat any nonzero value as read; for example, 2 counts as read.
      _stmt.bindLong(1, hasRead);
      _stmt.bindLong(2, groupID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasRead.release(_stmt);
    }
  }

  @Override
  public void markMessageDelete(long groupID, int hasDelete) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMessageDelete.acquire();
    __db.beginTransaction();
    try {
      // The row stays in the table. Any nonzero hasDelete hides it from loadMessageGroups and
      // loadMessageGroupsCount, while loadMessageGroup and loadMessageGroupByObjectID still return
      // it.
      _stmt.bindLong(1, hasDelete);
      _stmt.bindLong(2, groupID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkMessageDelete.release(_stmt);
    }
  }

  @Override
  public void updateMessageAvatarUrl(String objectID, String avatarUrl) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageAvatarUrl.acquire();
    __db.beginTransaction();
    try {
      // the same url is written to both avatar columns
      if (avatarUrl == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, avatarUrl);
      }
      if (avatarUrl == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, avatarUrl);
      }
      // With a null objectID the WHERE clause matches no row, so the update changes nothing.
      if (objectID == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, objectID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageAvatarUrl.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageGroup>> loadMessageGroups(final long accountID) {
    // Only rows that are not marked deleted and belong to the account are returned, newest
    // updateDate first. For example, updateDates 100, 300 and 200 come back as 300, 200, 100.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageGroup WHERE hasDelete = 0 AND accountID = ? ORDER BY updateDate DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    // compute runs on a background executor while the LiveData is active, and its result is posted
    // to observers. The bound _statement is reused on every recompute.
    return new ComputableLiveData<List<MessageGroup>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MessageGroup> compute() {
        // The observer is created and registered on the first compute only. Later recomputes reuse
        // it instead of adding duplicates.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MessageGroup") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to MessageGroup, such as an insert, soft delete or avatar update, marks
              // this LiveData stale, and compute runs again.
              invalidate();
            }
          };
          // A weak registration means the tracker does not keep this LiveData alive by itself.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not once per row. A missing
          // column throws instead of reading the wrong index.
          final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
          final int _cursorIndexOfObjectID = _cursor.getColumnIndexOrThrow("objectID");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescribeInfo = _cursor.getColumnIndexOrThrow("describeInfo");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("hasRead");
          final int _cursorIndexOfHasDelete = _cursor.getColumnIndexOrThrow("hasDelete");
          // The list is sized from the row count, and it stays empty when no rows match.
          final List<MessageGroup> _result = new ArrayList<MessageGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageGroup _item;
            _item = new MessageGroup();
            final long _tmpGroupID;
            _tmpGroupID = _cursor.getLong(_cursorIndexOfGroupID);
            _item.setGroupID(_tmpGroupID);
            final int _tmpAccountID;
            // accountID is read with getInt, although the query binds it as a long.
            _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            _item.setAccountID(_tmpAccountID);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _item.setGroupType(_tmpGroupType);
            final String _tmpObjectID;
            _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
            _item.setObjectID(_tmpObjectID);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpAvatarThumbUrl;
            _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
            _item.setAvatarThumbUrl(_tmpAvatarThumbUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescribeInfo;
            _tmpDescribeInfo = _cursor.getString(_cursorIndexOfDescribeInfo);
            _item.setDescribeInfo(_tmpDescribeInfo);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final boolean _tmpHasRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasRead);
            // Any stored nonzero value becomes true, matching the 1/0 written by the adapters.
            _tmpHasRead = _tmp != 0;
            _item.setHasRead(_tmpHasRead);
            final boolean _tmpHasDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasDelete);
            _tmpHasDelete = _tmp_1 != 0;
            _item.setHasDelete(_tmpHasDelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this object is garbage-collected, because every
        // recompute needs the same bound statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Integer> loadMessageGroupsCount(final long accountID) {
    // Counts unread, not-deleted groups for the account. For example, one read, one unread and one
    // unread-but-deleted row give 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(hasRead) FROM MessageGroup WHERE hasRead = 0 AND hasDelete = 0 AND accountID = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MessageGroup") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT yields one row even when nothing matches, so the value is then 0. The null
          // branches cover only a missing row or a NULL value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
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

  @Override
  public MessageGroup loadMessageGroup(long groupID) {
    // Runs synchronously on the caller's thread and does not observe later changes.
    final String _sql = "SELECT * FROM MessageGroup WHERE groupID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
      final int _cursorIndexOfObjectID = _cursor.getColumnIndexOrThrow("objectID");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescribeInfo = _cursor.getColumnIndexOrThrow("describeInfo");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("hasRead");
      final int _cursorIndexOfHasDelete = _cursor.getColumnIndexOrThrow("hasDelete");
      final MessageGroup _result;
      // Only the first row is read. A groupID with no row returns null.
      if(_cursor.moveToFirst()) {
        _result = new MessageGroup();
        final long _tmpGroupID;
        _tmpGroupID = _cursor.getLong(_cursorIndexOfGroupID);
        _result.setGroupID(_tmpGroupID);
        final int _tmpAccountID;
        _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
        _result.setAccountID(_tmpAccountID);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpObjectID;
        _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
        _result.setObjectID(_tmpObjectID);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpAvatarThumbUrl;
        _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
        _result.setAvatarThumbUrl(_tmpAvatarThumbUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescribeInfo;
        _tmpDescribeInfo = _cursor.getString(_cursorIndexOfDescribeInfo);
        _result.setDescribeInfo(_tmpDescribeInfo);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final boolean _tmpHasRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _tmpHasRead = _tmp != 0;
        _result.setHasRead(_tmpHasRead);
        final boolean _tmpHasDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDelete);
        _tmpHasDelete = _tmp_1 != 0;
        _result.setHasDelete(_tmpHasDelete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released together with the cursor because nothing uses it after this
      // call.
      _statement.release();
    }
  }

  @Override
  public MessageGroup loadMessageGroupByObjectID(Long accountID, String objectID, int groupType) {
    // A null accountID or objectID binds SQL NULL, which never equals a stored value, so the
    // method then returns null.
    final String _sql = "SELECT * FROM MessageGroup WHERE accountID = ? AND objectID = ? AND groupType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountID);
    }
    _argIndex = 2;
    if (objectID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectID);
    }
    _argIndex = 3;
    // groupType narrows the match, so the same objectID under another groupType is not returned.
    _statement.bindLong(_argIndex, groupType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
      final int _cursorIndexOfObjectID = _cursor.getColumnIndexOrThrow("objectID");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarThumbUrl = _cursor.getColumnIndexOrThrow("avatarThumbUrl");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescribeInfo = _cursor.getColumnIndexOrThrow("describeInfo");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfHasRead = _cursor.getColumnIndexOrThrow("hasRead");
      final int _cursorIndexOfHasDelete = _cursor.getColumnIndexOrThrow("hasDelete");
      final MessageGroup _result;
      // If several rows match, only the first one the cursor returns is used.
      if(_cursor.moveToFirst()) {
        _result = new MessageGroup();
        final long _tmpGroupID;
        _tmpGroupID = _cursor.getLong(_cursorIndexOfGroupID);
        _result.setGroupID(_tmpGroupID);
        final int _tmpAccountID;
        _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
        _result.setAccountID(_tmpAccountID);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpObjectID;
        _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
        _result.setObjectID(_tmpObjectID);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpAvatarThumbUrl;
        _tmpAvatarThumbUrl = _cursor.getString(_cursorIndexOfAvatarThumbUrl);
        _result.setAvatarThumbUrl(_tmpAvatarThumbUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescribeInfo;
        _tmpDescribeInfo = _cursor.getString(_cursorIndexOfDescribeInfo);
        _result.setDescribeInfo(_tmpDescribeInfo);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final boolean _tmpHasRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _tmpHasRead = _tmp != 0;
        _result.setHasRead(_tmpHasRead);
        final boolean _tmpHasDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasDelete);
        _tmpHasDelete = _tmp_1 != 0;
        _result.setHasDelete(_tmpHasDelete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
