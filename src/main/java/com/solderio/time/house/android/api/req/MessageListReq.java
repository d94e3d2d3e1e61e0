/*
 * Body for getMessageList, built by chaining with* setters. Four of the five fields are primitives
 * and are always serialized, defaulting to 0; only objectID can be null and left out.
 */
package com.solderio.time.house.android.api.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageListReq {
    @Expose
    @SerializedName("groupID")
    public long groupID;
    @Expose
    @SerializedName("objectID")
    public String objectID;
    @Expose
    @SerializedName("groupType")
    public int groupType;
    @Expose
    @SerializedName("updateStamp")
    public long updateStamp;
    @Expose
    @SerializedName("count")
    public int count;

    public MessageListReq withGroupID(long groupID) {
        this.groupID = groupID;
        return this;
    }

    public MessageListReq withObjectID(String objectID) {
        this.objectID = objectID;
        return this;
    }

    public MessageListReq withGroupType(int groupType) {
        this.groupType = groupType;
        return this;
    }

    public MessageListReq withUpdateStamp(long updateStamp) {
        this.updateStamp = updateStamp;
        return this;
    }

    public MessageListReq withCount(int count) {
        this.count = count;
        return this;
    }
}
