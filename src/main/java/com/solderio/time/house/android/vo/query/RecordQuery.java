/*
 * Room fills record from the row and rsName from a same-named column, then loads files, likes and
 * comments by recordID and growth entries by babyID. As a Parcelable it also carries isMeLiked,
 * which Room never reads or writes.
 */
package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;
import android.arch.persistence.room.Relation;

import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;

import java.util.ArrayList;
import java.util.List;

/**
 * A record row with its files, comments, likes and the baby's growth entries (Room POJO).
 */
public class RecordQuery implements Parcelable {

    @Embedded
    public Record record;

    /**
     * Not a Record column, so the query must select a column named rsName for Room to fill it.
     */
    public String rsName;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public List<RecordFile> fileList;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public List<RecordLike> likeList;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public List<RecordComment> commentList;

    /**
     * Matched on babyID rather than recordID, so records of the same baby all carry the same
     * growth entries.
     */
    @Relation(parentColumn = "babyID", entityColumn = "babyID")
    public List<BabyGrowth> babyGrowth;

    /**
     * 1 when the current account has a live like on this record (set by the timeline, not stored).
     */
    @android.arch.persistence.room.Ignore
    public int isMeLiked;

    /**
     * Returns this so a result can be flagged inline while being mapped, e.g.
     * list.add(q.withIsMeLiked(1)).
     */
    public RecordQuery withIsMeLiked(int isMeLiked) {
        this.isMeLiked = isMeLiked;
        return this;
    }

    public RecordQuery() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; each list is rebuilt with its element
     * type's CREATOR.
     */
    protected RecordQuery(Parcel in) {
        record = in.readParcelable(Record.class.getClassLoader());
        rsName = in.readString();
        fileList = in.createTypedArrayList(RecordFile.CREATOR);
        likeList = in.createTypedArrayList(RecordLike.CREATOR);
        commentList = in.createTypedArrayList(RecordComment.CREATOR);
        babyGrowth = in.createTypedArrayList(BabyGrowth.CREATOR);
        isMeLiked = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(record, flags);
        dest.writeString(rsName);
        // A null list is written as length -1 and read back as null, so null and empty lists stay
        // distinct.
        dest.writeTypedList(fileList);
        dest.writeTypedList(likeList);
        dest.writeTypedList(commentList);
        dest.writeTypedList(babyGrowth);
        dest.writeInt(isMeLiked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordQuery> CREATOR = new Creator<RecordQuery>() {
        @Override
        public RecordQuery createFromParcel(Parcel in) {
            return new RecordQuery(in);
        }

        @Override
        public RecordQuery[] newArray(int size) {
            return new RecordQuery[size];
        }
    };
}
