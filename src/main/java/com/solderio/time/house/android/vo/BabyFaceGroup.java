/*
 * Holds one Room row that links a baby to a face group, with a last-record time and a confirm
 * flag, and carries the same five fields across Android Parcels. Room builds an instance through
 * the no-argument constructor and setters. CREATOR rebuilds one from a Parcel by reading the
 * fields in the order writeToParcel wrote them. equals and hashCode cover all five fields, so two
 * rows are equal only when every stored value matches.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(indices = {@Index("babyGroupID"), @Index("babyID")})
public class BabyFaceGroup implements Parcelable {

    // Room assigns this key on insert when the value is 0, so a new object can leave it unset.
    @PrimaryKey(autoGenerate = true)
    private long babyGroupID;

    private long babyID;
    private int faceGroupID;

    private long recordLastDate;

    public int confirm = 0;

    public BabyFaceGroup(){

    }


    // Reads babyGroupID, babyID, faceGroupID, recordLastDate and confirm in that order. A new
    // field must be added at the same position here and in writeToParcel, or later fields are read
    // from the wrong bytes.
    protected BabyFaceGroup(Parcel in) {
        babyGroupID = in.readLong();
        babyID = in.readLong();
        faceGroupID = in.readInt();
        recordLastDate = in.readLong();
        confirm = in.readInt();
    }

    public static final Creator<BabyFaceGroup> CREATOR = new Creator<BabyFaceGroup>() {
        @Override
        public BabyFaceGroup createFromParcel(Parcel in) {
            return new BabyFaceGroup(in);
        }

        @Override
        public BabyFaceGroup[] newArray(int size) {
            return new BabyFaceGroup[size];
        }
    };

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public long getRecordLastDate() {
        return recordLastDate;
    }

    public void setRecordLastDate(long recordLastDate) {
        this.recordLastDate = recordLastDate;
    }

    public long getBabyGroupID() {
        return babyGroupID;
    }

    public void setBabyGroupID(long babyGroupID) {
        this.babyGroupID = babyGroupID;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public int getFaceGroupID() {
        return faceGroupID;
    }

    public void setFaceGroupID(int faceGroupID) {
        this.faceGroupID = faceGroupID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyFaceGroup that = (BabyFaceGroup) o;

        if (babyGroupID != that.babyGroupID) return false;
        if (babyID != that.babyID) return false;
        if (faceGroupID != that.faceGroupID) return false;
        if (recordLastDate != that.recordLastDate) return false;
        return confirm == that.confirm;
    }

    @Override
    public int hashCode() {
        // Each long folds its high 32 bits into the low ones before the cast drops them. For
        // babyGroupID equal to 1L<<32 this gives 1, and for 5 it gives 5.
        int result = (int) (babyGroupID ^ (babyGroupID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + faceGroupID;
        result = 31 * result + (int) (recordLastDate ^ (recordLastDate >>> 32));
        result = 31 * result + confirm;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(babyGroupID);
        dest.writeLong(babyID);
        dest.writeInt(faceGroupID);
        dest.writeLong(recordLastDate);
        dest.writeInt(confirm);
    }
}
