/*
 * Stores and reads message rows in the MessageList table through a Room database, and joins each
 * row with its related Record, Account, RecordLike, RecordComment and Relationship rows. Writes
 * use a reusable insert-or-replace adapter and a shared delete statement, each inside its own
 * transaction. The two load methods return LiveData that runs the MessageList query and collects
 * the foreign ids of each row into per-table maps of shared lists. Five fetch helpers then fill
 * those lists with batched IN queries, all inside one transaction. A recorded change to any of the
 * six tables marks the result stale, and the whole assembly is computed again.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.SystemInfo;
import com.solderio.time.house.android.vo.query.MessageQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract MessageListDao methods against the RoomDatabase passed to the
 * constructor; the statement holders are built once there and reused by every call on this
 * instance.
 */
public class MessageListDao_Impl extends MessageListDao {
  /**
   * Database that every statement, transaction and invalidation observer below runs against; it
   * also backs the statement holders in the two fields below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 17-column INSERT OR REPLACE used by insertMessageList; a row that
   * conflicts with an existing primary key or unique value replaces the old row instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageList;

  /**
   * Shared DELETE by groupID that hands out one compiled statement at a time, so every acquire
   * must be paired with a release, as deleteMessageList does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageList;

  /**
   * Only creates the two statement holders; their SQL comes from createQuery when a statement is
   * first needed, not here.
   */
  public MessageListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageList = new EntityInsertionAdapter<MessageList>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the 1-based bind positions used in bind below: the
        // eleven MessageList columns take 1 to 11, and the six flattened SystemInfo columns take
        // 12 to 17.
        return "INSERT OR REPLACE INTO `MessageList`(`messageID`,`groupID`,`groupType`,`accountID`,`messageType`,`createDate`,`styleType`,`recordID`,`relationID`,`actionAccountID`,`actionCommentID`,`title`,`content`,`detail`,`displayDate`,`picUrl`,`targetUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one MessageList into the statement by position; nullable String fields bind SQL
      // NULL explicitly because the platform's bindString rejects null, while numeric getters go
      // through bindLong as they are.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageList value) {
        stmt.bindLong(1, value.getMessageID());
        if (value.getGroupID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupID());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupType());
        }
        // Positions 4 to 11 follow the column list exactly, so reordering that list without
        // renumbering these calls would store values under the wrong columns.
        stmt.bindLong(4, value.getAccountID());
        stmt.bindLong(5, value.getMessageType());
        stmt.bindLong(6, value.getCreateDate());
        stmt.bindLong(7, value.getStyleType());
        stmt.bindLong(8, value.getRecordID());
        stmt.bindLong(9, value.getRelationID());
        stmt.bindLong(10, value.getActionAccountID());
        stmt.bindLong(11, value.getActionCommentID());
        // The embedded SystemInfo is read once, and its six fields are flattened into columns 12
        // to 17 of the same row instead of being stored in a separate table.
        final SystemInfo _tmpSystemInfo = value.getSystemInfo();
        if (_tmpSystemInfo != null) {
          if (_tmpSystemInfo.getTitle() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSystemInfo.getTitle());
          }
          if (_tmpSystemInfo.getContent() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSystemInfo.getContent());
          }
          if (_tmpSystemInfo.getDetail() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpSystemInfo.getDetail());
          }
          // displayDate is bound as a number whenever a SystemInfo exists, so a present SystemInfo
          // always leaves at least this column non-NULL; the load methods rebuild a SystemInfo for
          // any row where one of the six columns is non-NULL.
          stmt.bindLong(15, _tmpSystemInfo.getDisplayDate());
          if (_tmpSystemInfo.getPicUrl() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpSystemInfo.getPicUrl());
          }
          if (_tmpSystemInfo.getTargetUrl() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpSystemInfo.getTargetUrl());
          }
        } else {
          // With no SystemInfo, all six of its columns are written as NULL, including the numeric
          // displayDate; reading such a row back gives a MessageList whose SystemInfo is null
          // again.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Delete statement held for reuse; its single placeholder is bound on each call in
    // deleteMessageList.
    this.__preparedStmtOfDeleteMessageList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches groupID by equality, so one statement removes all messages of that group.
        final String _query = "DELETE FROM MessageList WHERE groupID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given messages in one transaction, so either every row is written or, if any
   * insert throws, none is; an empty varargs array commits an empty transaction.
   */
  @Override
  public void insertMessageList(MessageList... messageLists) {
    // beginTransaction comes before the try so that endTransaction in the finally runs only for a
    // transaction that was actually opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageList.insert(messageLists);
      // Marks success only after every row went in; if insert throws, this is skipped and
      // endTransaction in the finally rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the messages of one group inside its own transaction and returns nothing; the
   * affected-row count from executeUpdateDelete is discarded.
   */
  @Override
  public void deleteMessageList(String groupID) {
    // The acquire happens before the transaction and is undone by the release in the finally, so
    // the statement goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageList.acquire();
    __db.beginTransaction();
    try {
      // A null groupID binds SQL NULL, and groupID = NULL is never true in SQL, so such a call
      // deletes nothing, not even rows whose groupID is NULL.
      if (groupID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, groupID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the statement is released second, so the statement is
      // handed back only after the delete has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteMessageList.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every message of the group in ascending createDate order, each
   * wrapped in a MessageQuery with its related rows attached; nothing is queried until the
   * LiveData becomes active.
   */
  @Override
  public LiveData<List<MessageQuery>> loadMessageLists(long groupID) {
    final String _sql = "SELECT * FROM MessageList WHERE groupID = ? ORDER BY createDate";
    // Takes a pooled query object with one argument slot; it is bound once here, reused by every
    // recomputation, and returned to the pool only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupID);
    // ComputableLiveData calls compute on a background executor when the LiveData becomes active
    // and again after each invalidate(); getLiveData at the end of the expression exposes that
    // LiveData to the caller.
    return new android.arch.lifecycle.ComputableLiveData<List<MessageQuery>>() {
      // Created on the first compute and kept in this field because the tracker holds it only
      // weakly; without this field the observer could be collected, and refreshes would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MessageQuery> compute() {
        if (_observer == null) {
          // Listens to the message table and all five related tables because the result mixes rows
          // from each; a change to RecordLike alone still reloads the whole list.
          _observer = new InvalidationTracker.Observer("Record","Account","RecordLike","RecordComment","Relationship","MessageList") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() only marks the data stale; the new compute runs later on the
              // executor, not on the thread that delivered the invalidation.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this ComputableLiveData is no longer
          // referenced, so an abandoned LiveData stops receiving invalidations.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction covers the main query and all five relation fetches, so the lists
        // attached to each message come from the same database state as the message rows.
        __db.beginTransaction();
        try {
          // Runs the prepared SELECT; the cursor is closed in the inner finally, before the
          // transaction ends in the outer one.
          Cursor _cursor = __db.query(_statement);
          try {
            // One map per relation, keyed by the id read from each message row; each value list is
            // shared by every message with that id and is filled later by the fetch helpers.
            final ArrayMap<Long, ArrayList<Record>> _collectionrecord = new ArrayMap<Long, ArrayList<Record>>();
            final ArrayMap<Long, ArrayList<Account>> _collectionaccount = new ArrayMap<Long, ArrayList<Account>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionrecordLike = new ArrayMap<Long, ArrayList<RecordLike>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionrecordComments = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<Relationship>> _collectionrelationships = new ArrayMap<Long, ArrayList<Relationship>>();
            // Column positions are looked up by name once per compute; getColumnIndexOrThrow
            // aborts the whole computation if the result lacks any of these columns.
            final int _cursorIndexOfMessageID = _cursor.getColumnIndexOrThrow("messageID");
            final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
            final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfStyleType = _cursor.getColumnIndexOrThrow("styleType");
            final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
            final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
            final int _cursorIndexOfActionAccountID = _cursor.getColumnIndexOrThrow("actionAccountID");
            final int _cursorIndexOfActionCommentID = _cursor.getColumnIndexOrThrow("actionCommentID");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
            final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
            final int _cursorIndexOfDisplayDate = _cursor.getColumnIndexOrThrow("displayDate");
            final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
            final int _cursorIndexOfTargetUrl = _cursor.getColumnIndexOrThrow("targetUrl");
            // Presized to the cursor's row count, because exactly one MessageQuery is added per
            // row.
            final List<MessageQuery> _result = new ArrayList<MessageQuery>(_cursor.getCount());
            // The cursor starts before the first row, so an empty group gives an empty list, and
            // the fetch helpers then return at once on their empty maps.
            while(_cursor.moveToNext()) {
              final MessageQuery _item;
              Long _tmpKey;
              final MessageList _tmpMessageList;
              // The message object is null only when all 17 columns of the row are NULL; one
              // non-NULL column is enough to build it, and the MessageQuery is added to the result
              // either way.
              if (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfGroupID) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfAccountID) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfStyleType) && _cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfRelationID) && _cursor.isNull(_cursorIndexOfActionAccountID) && _cursor.isNull(_cursorIndexOfActionCommentID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfDisplayDate) && _cursor.isNull(_cursorIndexOfPicUrl) && _cursor.isNull(_cursorIndexOfTargetUrl)) {
                _tmpMessageList = null;
              } else {
                final SystemInfo _tmpSystemInfo;
                // SystemInfo is rebuilt only if at least one of its six columns is non-NULL, which
                // mirrors the write side storing all six as NULL for an absent SystemInfo; for
                // example, a row with only displayDate set still gets a SystemInfo whose strings
                // are null.
                if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfDisplayDate) && _cursor.isNull(_cursorIndexOfPicUrl) && _cursor.isNull(_cursorIndexOfTargetUrl)) {
                  _tmpSystemInfo = null;
                } else {
                  _tmpSystemInfo = new SystemInfo();
                  _tmpSystemInfo.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _tmpSystemInfo.setContent(_cursor.getString(_cursorIndexOfContent));
                  _tmpSystemInfo.setDetail(_cursor.getString(_cursorIndexOfDetail));
                  // displayDate and the other numeric columns are read with getLong or getInt, and
                  // the platform's SQLite cursor returns 0 for a NULL column.
                  _tmpSystemInfo.setDisplayDate(_cursor.getLong(_cursorIndexOfDisplayDate));
                  _tmpSystemInfo.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
                  _tmpSystemInfo.setTargetUrl(_cursor.getString(_cursorIndexOfTargetUrl));
                }
                _tmpMessageList = new MessageList();
                _tmpMessageList.setMessageID(_cursor.getLong(_cursorIndexOfMessageID));
                _tmpMessageList.setGroupID(_cursor.getString(_cursorIndexOfGroupID));
                _tmpMessageList.setGroupType(_cursor.getString(_cursorIndexOfGroupType));
                _tmpMessageList.setAccountID(_cursor.getLong(_cursorIndexOfAccountID));
                _tmpMessageList.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
                _tmpMessageList.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
                _tmpMessageList.setStyleType(_cursor.getInt(_cursorIndexOfStyleType));
                _tmpMessageList.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
                _tmpMessageList.setRelationID(_cursor.getLong(_cursorIndexOfRelationID));
                _tmpMessageList.setActionAccountID(_cursor.getLong(_cursorIndexOfActionAccountID));
                _tmpMessageList.setActionCommentID(_cursor.getLong(_cursorIndexOfActionCommentID));
                _tmpMessageList.setSystemInfo(_tmpSystemInfo);
              }
              // The wrapper is always created, even when the message itself is null, so the result
              // has exactly one entry per cursor row.
              _item = new MessageQuery();
              // The raw column's NULL check decides linking: a NULL recordID leaves record
              // unassigned, while any number, including 0, links the message to the list for that
              // id. Two messages with recordID 7 get the same list, and the fetch binds 7 only
              // once.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<Record> _tmpRecord1 = _collectionrecord.get(_tmpKey);
                if (_tmpRecord1 == null) {
                  _tmpRecord1 = new ArrayList<Record>();
                  _collectionrecord.put(_tmpKey, _tmpRecord1);
                }
                _item.record = _tmpRecord1;
              }
              // Accounts are matched on actionAccountID, not on the message's own accountID
              // column.
              if (!_cursor.isNull(_cursorIndexOfActionAccountID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfActionAccountID);
                ArrayList<Account> _tmpAccount1 = _collectionaccount.get(_tmpKey);
                if (_tmpAccount1 == null) {
                  _tmpAccount1 = new ArrayList<Account>();
                  _collectionaccount.put(_tmpKey, _tmpAccount1);
                }
                _item.account = _tmpAccount1;
              }
              // Likes use the same recordID key as the Record link but a separate map, so each
              // message with recordID 7 ends up with every RecordLike row whose recordID is 7.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpRecordLike1 = _collectionrecordLike.get(_tmpKey);
                if (_tmpRecordLike1 == null) {
                  _tmpRecordLike1 = new ArrayList<RecordLike>();
                  _collectionrecordLike.put(_tmpKey, _tmpRecordLike1);
                }
                _item.recordLike = _tmpRecordLike1;
              }
              // Comments are keyed by actionCommentID and later matched against
              // RecordComment.commentID, so this list holds only the comment rows with that one
              // id, not every comment of the record.
              if (!_cursor.isNull(_cursorIndexOfActionCommentID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfActionCommentID);
                ArrayList<RecordComment> _tmpRecordComment1 = _collectionrecordComments.get(_tmpKey);
                if (_tmpRecordComment1 == null) {
                  _tmpRecordComment1 = new ArrayList<RecordComment>();
                  _collectionrecordComments.put(_tmpKey, _tmpRecordComment1);
                }
                _item.recordComments = _tmpRecordComment1;
              }
              // Relationship rows are matched by relationID on both sides.
              if (!_cursor.isNull(_cursorIndexOfRelationID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRelationID);
                ArrayList<Relationship> _tmpRelationship1 = _collectionrelationships.get(_tmpKey);
                if (_tmpRelationship1 == null) {
                  _tmpRelationship1 = new ArrayList<Relationship>();
                  _collectionrelationships.put(_tmpKey, _tmpRelationship1);
                }
                _item.relationships = _tmpRelationship1;
              }
              // messageList may be null here, as set by the all-NULL check above.
              _item.messageList = _tmpMessageList;
              _result.add(_item);
            }
            // Relation lists can be filled only after the loop, once every key of every row is
            // known; each helper then runs as few IN queries as the 999-key batching allows and
            // appends into the lists already attached to the items.
            __fetchRelationshipRecordAscomBabyTimeHouseAndroidVoRecord(_collectionrecord);
            __fetchRelationshipAccountAscomBabyTimeHouseAndroidVoAccount(_collectionaccount);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionrecordLike);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionrecordComments);
            __fetchRelationshipRelationshipAscomBabyTimeHouseAndroidVoRelationship(_collectionrelationships);
            // Reached only when the main query and all five fetches have succeeded; the
            // transaction then ends normally in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed whether the loop, a fetch or a column lookup threw, before the transaction is
            // ended.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query object only when this ComputableLiveData is garbage-collected,
      // because every recomputation reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same assembly as loadMessageLists except for newest-first ordering by createDate; any change
   * to how relations are linked or fetched has to be made in both methods.
   */
  @Override
  public LiveData<List<MessageQuery>> loadMessageListsForBaby(long groupID) {
    // DESC puts the newest createDate first; SQL gives no defined order to rows with equal
    // createDate in either method.
    final String _sql = "SELECT * FROM MessageList WHERE groupID = ? ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value stays in the pooled statement for the lifetime of the returned LiveData;
    // each recomputation reads the same group.
    _statement.bindLong(_argIndex, groupID);
    return new android.arch.lifecycle.ComputableLiveData<List<MessageQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MessageQuery> compute() {
        // The observer is registered on the first compute only; later recomputations reuse it, so
        // exactly one observer exists per returned LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Record","Account","RecordLike","RecordComment","Relationship","MessageList") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // If any of the six queries throws, setTransactionSuccessful is skipped, and both finally
        // blocks still close the cursor and end the transaction before the exception leaves
        // compute.
        __db.beginTransaction();
        try {
          Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Record>> _collectionrecord = new ArrayMap<Long, ArrayList<Record>>();
            final ArrayMap<Long, ArrayList<Account>> _collectionaccount = new ArrayMap<Long, ArrayList<Account>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionrecordLike = new ArrayMap<Long, ArrayList<RecordLike>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionrecordComments = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<Relationship>> _collectionrelationships = new ArrayMap<Long, ArrayList<Relationship>>();
            final int _cursorIndexOfMessageID = _cursor.getColumnIndexOrThrow("messageID");
            final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
            final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
            final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfStyleType = _cursor.getColumnIndexOrThrow("styleType");
            final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
            final int _cursorIndexOfRelationID = _cursor.getColumnIndexOrThrow("relationID");
            final int _cursorIndexOfActionAccountID = _cursor.getColumnIndexOrThrow("actionAccountID");
            final int _cursorIndexOfActionCommentID = _cursor.getColumnIndexOrThrow("actionCommentID");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
            final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
            final int _cursorIndexOfDisplayDate = _cursor.getColumnIndexOrThrow("displayDate");
            final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
            final int _cursorIndexOfTargetUrl = _cursor.getColumnIndexOrThrow("targetUrl");
            final List<MessageQuery> _result = new ArrayList<MessageQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MessageQuery _item;
              Long _tmpKey;
              final MessageList _tmpMessageList;
              // A row whose 17 columns are all NULL still produces an entry, with a null
              // messageList but with no relation links, because every key column checked below is
              // NULL too.
              if (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfGroupID) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfAccountID) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfStyleType) && _cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfRelationID) && _cursor.isNull(_cursorIndexOfActionAccountID) && _cursor.isNull(_cursorIndexOfActionCommentID) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfDisplayDate) && _cursor.isNull(_cursorIndexOfPicUrl) && _cursor.isNull(_cursorIndexOfTargetUrl)) {
                _tmpMessageList = null;
              } else {
                final SystemInfo _tmpSystemInfo;
                if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfDisplayDate) && _cursor.isNull(_cursorIndexOfPicUrl) && _cursor.isNull(_cursorIndexOfTargetUrl)) {
                  _tmpSystemInfo = null;
                } else {
                  _tmpSystemInfo = new SystemInfo();
                  _tmpSystemInfo.setTitle(_cursor.getString(_cursorIndexOfTitle));
                  _tmpSystemInfo.setContent(_cursor.getString(_cursorIndexOfContent));
                  _tmpSystemInfo.setDetail(_cursor.getString(_cursorIndexOfDetail));
                  _tmpSystemInfo.setDisplayDate(_cursor.getLong(_cursorIndexOfDisplayDate));
                  _tmpSystemInfo.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
                  _tmpSystemInfo.setTargetUrl(_cursor.getString(_cursorIndexOfTargetUrl));
                }
                _tmpMessageList = new MessageList();
                _tmpMessageList.setMessageID(_cursor.getLong(_cursorIndexOfMessageID));
                _tmpMessageList.setGroupID(_cursor.getString(_cursorIndexOfGroupID));
                _tmpMessageList.setGroupType(_cursor.getString(_cursorIndexOfGroupType));
                _tmpMessageList.setAccountID(_cursor.getLong(_cursorIndexOfAccountID));
                _tmpMessageList.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
                _tmpMessageList.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
                _tmpMessageList.setStyleType(_cursor.getInt(_cursorIndexOfStyleType));
                _tmpMessageList.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
                _tmpMessageList.setRelationID(_cursor.getLong(_cursorIndexOfRelationID));
                _tmpMessageList.setActionAccountID(_cursor.getLong(_cursorIndexOfActionAccountID));
                _tmpMessageList.setActionCommentID(_cursor.getLong(_cursorIndexOfActionCommentID));
                _tmpMessageList.setSystemInfo(_tmpSystemInfo);
              }
              // Item order follows the DESC cursor, while each relation list is filled in whatever
              // order its fetch query returns rows.
              _item = new MessageQuery();
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<Record> _tmpRecord1 = _collectionrecord.get(_tmpKey);
                if (_tmpRecord1 == null) {
                  _tmpRecord1 = new ArrayList<Record>();
                  _collectionrecord.put(_tmpKey, _tmpRecord1);
                }
                _item.record = _tmpRecord1;
              }
              if (!_cursor.isNull(_cursorIndexOfActionAccountID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfActionAccountID);
                ArrayList<Account> _tmpAccount1 = _collectionaccount.get(_tmpKey);
                if (_tmpAccount1 == null) {
                  _tmpAccount1 = new ArrayList<Account>();
                  _collectionaccount.put(_tmpKey, _tmpAccount1);
                }
                _item.account = _tmpAccount1;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpRecordLike1 = _collectionrecordLike.get(_tmpKey);
                if (_tmpRecordLike1 == null) {
                  _tmpRecordLike1 = new ArrayList<RecordLike>();
                  _collectionrecordLike.put(_tmpKey, _tmpRecordLike1);
                }
                _item.recordLike = _tmpRecordLike1;
              }
              // Only a non-NULL actionCommentID links a comment list; a message without one keeps
              // whatever default recordComments value MessageQuery gives it.
              if (!_cursor.isNull(_cursorIndexOfActionCommentID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfActionCommentID);
                ArrayList<RecordComment> _tmpRecordComment1 = _collectionrecordComments.get(_tmpKey);
                if (_tmpRecordComment1 == null) {
                  _tmpRecordComment1 = new ArrayList<RecordComment>();
                  _collectionrecordComments.put(_tmpKey, _tmpRecordComment1);
                }
                _item.recordComments = _tmpRecordComment1;
              }
              if (!_cursor.isNull(_cursorIndexOfRelationID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRelationID);
                ArrayList<Relationship> _tmpRelationship1 = _collectionrelationships.get(_tmpKey);
                if (_tmpRelationship1 == null) {
                  _tmpRelationship1 = new ArrayList<Relationship>();
                  _collectionrelationships.put(_tmpKey, _tmpRelationship1);
                }
                _item.relationships = _tmpRelationship1;
              }
              _item.messageList = _tmpMessageList;
              _result.add(_item);
            }
            // The five fetches are independent of each other; each must finish before the
            // transaction is marked successful and before the result is returned.
            __fetchRelationshipRecordAscomBabyTimeHouseAndroidVoRecord(_collectionrecord);
            __fetchRelationshipAccountAscomBabyTimeHouseAndroidVoAccount(_collectionaccount);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionrecordLike);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionrecordComments);
            __fetchRelationshipRelationshipAscomBabyTimeHouseAndroidVoRelationship(_collectionrelationships);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the read transaction on both the success and the failure path, so the database is
          // never left holding it after compute returns or throws.
          __db.endTransaction();
        }
      }

      // The pooled statement lives exactly as long as this ComputableLiveData, as in the ascending
      // method.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills the Record lists in the given map: for each key it selects the Record rows with that
   * recordID and appends one new Record per row to the list stored under that key; keys with no
   * matching row keep an empty list.
   */
  private void __fetchRelationshipRecordAscomBabyTimeHouseAndroidVoRecord(
      ArrayMap<Long, ArrayList<Record>> _map) {
    // The key set is iterated once to bind arguments, so its order decides which placeholder gets
    // which id; the IN match itself does not depend on that order.
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no message carried a recordID, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters per statement by default, so larger maps are
    // split into chunks of up to 999 keys, and each chunk goes through this same method.
    if (_map.size() > 999) {
      // The chunk map reuses the outer map's list objects as values, so rows appended while
      // handling a chunk land in the lists the MessageQuery items already hold.
      ArrayMap<Long, ArrayList<Record>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Record>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example: 2500 keys give calls with 999, 999 and then 502 keys; with exactly 1998 keys
        // the counter is back at 0 after the second call, and no empty third call follows.
        if (_tmpIndex == 999) {
          __fetchRelationshipRecordAscomBabyTimeHouseAndroidVoRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Record>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordAscomBabyTimeHouseAndroidVoRecord(_tmpInnerMap);
      }
      // Every key has been handled by the chunk calls, so this return skips the single query
      // below, which serves only maps of 999 keys or fewer.
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `recordID`,`babyID`,`createID`,`createName`,`createDate`,`updateDate`,`recordDate`,`contentTag`,`content`,`recordType`,`secret`,`fileCount`,`status`,`photoCount`,`videoCount`,`audioCount`,`commentCount`,`likeCount`,`shareUrl`,`visibleIDs`,`firstID`,`firstName`,`isFirstTime`,`longitude`,`latitude`,`positionName`,`positionAddress`,`recordPostStatus` FROM `Record` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, separated by commas, so 3 keys give IN (?,?,?), matching
    // the argument count acquired next.
    android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the IN list, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key binds NULL, which matches no row under IN; keys put by the load methods come
      // from getLong and are never null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without a transaction of its own; every caller in this class already holds one.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing, so a result without recordID ends the fetch
      // and leaves every list empty; the finally still closes the cursor.
      final int _itemKeyIndex = _cursor.getColumnIndex("recordID");
      if(_itemKeyIndex == -1)
        return;
      // Same column as the routing index above; one position routes rows to lists, the other fills
      // the Record field.
      final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfCreateName = _cursor.getColumnIndexOrThrow("createName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfRecordDate = _cursor.getColumnIndexOrThrow("recordDate");
      final int _cursorIndexOfContentTag = _cursor.getColumnIndexOrThrow("contentTag");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("recordType");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfFileCount = _cursor.getColumnIndexOrThrow("fileCount");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("photoCount");
      final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
      final int _cursorIndexOfAudioCount = _cursor.getColumnIndexOrThrow("audioCount");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
      final int _cursorIndexOfVisibleIDs = _cursor.getColumnIndexOrThrow("visibleIDs");
      final int _cursorIndexOfFirstID = _cursor.getColumnIndexOrThrow("firstID");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfIsFirstTime = _cursor.getColumnIndexOrThrow("isFirstTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("positionName");
      final int _cursorIndexOfPositionAddress = _cursor.getColumnIndexOrThrow("positionAddress");
      final int _cursorIndexOfRecordPostStatus = _cursor.getColumnIndexOrThrow("recordPostStatus");
      // Each result row is routed by its recordID; a row whose key is not in the map is skipped,
      // and several rows with the same key are all appended to that key's list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Record> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Record _item_1;
            // A new Record is built per row, so two messages that share a recordID share one list
            // and therefore the same Record instances.
            _item_1 = new Record();
            final long _tmpRecordID;
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _item_1.setRecordID(_tmpRecordID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item_1.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _item_1.setCreateID(_tmpCreateID);
            final String _tmpCreateName;
            _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
            _item_1.setCreateName(_tmpCreateName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item_1.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _item_1.setRecordDate(_tmpRecordDate);
            final String _tmpContentTag;
            _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
            _item_1.setContentTag(_tmpContentTag);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item_1.setContent(_tmpContent);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            _item_1.setRecordType(_tmpRecordType);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _item_1.setSecret(_tmpSecret);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            _item_1.setFileCount(_tmpFileCount);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _item_1.setPhotoCount(_tmpPhotoCount);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _item_1.setVideoCount(_tmpVideoCount);
            final int _tmpAudioCount;
            _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
            _item_1.setAudioCount(_tmpAudioCount);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _item_1.setCommentCount(_tmpCommentCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item_1.setLikeCount(_tmpLikeCount);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item_1.setShareUrl(_tmpShareUrl);
            final String _tmpVisibleIDs;
            _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
            _item_1.setVisibleIDs(_tmpVisibleIDs);
            final long _tmpFirstID;
            _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
            _item_1.setFirstID(_tmpFirstID);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item_1.setFirstName(_tmpFirstName);
            final long _tmpIsFirstTime;
            // isFirstTime is read as a long, and longitude and latitude as doubles, matching the
            // setter types used here.
            _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
            _item_1.setIsFirstTime(_tmpIsFirstTime);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setLatitude(_tmpLatitude);
            final String _tmpPositionName;
            _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            _item_1.setPositionName(_tmpPositionName);
            final String _tmpPositionAddress;
            _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
            _item_1.setPositionAddress(_tmpPositionAddress);
            final int _tmpRecordPostStatus;
            _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
            _item_1.setRecordPostStatus(_tmpRecordPostStatus);
            // Appending changes the list the MessageQuery already references; this method returns
            // nothing.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the Account lists by matching Account.accountID against the actionAccountID values
   * collected from the messages; keys with no Account row keep an empty list.
   */
  private void __fetchRelationshipAccountAscomBabyTimeHouseAndroidVoAccount(
      ArrayMap<Long, ArrayList<Account>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key batching as the Record fetch; each chunk call issues its own SELECT with at
    // most 999 placeholders.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Account>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Account>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAccountAscomBabyTimeHouseAndroidVoAccount(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Account>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccountAscomBabyTimeHouseAndroidVoAccount(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
    // Columns are looked up by name below, so this select order, starting with sex, need not match
    // any other order.
    _stringBuilder.append("SELECT `sex`,`accountID`,`email`,`phone`,`userName`,`nickName`,`account`,`sign`,`coverUrl`,`avatarUrl`,`countryID`,`provinceID`,`cityID` FROM `Account` WHERE `accountID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding positions start at 1 and advance once per key, ending at the key count, which equals
    // the number of placeholders.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The routing key is accountID; if that column is missing, the fetch ends and the lists stay
      // untouched.
      final int _itemKeyIndex = _cursor.getColumnIndex("accountID");
      if(_itemKeyIndex == -1)
        return;
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfCountryID = _cursor.getColumnIndexOrThrow("countryID");
      final int _cursorIndexOfProvinceID = _cursor.getColumnIndexOrThrow("provinceID");
      final int _cursorIndexOfCityID = _cursor.getColumnIndexOrThrow("cityID");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // ArrayMap compares Long keys with equals, so the id value decides the match, not the
          // boxed object created here.
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Account> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Account _item_1;
            _item_1 = new Account();
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            _item_1.setSex(_tmpSex);
            final long _tmpAccountID;
            _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            _item_1.setAccountID(_tmpAccountID);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item_1.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.setPhone(_tmpPhone);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item_1.setUserName(_tmpUserName);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item_1.setNickName(_tmpNickName);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item_1.setAccount(_tmpAccount);
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            _item_1.setSign(_tmpSign);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item_1.setCoverUrl(_tmpCoverUrl);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item_1.setAvatarUrl(_tmpAvatarUrl);
            final long _tmpCountryID;
            _tmpCountryID = _cursor.getLong(_cursorIndexOfCountryID);
            _item_1.setCountryID(_tmpCountryID);
            final long _tmpProvinceID;
            _tmpProvinceID = _cursor.getLong(_cursorIndexOfProvinceID);
            _item_1.setProvinceID(_tmpProvinceID);
            final long _tmpCityID;
            _tmpCityID = _cursor.getLong(_cursorIndexOfCityID);
            _item_1.setCityID(_tmpCityID);
            // One Account is appended per matching row.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the RecordLike lists with every like row whose recordID is among the keys; several rows
   * per key accumulate in one list, so three likes on record 7 give a list of three.
   */
  private void __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(
      ArrayMap<Long, ArrayList<RecordLike>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking works as in the other fetches, and each chunk's rows go straight into the shared
    // lists.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<RecordLike>> _tmpInnerMap = new ArrayMap<Long, ArrayList<RecordLike>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<RecordLike>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
    // Filtered on recordID, the same column the Record fetch uses, but through a separate map, so
    // likes and records for one id stay in different lists.
    _stringBuilder.append("SELECT `babyID`,`recordID`,`likeType`,`createID`,`createDate`,`nickName`,`likeID`,`secret`,`status` FROM `RecordLike` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Routing uses recordID, not likeID, so each like goes to the list of the record it points
      // at.
      final int _itemKeyIndex = _cursor.getColumnIndex("recordID");
      if(_itemKeyIndex == -1)
        return;
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
      final int _cursorIndexOfLikeType = _cursor.getColumnIndexOrThrow("likeType");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfLikeID = _cursor.getColumnIndexOrThrow("likeID");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<RecordLike> _tmpRelation = _map.get(_tmpKey);
          // Under the IN filter, a row can only carry a requested recordID, so this null check
          // guards against an unexpected key.
          if (_tmpRelation != null) {
            final RecordLike _item_1;
            _item_1 = new RecordLike();
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item_1.setBabyID(_tmpBabyID);
            final long _tmpRecordID;
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _item_1.setRecordID(_tmpRecordID);
            final int _tmpLikeType;
            _tmpLikeType = _cursor.getInt(_cursorIndexOfLikeType);
            _item_1.setLikeType(_tmpLikeType);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _item_1.setCreateID(_tmpCreateID);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item_1.setCreateDate(_tmpCreateDate);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item_1.setNickName(_tmpNickName);
            final long _tmpLikeID;
            _tmpLikeID = _cursor.getLong(_cursorIndexOfLikeID);
            _item_1.setLikeID(_tmpLikeID);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _item_1.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the RecordComment lists by commentID, with the actionCommentID values collected per
   * message as keys; each list therefore holds the comment rows with exactly that id.
   */
  private void __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(
      ArrayMap<Long, ArrayList<RecordComment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<RecordComment>> _tmpInnerMap = new ArrayMap<Long, ArrayList<RecordComment>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<RecordComment>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
    // The IN list is on commentID, so comments are looked up by their own id, not by the record
    // they belong to.
    _stringBuilder.append("SELECT `commentID`,`babyID`,`recordID`,`createID`,`nickName`,`createDate`,`content`,`replyUserID`,`replyCommentID`,`replyNickName`,`secret`,`status` FROM `RecordComment` WHERE `commentID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The routing key is commentID; if it is absent from the result, nothing is appended.
      final int _itemKeyIndex = _cursor.getColumnIndex("commentID");
      if(_itemKeyIndex == -1)
        return;
      final int _cursorIndexOfCommentID = _cursor.getColumnIndexOrThrow("commentID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfReplyUserID = _cursor.getColumnIndexOrThrow("replyUserID");
      final int _cursorIndexOfReplyCommentID = _cursor.getColumnIndexOrThrow("replyCommentID");
      final int _cursorIndexOfReplyNickName = _cursor.getColumnIndexOrThrow("replyNickName");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<RecordComment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RecordComment _item_1;
            _item_1 = new RecordComment();
            final long _tmpCommentID;
            _tmpCommentID = _cursor.getLong(_cursorIndexOfCommentID);
            _item_1.setCommentID(_tmpCommentID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item_1.setBabyID(_tmpBabyID);
            final long _tmpRecordID;
            // recordID is copied onto the comment but plays no part in which list the comment
            // joins.
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _item_1.setRecordID(_tmpRecordID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _item_1.setCreateID(_tmpCreateID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item_1.setNickName(_tmpNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item_1.setCreateDate(_tmpCreateDate);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item_1.setContent(_tmpContent);
            final long _tmpReplyUserID;
            _tmpReplyUserID = _cursor.getLong(_cursorIndexOfReplyUserID);
            _item_1.setReplyUserID(_tmpReplyUserID);
            final long _tmpReplyCommentID;
            _tmpReplyCommentID = _cursor.getLong(_cursorIndexOfReplyCommentID);
            _item_1.setReplyCommentID(_tmpReplyCommentID);
            final String _tmpReplyNickName;
            _tmpReplyNickName = _cursor.getString(_cursorIndexOfReplyNickName);
            _item_1.setReplyNickName(_tmpReplyNickName);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _item_1.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the Relationship lists by the relationID taken from each message, with the same
   * empty-map early return, 999-key batching and name-based column lookup as the other fetches.
   */
  private void __fetchRelationshipRelationshipAscomBabyTimeHouseAndroidVoRelationship(
      ArrayMap<Long, ArrayList<Relationship>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Relationship>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Relationship>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRelationshipAscomBabyTimeHouseAndroidVoRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Relationship>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRelationshipAscomBabyTimeHouseAndroidVoRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
    // Eighteen columns are selected and each is mapped by name to a setter below; a missing column
    // makes getColumnIndexOrThrow throw, unlike the key column, whose absence just ends the fetch.
    _stringBuilder.append("SELECT `relationID`,`babyID`,`accountID`,`nickName`,`avatarUrl`,`isGuardian`,`isCreator`,`relationship`,`rsPower`,`rsName`,`rsNickName`,`createDate`,`updateDate`,`visitDate`,`visitNum`,`babyOrder`,`recordLastDate`,`isNotify` FROM `Relationship` WHERE `relationID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // relationID routes each row to its list and also fills the entity's own relationID field
      // below.
      final int _itemKeyIndex = _cursor.getColumnIndex("relationID");
      if(_itemKeyIndex == -1)
        return;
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Relationship> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            // isGuardian, isCreator and isNotify are read and stored as plain ints, without
            // conversion to booleans.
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
            // This is the last of the five fetches; after it returns, compute marks the
            // transaction successful and hands the assembled list to the LiveData.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
