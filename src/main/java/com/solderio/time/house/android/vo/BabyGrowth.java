/*
 * Stores one growth record for a baby (date, update time, height, weight and head) as a Room row,
 * a Gson object and a Parcelable. Room keeps it in a table whose growth_babyID column points at
 * Baby's babyID with cascade delete, so removing a Baby row also removes its growth rows. Gson
 * reads and writes the exposed fields under their serialized names, which differ from the Room
 * column names for babyID and updateDate. The with methods set a field and return the same
 * instance, so a record can be built in one chained expression.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(indices = {@Index("growthID"), @Index("growth_babyID")}, primaryKeys = "growthID",
        foreignKeys = @ForeignKey(entity = Baby.class, parentColumns = "babyID", childColumns = "growth_babyID", onDelete = ForeignKey.CASCADE))
public class BabyGrowth implements Parcelable, Serializable {

    @Expose
    @SerializedName("growthID")
    private long growthID;
    // Gson uses the key "babyID" while the table column is growth_babyID, so queries must use the
    // column name and JSON must use the key.
    @Expose
    @SerializedName("babyID")
    @ColumnInfo(name = "growth_babyID")
    private long babyID;
    @Expose
    @SerializedName("growthDate")
    private long growthDate;
    @Expose
    @SerializedName("updateDate")
    @ColumnInfo(name = "growth_updateDate")
    private long updateDate;
    @Expose
    @SerializedName("height")
    private float height;
    @Expose
    @SerializedName("weight")
    private float weight;
    @Expose
    @SerializedName("head")
    private float head;

    public long getGrowthID() {
        return growthID;
    }

    public void setGrowthID(long growthID) {
        this.growthID = growthID;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public long getGrowthDate() {
        return growthDate;
    }

    public void setGrowthDate(long growthDate) {
        this.growthDate = growthDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHead() {
        return head;
    }

    public void setHead(float head) {
        this.head = head;
    }

    public BabyGrowth withGrowthID(long growthID) {
        this.growthID = growthID;
        return this;
    }

    public BabyGrowth withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public BabyGrowth withGrowthDate(long growthDate) {
        this.growthDate = growthDate;
        return this;
    }

    public BabyGrowth withUpdateDate(long updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    // The long parameter widens to float, so a chained call takes whole numbers only. A float such
    // as 72.5f does not compile here and has to go through setHeight; the same holds for
    // withWeight and withHead.
    public BabyGrowth withHeight(long height) {
        this.height = height;
        return this;
    }

    public BabyGrowth withWeight(long weight) {
        this.weight = weight;
        return this;
    }

    public BabyGrowth withHead(long head) {
        this.head = head;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyGrowth that = (BabyGrowth) o;

        if (growthID != that.growthID) return false;
        if (babyID != that.babyID) return false;
        if (growthDate != that.growthDate) return false;
        if (updateDate != that.updateDate) return false;
        // Float.compare treats NaN as equal to NaN and -0.0f as different from 0.0f, unlike ==.
        if (Float.compare(that.height, height) != 0) return false;
        if (Float.compare(that.weight, weight) != 0) return false;
        return Float.compare(that.head, head) == 0;
    }

    @Override
    public int hashCode() {
        int result = (int) (growthID ^ (growthID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + (int) (growthDate ^ (growthDate >>> 32));
        result = 31 * result + (int) (updateDate ^ (updateDate >>> 32));
        // -0.0f equals +0.0f under !=, so both hash to 0. This stays consistent with equals,
        // because it only lets two unequal objects share a hash.
        result = 31 * result + (height != +0.0f ? Float.floatToIntBits(height) : 0);
        result = 31 * result + (weight != +0.0f ? Float.floatToIntBits(weight) : 0);
        result = 31 * result + (head != +0.0f ? Float.floatToIntBits(head) : 0);
        return result;
    }

    // Writes seven fields in a fixed order, and the Parcel constructor reads them back in that
    // order, so both must change together.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.growthID);
        dest.writeLong(this.babyID);
        dest.writeLong(this.growthDate);
        dest.writeLong(this.updateDate);
        dest.writeFloat(this.height);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.head);
    }

    // Room and Gson create instances through this no-argument constructor and then fill the
    // fields.
    public BabyGrowth() {
    }

    protected BabyGrowth(Parcel in) {
        this.growthID = in.readLong();
        this.babyID = in.readLong();
        this.growthDate = in.readLong();
        this.updateDate = in.readLong();
        this.height = in.readFloat();
        this.weight = in.readFloat();
        this.head = in.readFloat();
    }

    public static final Parcelable.Creator<BabyGrowth> CREATOR = new Parcelable.Creator<BabyGrowth>() {
        @Override
        public BabyGrowth createFromParcel(Parcel source) {
            return new BabyGrowth(source);
        }

        @Override
        public BabyGrowth[] newArray(int size) {
            return new BabyGrowth[size];
        }
    };
}
