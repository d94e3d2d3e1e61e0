/*
 * Maps rows of the SQLite table Relationship to and from Relationship objects through Room, using
 * the RoomDatabase given to the constructor. Writes use an insert-or-replace adapter, an
 * update-by-relationID adapter and eight single-purpose shared statements. Each write runs inside
 * its own transaction, which is marked successful only after the SQL has executed. Reads select
 * every column and copy each row into a new Relationship by column name. They return plain values,
 * a LiveData that re-runs its query whenever the table changes, or an RxJava Single. Every read
 * binds its arguments once, when the method is called, and a null ID binds SQL NULL, which an
 * equality test in the WHERE clause never matches.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.vo.Relationship;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Fills in the abstract RelationshipDao. Each write method brackets its SQL with beginTransaction,
 * setTransactionSuccessful and endTransaction on the shared database. Each read builds its query
 * object before it returns, whether it runs the query at once or defers it to a LiveData or a
 * Single.
 */
public class RelationshipDao_Impl extends RelationshipDao {
  /**
   * Shared by every method. It opens and ends the transactions around writes, runs every SELECT,
   * and supplies the invalidation tracker that the LiveData reads register with.
   */
  private final RoomDatabase __db;
  
  /**
   * Writes whole Relationship objects with INSERT OR REPLACE, binding all eighteen columns. Only
   * insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRelationship;
  
  /**
   * Writes whole Relationship objects over the stored row with the same relationID. Only update
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRelationship;
  
  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text, which is compiled when first
   * acquired and reused across calls. A method acquires the statement, binds and executes it, then
   * releases it so the next call can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRelationshipNotify;
  
  /**
   * Backs increaseVisitNumByBabyID. Its SQL computes the new count itself, so only the baby's ID
   * is bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncreaseVisitNumByBabyID;
  
  /**
   * Backs updateOrder, which is the only write here that narrows by both accountID and babyID
   * without touching relationID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateRsPower;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateRsNickName;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateRelationship;
  
  /**
   * Backs delete, which removes rows by the babyID and accountID pair rather than by relationID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  
  /**
   * Backs updateRecordLastDate, which writes one date to every row of a baby.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordLastDate;
  
  /**
   * Builds every adapter and statement up front but runs no SQL. Each SQL text is compiled later,
   * on first use, so a mistake in a string surfaces only when the matching method is first called.
   */
  public RelationshipDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationship = new EntityInsertionAdapter<Relationship>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any stored row that clashes on a unique
        // constraint, such as the table's key, and then insert this one. Inserting an object that
        // already exists therefore overwrites all of its columns. The eighteen column names here
        // must stay in the same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `Relationship`(`relationID`,`babyID`,`accountID`,`nickName`,`avatarUrl`,`isGuardian`,`isCreator`,`relationship`,`rsPower`,`rsName`,`rsNickName`,`createDate`,`updateDate`,`visitDate`,`visitNum`,`babyOrder`,`recordLastDate`,`isNotify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relationship value) {
        // Indexes are 1-based and follow the column list above: relationID is 1 and isNotify is
        // 18. Adding a column means adding its name to the list, one more ? and one more bind call
        // at the same position.
        stmt.bindLong(1, value.getRelationID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getAccountID());
        // The four String columns (nickName, avatarUrl, rsName, rsNickName) are written as SQL
        // NULL when the getter returns null. Every other column is numeric and is bound with
        // bindLong.
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        // Positions 6 to 9 take the numeric fields isGuardian, isCreator, relationship and
        // rsPower, in that order, matching the column list.
        stmt.bindLong(6, value.getIsGuardian());
        stmt.bindLong(7, value.getIsCreator());
        stmt.bindLong(8, value.getRelationship());
        stmt.bindLong(9, value.getRsPower());
        if (value.getRsName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRsName());
        }
        if (value.getRsNickName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRsNickName());
        }
        // Positions 12 to 18 are numeric fields (dates, counts, order and the notify flag), bound
        // straight through without any null check.
        stmt.bindLong(12, value.getCreateDate());
        stmt.bindLong(13, value.getUpdateDate());
        stmt.bindLong(14, value.getVisitDate());
        stmt.bindLong(15, value.getVisitNum());
        stmt.bindLong(16, value.getBabyOrder());
        stmt.bindLong(17, value.getRecordLastDate());
        stmt.bindLong(18, value.getIsNotify());
      }
    };
    this.__updateAdapterOfRelationship = new EntityDeletionOrUpdateAdapter<Relationship>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops on a constraint error, undoes this statement's own changes and
        // raises an exception. In update, that exception skips setTransactionSuccessful, so the
        // whole batch rolls back. The row is chosen by the nineteenth placeholder, and the first
        // placeholder rewrites relationID with that same value.
        return "UPDATE OR ABORT `Relationship` SET `relationID` = ?,`babyID` = ?,`accountID` = ?,`nickName` = ?,`avatarUrl` = ?,`isGuardian` = ?,`isCreator` = ?,`relationship` = ?,`rsPower` = ?,`rsName` = ?,`rsNickName` = ?,`createDate` = ?,`updateDate` = ?,`visitDate` = ?,`visitNum` = ?,`babyOrder` = ?,`recordLastDate` = ?,`isNotify` = ? WHERE `relationID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relationship value) {
        // Positions 1 to 18 match the insertion adapter's bind column for column, so any change to
        // one of the two must be made in both.
        stmt.bindLong(1, value.getRelationID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getAccountID());
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        stmt.bindLong(6, value.getIsGuardian());
        stmt.bindLong(7, value.getIsCreator());
        stmt.bindLong(8, value.getRelationship());
        stmt.bindLong(9, value.getRsPower());
        if (value.getRsName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRsName());
        }
        if (value.getRsNickName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRsNickName());
        }
        stmt.bindLong(12, value.getCreateDate());
        stmt.bindLong(13, value.getUpdateDate());
        stmt.bindLong(14, value.getVisitDate());
        stmt.bindLong(15, value.getVisitNum());
        stmt.bindLong(16, value.getBabyOrder());
        stmt.bindLong(17, value.getRecordLastDate());
        stmt.bindLong(18, value.getIsNotify());
        // Position 19 fills the WHERE clause with the object's own relationID. An object whose
        // relationID matches no row updates nothing and raises no error.
        stmt.bindLong(19, value.getRelationID());
      }
    };
    this.__preparedStmtOfUpdateRelationshipNotify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run in SQL order: the new isNotify value first and the relationID second.
        // The method binds them in that order, not in its parameter order.
        final String _query = "UPDATE Relationship SET isNotify = ? WHERE relationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseVisitNumByBabyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL adds 1 to visitNum for every row of the baby, across all accounts. Only babyID
        // is bound.
        final String _query = "UPDATE Relationship SET visitNum = visitNum + 1 WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows by both accountID and babyID. One account's order for a baby therefore changes
        // without touching other accounts' rows for the same baby.
        final String _query = "UPDATE Relationship SET babyOrder = ? WHERE accountID = ? AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRsPower = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rsPower for one relationID; all other columns keep their stored values.
        final String _query = "UPDATE Relationship SET rsPower = ? WHERE relationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRsNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // rsNickName may be set to NULL here, because updateRsNickName binds NULL for a null
        // argument.
        final String _query = "UPDATE Relationship SET rsNickName = ? WHERE relationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRelationship = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets relationship and rsName together in one statement, so the two columns always change
        // in the same write.
        final String _query = "UPDATE Relationship SET relationship = ?, rsName = ? WHERE relationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for this babyID and accountID pair. If no row matches, nothing changes
        // and no error is raised.
        final String _query = "DELETE FROM Relationship WHERE babyID = ? AND accountID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLastDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the visitNum statement, this matches on babyID alone, so every account's row for
        // the baby receives the same recordLastDate.
        final String _query = "UPDATE Relationship SET recordLastDate = ? WHERE babyID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Relationship... relationships) {
    // The adapter runs one INSERT per element. Wrapping them in one transaction makes the batch
    // all-or-nothing: an exception skips setTransactionSuccessful, and endTransaction then rolls
    // back any rows already written. An empty array runs no INSERT and commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationship.insert(relationships);
      // Reached only after every element has been written; this is what lets endTransaction
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. It commits if the transaction was marked successful
      // and rolls back otherwise. Once the commit is done, Room's invalidation tracker picks up
      // the change to Relationship, and that is what makes the LiveData reads below run again.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Relationship... relationships) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per element, each matched by its own
      // relationID. Elements with no stored row change nothing. A constraint error on any element
      // rolls back the whole batch, as in insert.
      __updateAdapterOfRelationship.handleMultiple(relationships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRelationshipNotify(final long relationID, final int isNotify) {
    // acquire hands back the shared compiled statement when it is free, and otherwise a fresh one.
    // The statement is taken before the transaction begins and released in the finally after the
    // transaction ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRelationshipNotify.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholder 1 is the SET value and placeholder 2 the WHERE value, so isNotify goes first
      // and relationID second: the reverse of the parameter order.
      _stmt.bindLong(_argIndex, isNotify);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, relationID);
      // The count of changed rows that executeUpdateDelete returns is dropped. A relationID with
      // no row simply changes nothing, and the call still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRelationshipNotify.release(_stmt);
    }
  }

  @Override
  public void increaseVisitNumByBabyID(final long babyID) {
    // Same acquire, transaction and release pattern as updateRelationshipNotify; only the SQL and
    // the single bound value differ.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseVisitNumByBabyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SQL has only one placeholder, since the new visitNum is computed in the SQL text.
      _stmt.bindLong(_argIndex, babyID);
      // SQLite adds the 1 to each stored value within one statement, with no read-modify-write in
      // Java. For example, three rows for the baby with visitNum 4, 0 and 9 become 5, 1 and 10. A
      // babyID with no rows changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseVisitNumByBabyID.release(_stmt);
    }
  }

  @Override
  public void updateOrder(final long accountID, final long babyID, final int order) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The new order fills position 1, then accountID and babyID fill the WHERE clause in that
      // order. The parameter order is accountID, babyID, order, so the binds follow the SQL and
      // not the signature.
      _stmt.bindLong(_argIndex, order);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, accountID);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, babyID);
      // Only the one account-and-baby pair is changed. With no such row, nothing is written and no
      // error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  @Override
  public void updateRsPower(final long relationID, final long power) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRsPower.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 takes the new power and position 2 the relationID it applies to.
      _stmt.bindLong(_argIndex, power);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, relationID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRsPower.release(_stmt);
    }
  }

  @Override
  public void updateRsNickName(final long relationID, final String rsNickName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRsNickName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null rsNickName binds SQL NULL, which clears the stored nickname rather than leaving it
      // unchanged.
      if (rsNickName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rsNickName);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, relationID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRsNickName.release(_stmt);
    }
  }

  @Override
  public void updateRelationship(final long relationID, final int relationship,
      final String rsName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRelationship.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SQL sets relationship before rsName, so the int goes to position 1, rsName to position
      // 2 and the relationID to position 3.
      _stmt.bindLong(_argIndex, relationship);
      _argIndex = 2;
      // A null rsName clears the stored name to NULL, while relationship is still updated in the
      // same statement.
      if (rsName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rsName);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, relationID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRelationship.release(_stmt);
    }
  }

  @Override
  public void delete(final long babyID, final long accountID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // babyID fills position 1 and accountID position 2, matching the WHERE clause order.
      // Swapping them would delete a different pair's rows, or none.
      _stmt.bindLong(_argIndex, babyID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, accountID);
      // Runs inside a transaction like the updates, so a failure here leaves the rows in place
      // once endTransaction rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateRecordLastDate(final long babyID, final long date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordLastDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The new date fills position 1 and babyID position 2. Every row for the baby, whatever its
      // account, receives the date.
      _stmt.bindLong(_argIndex, date);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordLastDate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Relationship>> loadRelationshipsByVisitDate(final Long babyID) {
    // SQLite sorts the newest visitDate first. Rows with equal visitDate come back in no set
    // order.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? ORDER BY visitDate DESC";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool with room for one argument. It
    // must not be used after release, because the pool can hand it to another caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null babyID binds SQL NULL, and babyID = NULL is never true in SQL. Such a LiveData
    // therefore always yields an empty list rather than failing.
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    // No query runs here. compute runs when the returned LiveData becomes active, and again after
    // each invalidate().
    return new ComputableLiveData<List<Relationship>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Relationship> compute() {
        // The observer is created on the first compute only and kept in this field.
        // addWeakObserver lets the tracker hold it only weakly, so without the field it could be
        // garbage-collected and the LiveData would stop updating.
        if (_observer == null) {
          // Watches the whole Relationship table. A write to any row, even one for another baby,
          // triggers a full re-run of this query.
          _observer = new InvalidationTracker.Observer("Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the stored result stale. While the LiveData is active, compute
              // then runs again and the new list is posted.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // _statement is built once in loadRelationshipsByVisitDate and reused by every compute. The LiveData
        // therefore always filters on the babyID given when loadRelationshipsByVisitDate was called, and only the
        // cursor is closed after each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on every run, so the mapping does not depend on
          // the table's column order. getColumnIndexOrThrow raises IllegalArgumentException if a
          // column is absent from the result.
          final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
          final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
          final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
          final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
          final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
          final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
          final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
          final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          // Sized from the row count up front. An empty result gives an empty list, never null.
          final List<Relationship> _result = new ArrayList<Relationship>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final Relationship _item;
            _item = new Relationship();
            final long _tmpRelationID;
            _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
            _item.setRelationID(_tmpRelationID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item.setBabyID(_tmpBabyID);
            final long _tmpAccountID;
            _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            _item.setAccountID(_tmpAccountID);
            final String _tmpNickName;
            // getString returns null for a NULL column, so the four text fields may be null on the
            // returned objects.
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final int _tmpIsGuardian;
            _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
            _item.setIsGuardian(_tmpIsGuardian);
            final int _tmpIsCreator;
            _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _item.setIsCreator(_tmpIsCreator);
            final int _tmpRelationship;
            _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
            _item.setRelationship(_tmpRelationship);
            final int _tmpRsPower;
            _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _item.setRsPower(_tmpRsPower);
            final String _tmpRsName;
            _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
            _item.setRsName(_tmpRsName);
            final String _tmpRsNickName;
            _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
            _item.setRsNickName(_tmpRsNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final long _tmpVisitDate;
            _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
            _item.setVisitDate(_tmpVisitDate);
            final int _tmpVisitNum;
            _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _item.setVisitNum(_tmpVisitNum);
            final int _tmpBabyOrder;
            _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _item.setBabyOrder(_tmpBabyOrder);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _item.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _item.setIsNotify(_tmpIsNotify);
            _result.add(_item);
          }
          // A new list is built on each run, so every value the LiveData posts is a separate list.
          return _result;
        } finally {
          // Closed even when a column lookup throws, so a failed run leaves no cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every compute, so it is not touched in compute's finally. Its
        // release() is called only here, when the wrapper is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Relationship>> loadInviteRelationship(final Long babyID,
      final int... relationships) {
    // The SQL is built on each call, because the number of placeholders in the IN list depends on
    // how many relationship values are passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Relationship WHERE babyID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND relationship IN (");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = relationships.length;
    // one placeholder per requested relationship value
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With an empty array the SQL ends in IN () and the argument count is 1. SQLite accepts the
    // empty list and matches no row, so the LiveData yields an empty list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for babyID plus one per value. With relationships {1, 3}, the SQL ends in IN
    // (?,?) and the argument count is 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    // Values start at position 2, after babyID, and follow array order: for {1, 3}, 1 fills
    // position 2 and 3 fills position 3. A duplicate value is bound as given and only repeats an
    // entry in the IN list.
    _argIndex = 2;
    for (int _item : relationships) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // As in loadRelationshipsByVisitDate, the statement and its bound values stay fixed for the life of the returned
    // LiveData.
    return new ComputableLiveData<List<Relationship>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Relationship> compute() {
        if (_observer == null) {
          // Same table-wide watch as in loadRelationshipsByVisitDate: any change to Relationship
          // re-runs this IN query with the values bound at the start.
          _observer = new InvalidationTracker.Observer("Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
          final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
          final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
          final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
          final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
          final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
          final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
          final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          // Rows come back in no set order, since this SQL has no ORDER BY clause.
          final List<Relationship> _result = new ArrayList<Relationship>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Relationship _item_1;
            _item_1 = new Relationship();
            final long _tmpRelationID;
            _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
            _item_1.setRelationID(_tmpRelationID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item_1.setBabyID(_tmpBabyID);
            final long _tmpAccountID;
            _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item_1.setNickName(_tmpNickName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item_1.setAvatarUrl(_tmpAvatarUrl);
            final int _tmpIsGuardian;
            _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
            _item_1.setIsGuardian(_tmpIsGuardian);
            final int _tmpIsCreator;
            _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _item_1.setIsCreator(_tmpIsCreator);
            final int _tmpRelationship;
            _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
            _item_1.setRelationship(_tmpRelationship);
            final int _tmpRsPower;
            _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _item_1.setRsPower(_tmpRsPower);
            final String _tmpRsName;
            _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
            _item_1.setRsName(_tmpRsName);
            final String _tmpRsNickName;
            _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
            _item_1.setRsNickName(_tmpRsNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item_1.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final long _tmpVisitDate;
            _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
            _item_1.setVisitDate(_tmpVisitDate);
            final int _tmpVisitNum;
            _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _item_1.setVisitNum(_tmpVisitNum);
            final int _tmpBabyOrder;
            _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _item_1.setBabyOrder(_tmpBabyOrder);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _item_1.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _item_1.setIsNotify(_tmpIsNotify);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object to Room once this wrapper is finalized, as in
        // loadRelationshipsByVisitDate.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Relationship> loadRelationship(final Long babyID, final Long relationID) {
    // Matches on babyID and relationID together, so a relationID that belongs to another baby
    // yields no row.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? AND relationID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    _argIndex = 2;
    if (relationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, relationID);
    }
    // A ComputableLiveData of a single object. It posts null while no row matches, and posts a
    // fresh copy of the row after any write to the table.
    return new ComputableLiveData<Relationship>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Relationship compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
          final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
          final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
          final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
          final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
          final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
          final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
          final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final Relationship _result;
          // Only the first row is read; if several rows matched, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Relationship();
            final long _tmpRelationID;
            _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
            _result.setRelationID(_tmpRelationID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpAccountID;
            _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            _result.setAccountID(_tmpAccountID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final int _tmpIsGuardian;
            _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
            _result.setIsGuardian(_tmpIsGuardian);
            final int _tmpIsCreator;
            _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _result.setIsCreator(_tmpIsCreator);
            final int _tmpRelationship;
            _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
            _result.setRelationship(_tmpRelationship);
            final int _tmpRsPower;
            _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _result.setRsPower(_tmpRsPower);
            final String _tmpRsName;
            _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
            _result.setRsName(_tmpRsName);
            final String _tmpRsNickName;
            _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
            _result.setRsNickName(_tmpRsNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpVisitDate;
            _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
            _result.setVisitDate(_tmpVisitDate);
            final int _tmpVisitNum;
            _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _result.setVisitNum(_tmpVisitNum);
            final int _tmpBabyOrder;
            _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _result.setBabyOrder(_tmpBabyOrder);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _result.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _result.setIsNotify(_tmpIsNotify);
          } else {
            // No match gives null rather than an exception, so observers must handle a null value.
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
  public Relationship loadRelationshipWithoutLiveData(final Long babyID, final Long accountID) {
    // Filters on babyID and accountID with the same SQL as loadMine. It runs once, synchronously
    // on the calling thread, and registers no observer.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? AND accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    _argIndex = 2;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountID);
    }
    // The query runs right away, and nothing re-runs it when the table later changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
      final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
      final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
      final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
      final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
      final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
      final Relationship _result;
      // A match fills a new Relationship from the first row; otherwise the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Relationship();
        final long _tmpRelationID;
        _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
        _result.setRelationID(_tmpRelationID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _result.setBabyID(_tmpBabyID);
        final long _tmpAccountID;
        _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
        _result.setAccountID(_tmpAccountID);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final int _tmpIsGuardian;
        _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
        _result.setIsGuardian(_tmpIsGuardian);
        final int _tmpIsCreator;
        _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
        _result.setIsCreator(_tmpIsCreator);
        final int _tmpRelationship;
        _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
        _result.setRelationship(_tmpRelationship);
        final int _tmpRsPower;
        _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
        _result.setRsPower(_tmpRsPower);
        final String _tmpRsName;
        _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
        _result.setRsName(_tmpRsName);
        final String _tmpRsNickName;
        _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
        _result.setRsNickName(_tmpRsNickName);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpVisitDate;
        _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
        _result.setVisitDate(_tmpVisitDate);
        final int _tmpVisitNum;
        _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
        _result.setVisitNum(_tmpVisitNum);
        final int _tmpBabyOrder;
        _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
        _result.setBabyOrder(_tmpBabyOrder);
        final long _tmpRecordLastDate;
        _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
        _result.setRecordLastDate(_tmpRecordLastDate);
        final int _tmpIsNotify;
        _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        _result.setIsNotify(_tmpIsNotify);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query object serves only this call, so it goes back to the pool here, after the
      // cursor is closed. Nothing may touch it after this point.
      _statement.release();
    }
  }

  @Override
  public Relationship loadLocalBabyRelationship(final Long babyID) {
    // LIMIT 1 with no ORDER BY returns one of the baby's rows, whichever SQLite reaches first, so
    // which account's row it is is not fixed.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    // Runs at once on the calling thread; the result is a snapshot, not a live view.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
      final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
      final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
      final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
      final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
      final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
      final Relationship _result;
      // moveToFirst fails on an empty result, so the else branch below gives null.
      if(_cursor.moveToFirst()) {
        _result = new Relationship();
        final long _tmpRelationID;
        _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
        _result.setRelationID(_tmpRelationID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _result.setBabyID(_tmpBabyID);
        final long _tmpAccountID;
        _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
        _result.setAccountID(_tmpAccountID);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final int _tmpIsGuardian;
        _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
        _result.setIsGuardian(_tmpIsGuardian);
        final int _tmpIsCreator;
        _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
        _result.setIsCreator(_tmpIsCreator);
        final int _tmpRelationship;
        _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
        _result.setRelationship(_tmpRelationship);
        final int _tmpRsPower;
        _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
        _result.setRsPower(_tmpRsPower);
        final String _tmpRsName;
        _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
        _result.setRsName(_tmpRsName);
        final String _tmpRsNickName;
        _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
        _result.setRsNickName(_tmpRsNickName);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpVisitDate;
        _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
        _result.setVisitDate(_tmpVisitDate);
        final int _tmpVisitNum;
        _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
        _result.setVisitNum(_tmpVisitNum);
        final int _tmpBabyOrder;
        _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
        _result.setBabyOrder(_tmpBabyOrder);
        final long _tmpRecordLastDate;
        _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
        _result.setRecordLastDate(_tmpRecordLastDate);
        final int _tmpIsNotify;
        _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        _result.setIsNotify(_tmpIsNotify);
      } else {
        // Both a baby with no rows and a null babyID end here with null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the finally with the cursor, since this query object is not kept past the
      // call.
      _statement.release();
    }
  }

  @Override
  public LiveData<Relationship> loadMine(final Long babyID, final Long accountID) {
    // This has the same SQL as loadMineSingle and loadMineWithoutLiveData, but this version re-runs whenever the
    // table changes.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? AND accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    _argIndex = 2;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountID);
    }
    // Same deferred pattern as the other LiveData reads: the pooled query object stays bound for
    // the LiveData's lifetime and is released only in finalize.
    return new ComputableLiveData<Relationship>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Relationship compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
          final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
          final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
          final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
          final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
          final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
          final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
          final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final Relationship _result;
          // With both IDs fixed, only the first matching row is used. If there is no such row,
          // null is posted.
          if(_cursor.moveToFirst()) {
            _result = new Relationship();
            final long _tmpRelationID;
            _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
            _result.setRelationID(_tmpRelationID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpAccountID;
            _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            _result.setAccountID(_tmpAccountID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final int _tmpIsGuardian;
            _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
            _result.setIsGuardian(_tmpIsGuardian);
            final int _tmpIsCreator;
            _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _result.setIsCreator(_tmpIsCreator);
            final int _tmpRelationship;
            _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
            _result.setRelationship(_tmpRelationship);
            final int _tmpRsPower;
            _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _result.setRsPower(_tmpRsPower);
            final String _tmpRsName;
            _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
            _result.setRsName(_tmpRsName);
            final String _tmpRsNickName;
            _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
            _result.setRsNickName(_tmpRsNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpVisitDate;
            _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
            _result.setVisitDate(_tmpVisitDate);
            final int _tmpVisitNum;
            _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _result.setVisitNum(_tmpVisitNum);
            final int _tmpBabyOrder;
            _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _result.setBabyOrder(_tmpBabyOrder);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _result.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _result.setIsNotify(_tmpIsNotify);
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
  public Single<Relationship> loadMineSingle(final Long babyID, final Long accountID) {
    // This has the same SQL as loadMine and loadMineWithoutLiveData, but here a missing row ends in an exception
    // rather than a null result.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? AND accountID = ?";
    // Binding happens here, once, so every subscription to the returned Single queries the same
    // babyID and accountID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    _argIndex = 2;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountID);
    }
    // fromCallable runs call() on each subscription, on whatever scheduler it is subscribed on. It
    // passes a thrown exception to onError instead of throwing it to the caller of loadMineSingle.
    return Single.fromCallable(new Callable<Relationship>() {
      @Override
      public Relationship call() throws Exception {
        // The query runs only when call() runs, not when loadMineSingle returns, so it sees rows
        // written in between. Only the cursor is closed in this finally. The statement keeps the
        // IDs bound at call time, and its release() is left to the Callable's finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Same name-based column lookup as the other reads; a missing column makes the Single
          // fail with IllegalArgumentException.
          final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
          final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
          final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
          final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
          final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
          final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
          final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
          final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
          final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
          final Relationship _result;
          if(_cursor.moveToFirst()) {
            _result = new Relationship();
            final long _tmpRelationID;
            _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
            _result.setRelationID(_tmpRelationID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpAccountID;
            _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            _result.setAccountID(_tmpAccountID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final int _tmpIsGuardian;
            _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
            _result.setIsGuardian(_tmpIsGuardian);
            final int _tmpIsCreator;
            _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
            _result.setIsCreator(_tmpIsCreator);
            final int _tmpRelationship;
            _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
            _result.setRelationship(_tmpRelationship);
            final int _tmpRsPower;
            _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
            _result.setRsPower(_tmpRsPower);
            final String _tmpRsName;
            _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
            _result.setRsName(_tmpRsName);
            final String _tmpRsNickName;
            _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
            _result.setRsNickName(_tmpRsNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpVisitDate;
            _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
            _result.setVisitDate(_tmpVisitDate);
            final int _tmpVisitNum;
            _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            _result.setVisitNum(_tmpVisitNum);
            final int _tmpBabyOrder;
            _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
            _result.setBabyOrder(_tmpBabyOrder);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _result.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpIsNotify;
            _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
            _result.setIsNotify(_tmpIsNotify);
          } else {
            _result = null;
          }
          // the single cannot emit null, so an empty result is an error
          if (_result == null) {
            // The message carries the SQL text from getSql, with its ? placeholders, not the bound
            // IDs.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits for finalization because the Single can be subscribed more than once, and
        // each subscription reuses this same query object.
        _statement.release();
      }
    });
  }

  @Override
  public Relationship loadMineWithoutLiveData(final Long babyID, final Long accountID) {
    // A missing row gives null here, unlike loadMineSingle, which treats it as an error.
    final String _sql = "SELECT * FROM Relationship WHERE babyID = ? AND accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (babyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, babyID);
    }
    _argIndex = 2;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountID);
    }
    // Runs at once on the calling thread. Unlike loadMine, no observer is registered, so later
    // writes are not seen.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
      final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
      final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
      final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
      final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
      final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
      final Relationship _result;
      // Only the first matching row is copied; if more than one row matched, the rest are skipped.
      if(_cursor.moveToFirst()) {
        _result = new Relationship();
        final long _tmpRelationID;
        _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
        _result.setRelationID(_tmpRelationID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _result.setBabyID(_tmpBabyID);
        final long _tmpAccountID;
        _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
        _result.setAccountID(_tmpAccountID);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final int _tmpIsGuardian;
        _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
        _result.setIsGuardian(_tmpIsGuardian);
        final int _tmpIsCreator;
        _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
        _result.setIsCreator(_tmpIsCreator);
        final int _tmpRelationship;
        _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
        _result.setRelationship(_tmpRelationship);
        final int _tmpRsPower;
        _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
        _result.setRsPower(_tmpRsPower);
        final String _tmpRsName;
        _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
        _result.setRsName(_tmpRsName);
        final String _tmpRsNickName;
        _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
        _result.setRsNickName(_tmpRsNickName);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpVisitDate;
        _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
        _result.setVisitDate(_tmpVisitDate);
        final int _tmpVisitNum;
        _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
        _result.setVisitNum(_tmpVisitNum);
        final int _tmpBabyOrder;
        _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
        _result.setBabyOrder(_tmpBabyOrder);
        final long _tmpRecordLastDate;
        _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
        _result.setRecordLastDate(_tmpRecordLastDate);
        final int _tmpIsNotify;
        _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        _result.setIsNotify(_tmpIsNotify);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the single use, following the cursor, as in the other one-shot reads.
      _statement.release();
    }
  }

  @Override
  public List<Relationship> loadRelationshipList(final Long accountID) {
    // No ORDER BY, so the list comes back in whatever order SQLite returns. A null accountID, or
    // an account with no rows, gives an empty list.
    final String _sql = "SELECT * FROM Relationship WHERE accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountID);
    }
    // Runs synchronously, like loadRelationshipWithoutLiveData, and returns one snapshot of the
    // account's rows across all babies.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfIsGuardian = _cursor.getColumnIndexOrThrow("isGuardian");
      final int _cursorIndexOfIsCreator = _cursor.getColumnIndexOrThrow("isCreator");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfRsPower = _cursor.getColumnIndexOrThrow("rsPower");
      final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
      final int _cursorIndexOfRsNickName = _cursor.getColumnIndexOrThrow("rsNickName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfVisitDate = _cursor.getColumnIndexOrThrow("visitDate");
      final int _cursorIndexOfVisitNum = _cursor.getColumnIndexOrThrow("visitNum");
      final int _cursorIndexOfBabyOrder = _cursor.getColumnIndexOrThrow("babyOrder");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfIsNotify = _cursor.getColumnIndexOrThrow("isNotify");
      // Sized from getCount before the loop, so the list never needs to grow while rows are added.
      final List<Relationship> _result = new ArrayList<Relationship>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Relationship _item;
        _item = new Relationship();
        final long _tmpRelationID;
        _tmpRelationID = _cursor.getLong(_cursorIndexOfRelationID);
        _item.setRelationID(_tmpRelationID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _item.setBabyID(_tmpBabyID);
        final long _tmpAccountID;
        _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
        _item.setAccountID(_tmpAccountID);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final int _tmpIsGuardian;
        _tmpIsGuardian = _cursor.getInt(_cursorIndexOfIsGuardian);
        _item.setIsGuardian(_tmpIsGuardian);
        final int _tmpIsCreator;
        _tmpIsCreator = _cursor.getInt(_cursorIndexOfIsCreator);
        _item.setIsCreator(_tmpIsCreator);
        final int _tmpRelationship;
        _tmpRelationship = _cursor.getInt(_cursorIndexOfRelationship);
        _item.setRelationship(_tmpRelationship);
        final int _tmpRsPower;
        _tmpRsPower = _cursor.getInt(_cursorIndexOfRsPower);
        _item.setRsPower(_tmpRsPower);
        final String _tmpRsName;
        _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
        _item.setRsName(_tmpRsName);
        final String _tmpRsNickName;
        _tmpRsNickName = _cursor.getString(_cursorIndexOfRsNickName);
        _item.setRsNickName(_tmpRsNickName);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final long _tmpVisitDate;
        _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
        _item.setVisitDate(_tmpVisitDate);
        final int _tmpVisitNum;
        _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
        _item.setVisitNum(_tmpVisitNum);
        final int _tmpBabyOrder;
        _tmpBabyOrder = _cursor.getInt(_cursorIndexOfBabyOrder);
        _item.setBabyOrder(_tmpBabyOrder);
        final long _tmpRecordLastDate;
        _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
        _item.setRecordLastDate(_tmpRecordLastDate);
        final int _tmpIsNotify;
        _tmpIsNotify = _cursor.getInt(_cursorIndexOfIsNotify);
        _item.setIsNotify(_tmpIsNotify);
        // Each row becomes its own new Relationship; no object is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the list is complete and the cursor closed. The returned list holds
      // plain objects that do not depend on either.
      _statement.release();
    }
  }
}
