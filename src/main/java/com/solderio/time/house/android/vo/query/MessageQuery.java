package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;

import java.util.List;

/**
 * A message with the account, record, comment, like and relationship rows it points at. Its item
 * type in the message list is 1 for a new record (message type 102) and 0 for the actions
 * (attention 101, comment 103, reply 104, like 105).
 */
public class MessageQuery implements MultiItemEntity {

    @Embedded
    public MessageList messageList;

    @Relation(parentColumn = "actionAccountID", entityColumn = "accountID")
    public List<Account> account;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public List<Record> record;

    @Relation(parentColumn = "actionCommentID", entityColumn = "commentID")
    public List<RecordComment> recordComments;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public List<RecordLike> recordLike;

    @Relation(parentColumn = "relationID", entityColumn = "relationID")
    public List<Relationship> relationships;

    @Ignore
    public RecordQuery recordQuery;

    @Override
    public int getItemType() {
        return messageList.getMessageType() == 102 ? 1 : 0;
    }
}
