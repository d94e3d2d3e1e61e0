/*
 * A growth record for one baby, holding a measurement date, an update time and height, weight and
 * head values. It is stored as a Room table keyed and indexed on growthID, read from JSON through
 * Gson's exposed fields, and passed between Android components as a Parcelable. Values are set
 * either by plain setters or by the with* methods, which return the same object so calls can
 * chain, e.g. new GrowthInfo().withBabyID(7).withHeight(50.5). The parcel constructor must read
 * the seven fields in the same order that writeToParcel writes them.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.Objects;

@Entity(indices = @Index("growthID"), primaryKeys = "growthID")
public class GrowthInfo implements Parcelable {
    @Expose
    @SerializedName("growthID")
    private long growthID;
    @Expose
    @SerializedName("babyID")
    private long babyID;
    /**
     * Epoch milliseconds, since getGrowthDateTime passes this value straight to DateFormat.format.
     */
    @Expose
    @SerializedName("growthDate")
    private long growthDate;
    @Expose
    @SerializedName("updateDate")
    private long updateDate;
    @Expose
    @SerializedName("height")
    private double height;
    @Expose
    @SerializedName("weight")
    private double weight;
    @Expose
    @SerializedName("head")
    private double head;

    public long getGrowthID() {
        return growthID;
    }

    public void setGrowthID(long growthID) {
        this.growthID = growthID;
    }

    /**
     * Changes this instance rather than a copy, so chaining on a shared object changes it for
     * everyone who holds it.
     */
    public GrowthInfo withGrowthID(long growthID) {
        this.growthID = growthID;
        return this;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public GrowthInfo withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public long getGrowthDate() {
        return growthDate;
    }

    public void setGrowthDate(long growthDate) {
        this.growthDate = growthDate;
    }

    public GrowthInfo withGrowthDate(long growthDate) {
        this.growthDate = growthDate;
        return this;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public GrowthInfo withUpdateDate(long updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public GrowthInfo withHeight(double height) {
        this.height = height;
        return this;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public GrowthInfo withWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public double getHead() {
        return head;
    }

    public void setHead(double head) {
        this.head = head;
    }

    public GrowthInfo withHead(double head) {
        this.head = head;
        return this;
    }

    /**
     * Formats growthDate in the device's default time zone, so the same millis can show as
     * different days on devices in different zones; a growthDate of 0 gives 1970-01-01 in UTC.
     */
    public String getGrowthDateTime(){
        return String.valueOf(DateFormat.format("yyyy-MM-dd", growthDate));
    }

    /**
     * Rounds or pads weight to exactly two decimals with at least one integer digit: 3 gives
     * "3.00", 0.5 gives "0.50" and 3.456 gives "3.46". The symbols follow the default locale, so
     * the separator may be a comma.
     */
    public String getFullDoubleWeight (){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(weight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each primitive and boxes it as a Long or Double, and the constructor
        // below unboxes by cast; changing a field's type or order here needs the same change
        // there.
        dest.writeValue(this.growthID);
        dest.writeValue(this.babyID);
        dest.writeValue(this.growthDate);
        dest.writeValue(this.updateDate);
        dest.writeValue(this.height);
        dest.writeValue(this.weight);
        dest.writeValue(this.head);
    }

    public GrowthInfo() {
    }

    protected GrowthInfo(Parcel in) {
        this.growthID = (long) in.readValue(long.class.getClassLoader());
        this.babyID = (long) in.readValue(long.class.getClassLoader());
        this.growthDate = (long) in.readValue(long.class.getClassLoader());
        this.updateDate = (long) in.readValue(long.class.getClassLoader());
        this.height = (double) in.readValue(double.class.getClassLoader());
        this.weight = (double) in.readValue(double.class.getClassLoader());
        this.head = (double) in.readValue(double.class.getClassLoader());
    }

    public static final Parcelable.Creator<GrowthInfo> CREATOR = new Parcelable.Creator<GrowthInfo>() {
        @Override
        public GrowthInfo createFromParcel(Parcel source) {
            return new GrowthInfo(source);
        }

        @Override
        public GrowthInfo[] newArray(int size) {
            return new GrowthInfo[size];
        }
    };

    /**
     * Double.compare treats two NaN values as equal and 0.0 as different from -0.0, which matches
     * how the boxed Doubles in hashCode hash, so equal objects get equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrowthInfo that = (GrowthInfo) o;
        return growthID == that.growthID &&
                babyID == that.babyID &&
                growthDate == that.growthDate &&
                updateDate == that.updateDate &&
                Double.compare(that.height, height) == 0 &&
                Double.compare(that.weight, weight) == 0 &&
                Double.compare(that.head, head) == 0;
    }

    @Override
    public int hashCode() {
        // Boxes all seven fields that equals compares, so any field added to one must be added to
        // the other.
        return Objects.hash(growthID, babyID, growthDate, updateDate, height, weight, head);
    }
}
