/*
 * Defines a Room table row for one message, linked to a MessageGroup through groupID, that also
 * serves as a multi-type list item. The stored columns come from the plain fields plus the
 * flattened SystemInfo columns. Room skips the like, relationship and comment objects, so the
 * caller must set them after loading. getItemType picks the list layout from messageType and
 * styleType, while equals and hashCode compare every field, including the ones that are not
 * stored.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * messageID alone is the primary key, so two rows with the same messageID clash even across
 * groups. A non-null groupID must match an existing MessageGroup row or the write fails the
 * foreign key check, and deleting that group deletes its messages through CASCADE.
 */
@Entity(
        indices = {
                @Index("messageID"),
                @Index("groupID"),
                @Index("recordID"),
        },
        primaryKeys = {
                "messageID"
        },
        foreignKeys = {
                @ForeignKey(
                        entity = MessageGroup.class,
                        childColumns = "groupID",
                        parentColumns = "groupID",
                        onDelete = ForeignKey.CASCADE
                ),
        }
)

public class MessageList implements MultiItemEntity {
    // This is the child column of the foreign key. Under SQLite foreign key rules a null value
    // satisfies the constraint without any lookup.
    private String groupID;
    private long messageID;
    private String groupType;
    private long accountID;
    private int messageType;
    private long relationID;
    private long actionAccountID;
    private long actionCommentID;
    private long createDate;
    // @Ignore fields are not columns, so a MessageList read from the database has likeInfo,
    // attentionInfo and commentInfo all null until code fills them in.
    @Ignore
    private RecordLike likeInfo;
    @Ignore
    private Relationship attentionInfo;
    private int styleType;
    @Ignore
    private RecordComment commentInfo;
    // Defaults to 0 when never set. The index on recordID keeps lookups by record from scanning
    // the table.
    private long recordID=0;
    // SystemInfo's fields become columns of this table. Room leaves systemInfo null when all of
    // its embedded columns are null.
    @Embedded
    private SystemInfo systemInfo;

    public long getActionCommentID() {
        return actionCommentID;
    }

    public void setActionCommentID(long actionCommentID) {
        this.actionCommentID = actionCommentID;
    }

    public long getActionAccountID() {
        return actionAccountID;
    }

    public void setActionAccountID(long actionAccountID) {
        this.actionAccountID = actionAccountID;
    }

    public long getRelationID() {
        return relationID;
    }

    public void setRelationID(long relationID) {
        this.relationID = relationID;
    }

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long id) {
        this.messageID = id;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public long getAccountID() {
        return accountID;
    }

    public void setAccountID(long id) {
        this.accountID = id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public RecordLike getLikeInfo() {
        return likeInfo;
    }

    public void setLikeInfo(RecordLike likeInfo) {
        this.likeInfo = likeInfo;
    }

    public Relationship getAttentionInfo() {
        return attentionInfo;
    }

    public void setAttentionInfo(Relationship attentionInfo) {
        this.attentionInfo = attentionInfo;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public RecordComment getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(RecordComment commentInfo) {
        this.commentInfo = commentInfo;
    }

    public long getRecordID() {
        return recordID;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
    }

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    // The returned value is the adapter's view type. For example, messageType 3 with styleType 7
    // gives 3, while messageType 201 with styleType 7 gives 7, so a styleType equal to some other
    // messageType shares that type's layout.
    @Override
    public int getItemType() {

        // messages of type 201 are laid out by their style type
        if(messageType==201)
            return styleType;
        else
            return messageType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageList that = (MessageList) o;

        // Cheap primitive comparisons run first, so rows that differ there exit before the nested
        // objects' equals is called. The ignored fields also count, so two loads of the same row
        // compare unequal until they are filled the same way.
        if (messageID != that.messageID) return false;
        if (accountID != that.accountID) return false;
        if (messageType != that.messageType) return false;
        if (createDate != that.createDate) return false;
        if (styleType != that.styleType) return false;
        if (recordID != that.recordID) return false;
        if (relationID != that.relationID) return false;
        if (actionAccountID != that.actionAccountID) return false;
        if (actionCommentID != that.actionCommentID) return false;
        if (groupID != null ? !groupID.equals(that.groupID) : that.groupID != null) return false;
        if (groupType != null ? !groupType.equals(that.groupType) : that.groupType != null)
            return false;
        if (likeInfo != null ? !likeInfo.equals(that.likeInfo) : that.likeInfo != null) return false;
        if (attentionInfo != null ? !attentionInfo.equals(that.attentionInfo) : that.attentionInfo != null)
            return false;
        if (commentInfo != null ? !commentInfo.equals(that.commentInfo) : that.commentInfo != null)
            return false;
        return systemInfo != null ? systemInfo.equals(that.systemInfo) : that.systemInfo == null;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its upper 32 bits into the lower ones, and each
        // step multiplies the running value by 31. Example: messageID 5 gives 5 ^ 0 = 5 as the
        // start. The same fields as in equals are hashed, so equal objects get equal hashes.
        int result = (int) (messageID ^ (messageID >>> 32));
        result = 31 * result + (groupID != null ? groupID.hashCode() : 0);
        result = 31 * result + (groupType != null ? groupType.hashCode() : 0);
        result = 31 * result + (int) (accountID ^ (accountID >>> 32));
        result = 31 * result + messageType;
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        result = 31 * result + (likeInfo != null ? likeInfo.hashCode() : 0);
        result = 31 * result + (attentionInfo != null ? attentionInfo.hashCode() : 0);
        result = 31 * result + styleType;
        result = 31 * result + (commentInfo != null ? commentInfo.hashCode() : 0);
        result = 31 * result + (int) (recordID ^ (recordID >>> 32));
        result = 31 * result + (systemInfo != null ? systemInfo.hashCode() : 0);
        result = 31 * result + (int) (relationID ^ (relationID >>> 32));
        result = 31 * result + (int) (actionAccountID ^ (actionAccountID >>> 32));
        result = 31 * result + (int) (actionCommentID ^ (actionCommentID >>> 32));
        return result;
    }
}
