package com.solderio.time.house.android.api.resp;

import java.util.List;
import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.Record;

/**
 * Data of /message/messageList: one page of messages with the records and accounts they name.
 */
public class MessageListResp extends PageInfoResp {

    private List<MessageList> messageList;

    private List<Record> recordList;

    private List<Account> accountList;

    public List<MessageList> getMessageList() {
        return messageList;
    }

    public List<Record> getRecordList() {
        return recordList;
    }

    public List<Account> getAccountList() {
        return accountList;
    }
}
