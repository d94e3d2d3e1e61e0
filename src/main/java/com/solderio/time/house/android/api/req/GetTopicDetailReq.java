/*
 * Body for getTopicDetail; withVideoID stores its argument in topicID.
 */
package com.solderio.time.house.android.api.req;

public class GetTopicDetailReq {
    private int topicID;

    public GetTopicDetailReq withVideoID(int topicID) {
        this.topicID = topicID;
        return this;
    }
}
