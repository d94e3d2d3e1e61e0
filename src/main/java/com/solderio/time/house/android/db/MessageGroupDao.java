/*
 * Room DAO for per-account message groups: inserting or replacing groups, setting read and deleted
 * flags, updating avatar URLs, and loading groups directly or as LiveData that follows the table.
 * The list and unread-count queries skip groups whose hasDelete is set, while
 * deleteMessageGroupByObjectId removes rows outright.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Update;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.MessageGroup;

import java.util.List;

@Dao
public abstract class MessageGroupDao {

    /**
     * A group that clashes with a stored key replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMessageGroup(MessageGroup... messageGroups);

    @Query("UPDATE MessageGroup SET hasRead = :hasRead WHERE groupID = :groupID")
    public abstract void updateHasRead(long groupID, int hasRead);

    @Update
    public abstract void updateMessageGroup(MessageGroup... messageGroups);

    @Query("DELETE FROM MessageGroup WHERE objectID = :objectID")
    public abstract void deleteMessageGroupByObjectId(String objectID);

    @Query("SELECT * FROM MessageGroup WHERE groupID = :groupID")
    public abstract MessageGroup loadMessageGroup(long groupID);

    /**
     * Groups flagged with hasDelete are left out, and the newest updateDate comes first.
     */
    @Query("SELECT * FROM MessageGroup WHERE hasDelete = 0 AND accountID = :accountId ORDER BY updateDate DESC")
    public abstract LiveData<List<MessageGroup>> loadMessageGroups(long accountId);

    @Query("SELECT * FROM MessageGroup WHERE accountID = :accountID AND objectID = :objectID AND groupType = :groupType")
    public abstract MessageGroup loadMessageGroupByObjectID(Long accountID, String objectID, int groupType);

    /**
     * COUNT(hasRead) counts the non-null values among the matching rows, which here means unread,
     * undeleted groups for the account; the result is 0 when none match.
     */
    @Query("SELECT COUNT(hasRead) FROM MessageGroup WHERE hasRead = 0 AND hasDelete = 0 AND accountID = :accountId")
    public abstract LiveData<Integer> loadMessageGroupsCount(long accountId);

    @Query("UPDATE MessageGroup SET hasDelete = :hasDelete WHERE groupID = :groupID")
    public abstract void markMessageDelete(long groupID, int hasDelete);

    /**
     * The same URL is written to both the avatar and thumbnail columns of every row with this
     * objectID, in all accounts.
     */
    @Query("UPDATE MessageGroup SET avatarUrl = :avatarUrl, avatarThumbUrl = :avatarUrl WHERE objectID = :objectID")
    public abstract void updateMessageAvatarUrl(String objectID, String avatarUrl);
}
