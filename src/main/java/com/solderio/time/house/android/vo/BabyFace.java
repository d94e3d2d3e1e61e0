/*
 * Links one face number from face recognition to a baby through babyID, stored as a Room row with
 * its own generated key and passed around as a Parcelable. The three fields are written to and
 * read from the parcel in the same order. equals and hashCode compare all three fields, the
 * generated key included.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 人脸识别返回的宝贝与人的信息
 */
@Entity(indices = {@Index("babyFaceID"), @Index("babyID")})
public class BabyFace implements Parcelable {
    // autoGenerate on a long key makes Room treat 0 as unset on insert and assign a new row id. A
    // new object can therefore be inserted with babyFaceID left at 0.
    @PrimaryKey(autoGenerate = true)
    private long babyFaceID;
    private long babyID;
    private int faceID;

    public long getBabyFaceID() {
        return babyFaceID;
    }

    public void setBabyFaceID(long babyFaceID) {
        this.babyFaceID = babyFaceID;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public int getFaceID() {
        return faceID;
    }

    public void setFaceID(int faceID) {
        this.faceID = faceID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyFace babyFace = (BabyFace) o;

        // The generated key is compared too, so a copy not yet inserted, with key 0, never equals
        // a stored row that has the same babyID and faceID.
        if (babyFaceID != babyFace.babyFaceID) return false;
        if (babyID != babyFace.babyID) return false;
        return faceID == babyFace.faceID;

    }

    @Override
    public int hashCode() {
        int result = (int) (babyFaceID ^ (babyFaceID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + faceID;
        return result;
    }

    // The Parcel constructor reads long, long, int in this same order; any new field must be added
    // at the same position in both places.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.babyFaceID);
        dest.writeLong(this.babyID);
        dest.writeInt(this.faceID);
    }

    public BabyFace() {
    }

    protected BabyFace(Parcel in) {
        this.babyFaceID = in.readLong();
        this.babyID = in.readLong();
        this.faceID = in.readInt();
    }

    public static final Parcelable.Creator<BabyFace> CREATOR = new Parcelable.Creator<BabyFace>() {
        @Override
        public BabyFace createFromParcel(Parcel source) {
            return new BabyFace(source);
        }

        @Override
        public BabyFace[] newArray(int size) {
            return new BabyFace[size];
        }
    };
}
