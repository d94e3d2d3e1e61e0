/*
 * Holds a relationship's name, letter and code, and can be passed between Android components as a
 * Parcelable. Equality and hashing use only the name, so two entries with the same name but
 * different codes count as equal in sets and maps.
 */
package com.solderio.time.house.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationshipEntity implements Parcelable{

    public String rsName;
    public String rsLetter;

    public String rsCode;

    public RelationshipEntity(String rsName, String rsLetter,String rsCode) {
        this.rsName = rsName;
        this.rsLetter = rsLetter;
        this.rsCode = rsCode;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRsCode() {
        return rsCode;
    }

    public void setRsCode(String rsCode) {
        this.rsCode = rsCode;
    }

    public String getRsLetter() {
        return rsLetter;
    }

    public void setRsLetter(String rsLetter) {
        this.rsLetter = rsLetter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rsName);
        dest.writeString(rsLetter);
        dest.writeString(rsCode);
    }

    /**
     * CREATOR calls this to rebuild an instance from a parcel.
     */
    protected RelationshipEntity(Parcel in) {
        this.rsName = in.readString();
        this.rsLetter = in.readString();
        this.rsCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class, and newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<RelationshipEntity> CREATOR = new Creator<RelationshipEntity>() {
        @Override
        public RelationshipEntity createFromParcel(Parcel source) {
            return new RelationshipEntity(source);
        }

        @Override
        public RelationshipEntity[] newArray(int size) {
            return new RelationshipEntity[size];
        }
    };

    /**
     * Returns false for null or for any other type; otherwise it compares the other entity's name
     * with this one's.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof RelationshipEntity) {
            RelationshipEntity re = (RelationshipEntity) o;
            return re.getRsName().equals(this.rsName);
        }

        return false;
    }

    /**
     * Hash depends only on rsName, matching equals.
     */
    @Override
    public int hashCode() {
        return this.rsName != null ? this.rsName.hashCode() : 0;
    }
}
