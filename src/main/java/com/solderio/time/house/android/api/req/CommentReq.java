/*
 * Body shared by addComment and removeComment in MainApi. It uses public boxed fields set through
 * chained with* methods, so one request class covers both calls and each caller fills the fields
 * its call uses.
 */
package com.solderio.time.house.android.api.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentReq {

    @Expose
    @SerializedName("babyID")
    public Long babyID;
    @Expose
    @SerializedName("recordID")
    public Long recordID;
    @Expose
    @SerializedName("secret")
    public String secret;
    @Expose
    @SerializedName("nickName")
    public String nickName;
    @Expose
    @SerializedName("content")
    public String content;
    /**
     * Nothing here ties replyUserID, replyCommentID and replyNickName together, so a caller
     * sending a reply sets each one separately.
     */
    @Expose
    @SerializedName("replyUserID")
    public Long replyUserID;
    @Expose
    @SerializedName("replyCommentID")
    public Long replyCommentID;
    @Expose
    @SerializedName("replyNickName")
    public String replyNickName;
    @Expose
    @SerializedName("commentID")
    public Long commentID;

    public CommentReq withBabyID(Long babyID) {
        this.babyID = babyID;
        return this;
    }

    public CommentReq withRecordID(Long recordID) {
        this.recordID = recordID;
        return this;
    }

    public CommentReq withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public CommentReq withNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public CommentReq withContent(String content) {
        this.content = content;
        return this;
    }

    public CommentReq withReplyUserID(Long replyUserID) {
        this.replyUserID = replyUserID;
        return this;
    }

    public CommentReq withReplyCommentID(Long replyCommentID) {
        this.replyCommentID = replyCommentID;
        return this;
    }

    public CommentReq withReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
        return this;
    }

    public CommentReq withCommentID(Long commentID) {
        this.commentID = commentID;
        return this;
    }
}
