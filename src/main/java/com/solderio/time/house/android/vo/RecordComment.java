/*
 * Holds one comment on a record as a plain value object that Room stores as a table row, Gson maps
 * to and from JSON through the @SerializedName keys, and Android passes between components as a
 * Parcel. Each field has a getter, a setter and a with-method that sets it and returns this, so
 * set calls can be chained while building an instance. Equality and hashing cover every field. The
 * Parcel form writes and reads the fields in one fixed order that both sides must keep.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * commentID is the primary key, so a second row with the same commentID collides with the first.
 * recordID is indexed so the comments of one record can be fetched by that column.
 */
@Entity(indices = {@Index("commentID"), @Index("recordID")}, primaryKeys = "commentID")
public class RecordComment implements Parcelable, Serializable {

    // A JSON object that lacks one of these keys leaves the field at the value the no-argument
    // constructor gave it, 0 for numbers and null for strings.
    @Expose
    @SerializedName("commentID")
    private long commentID;
    @Expose
    @SerializedName("babyID")
    private long babyID;
    @Expose
    @SerializedName("recordID")
    private long recordID;
    @Expose
    @SerializedName("createID")
    private long createID;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("createDate")
    private long createDate;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("replyUserID")
    private long replyUserID;
    @Expose
    @SerializedName("replyCommentID")
    private long replyCommentID;
    @Expose
    @SerializedName("replyNickName")
    private String replyNickName;
    // secret and status carry no @Expose, so a Gson instance built with
    // excludeFieldsWithoutExposeAnnotation neither writes nor reads them. Room and the Parcel form
    // still keep both.
    private String secret;
    private int status;

    public long getCommentID() {
        return commentID;
    }

    public void setCommentID(long commentID) {
        this.commentID = commentID;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public long getRecordID() {
        return recordID;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
    }

    public long getCreateID() {
        return createID;
    }

    public void setCreateID(long createID) {
        this.createID = createID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getReplyUserID() {
        return replyUserID;
    }

    public void setReplyUserID(long replyUserID) {
        this.replyUserID = replyUserID;
    }

    public long getReplyCommentID() {
        return replyCommentID;
    }

    public void setReplyCommentID(long replyCommentID) {
        this.replyCommentID = replyCommentID;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Each with-method sets the same field as the matching setter and returns this. For example,
    // new RecordComment().withCommentID(5).withRecordID(9) yields one instance with both ids set.
    public RecordComment withCommentID(long commentID) {
        this.commentID = commentID;
        return this;
    }

    public RecordComment withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public RecordComment withRecordID(long recordID) {
        this.recordID = recordID;
        return this;
    }

    public RecordComment withCreateID(long createID) {
        this.createID = createID;
        return this;
    }

    public RecordComment withNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RecordComment withCreateDate(long createDate) {
        this.createDate = createDate;
        return this;
    }

    public RecordComment withContent(String content) {
        this.content = content;
        return this;
    }

    public RecordComment withReplyUserID(long replyUserID) {
        this.replyUserID = replyUserID;
        return this;
    }

    public RecordComment withReplyCommentID(long replyCommentID) {
        this.replyCommentID = replyCommentID;
        return this;
    }

    public RecordComment withReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
        return this;
    }

    public RecordComment withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public RecordComment withStatus(int status) {
        this.status = status;
        return this;
    }

    // Requires the exact same class, so a subclass instance never equals a plain RecordComment
    // even with identical fields. All twelve fields must match.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordComment that = (RecordComment) o;
        if (commentID != that.commentID) return false;
        if (babyID != that.babyID) return false;
        if (recordID != that.recordID) return false;
        if (createID != that.createID) return false;
        if (createDate != that.createDate) return false;
        if (replyUserID != that.replyUserID) return false;
        if (replyCommentID != that.replyCommentID) return false;
        if (status != that.status) return false;
        // The String fields may be null. Two nulls count as equal, but a null and a non-null do
        // not.
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (replyNickName != null ? !replyNickName.equals(that.replyNickName) : that.replyNickName != null)
            return false;
        return secret != null ? secret.equals(that.secret) : that.secret == null;
    }

    // Uses the same twelve fields as equals, so equal comments always get equal hashes.
    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low 32 bits, then mixes the fields
        // with the multiplier 31. For commentID 5 and babyID 0 the first two steps give 5 and then
        // 31 * 5 + 0 = 155. A null string adds 0.
        int result = (int) (commentID ^ (commentID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + (int) (recordID ^ (recordID >>> 32));
        result = 31 * result + (int) (createID ^ (createID >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (int) (replyUserID ^ (replyUserID >>> 32));
        result = 31 * result + (int) (replyCommentID ^ (replyCommentID >>> 32));
        result = 31 * result + (replyNickName != null ? replyNickName.hashCode() : 0);
        result = 31 * result + (secret != null ? secret.hashCode() : 0);
        result = 31 * result + status;
        return result;
    }

    // Android finds this public static field by name when unparcelling. It rebuilds each instance
    // through the protected Parcel constructor.
    public static final Parcelable.Creator<RecordComment> CREATOR = new Parcelable.Creator<RecordComment>() {

        @Override
        public RecordComment createFromParcel(Parcel source) {
            return new RecordComment(source);
        }

        @Override
        public RecordComment[] newArray(int size) {
            return new RecordComment[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in RecordComment(Parcel) field for field.
        // Adding, removing or reordering a field on one side only makes every later read pick up
        // the wrong value.
        dest.writeLong(this.commentID);
        dest.writeLong(this.babyID);
        dest.writeLong(this.recordID);
        dest.writeLong(this.createID);
        dest.writeString(this.nickName);
        dest.writeLong(this.createDate);
        dest.writeString(this.content);
        dest.writeLong(this.replyUserID);
        dest.writeLong(this.replyCommentID);
        dest.writeString(this.replyNickName);
        dest.writeString(this.secret);
        dest.writeInt(this.status);
    }

    // Leaves every id, date and status at 0 and every string null, and it is the constructor Room
    // and Gson can use to create instances.
    public RecordComment() {

    }

    // Reads the fields in exactly the order writeToParcel writes them, with no checks, so a Parcel
    // written by anything else yields mixed-up fields or a read error.
    protected RecordComment(Parcel in) {
        this.commentID = in.readLong();
        this.babyID = in.readLong();
        this.recordID = in.readLong();
        this.createID = in.readLong();
        this.nickName = in.readString();
        this.createDate = in.readLong();
        this.content = in.readString();
        this.replyUserID = in.readLong();
        this.replyCommentID = in.readLong();
        this.replyNickName = in.readString();
        this.secret = in.readString();
        this.status = in.readInt();
    }
}
