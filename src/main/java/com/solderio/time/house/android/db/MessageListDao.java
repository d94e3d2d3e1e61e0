/*
 * Declares the MessageList queries: an insert that overwrites on conflict, two per-group reads in
 * opposite createDate order, and a delete that clears one group.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.query.MessageQuery;

import java.util.List;

@Dao
public abstract class MessageListDao {
    /**
     * REPLACE: a message with an existing primary key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMessageList(MessageList... messageLists);

    /**
     * Oldest message first. The read runs inside one transaction.
     */
    @Query("SELECT * FROM MessageList WHERE groupID = :groupID ORDER BY createDate")
    @Transaction
    public abstract LiveData<List<MessageQuery>> loadMessageLists(long groupID);

    /**
     * Same rows as loadMessageLists, but newest first.
     */
    @Query("SELECT * FROM MessageList WHERE groupID = :groupID ORDER BY createDate DESC")
    @Transaction
    public abstract LiveData<List<MessageQuery>> loadMessageListsForBaby(long groupID);

    /**
     * Removes every message of the group in a single statement.
     */
    @Query("DELETE FROM MessageList WHERE groupID = :groupID")
    public abstract void deleteMessageList(String groupID);
}
