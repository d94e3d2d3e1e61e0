/*
 * Body for getMessageGroups, holding only a public long updateStamp that is always sent.
 */
package com.solderio.time.house.android.api.req;

public class MessageGroupReq {
    public long updateStamp;

    public MessageGroupReq withUpdateStamp(long updateStamp) {
        this.updateStamp = updateStamp;
        return this;
    }
}
