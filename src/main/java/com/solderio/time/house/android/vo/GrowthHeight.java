package com.solderio.time.house.android.vo;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(indices = {@Index("heightID")}, primaryKeys = "heightID")
public class GrowthHeight implements Parcelable {
    @Expose
    @SerializedName("heightID")
    private long heightID;
    // The Room column is height_sex while the JSON key is sex, so queries must use the column name
    // and JSON must use the key.
    @Expose
    @SerializedName("sex")
    @ColumnInfo(name = "height_sex")
    private int sex;
    @Expose
    @SerializedName("month")
    @ColumnInfo(name = "height_month")
    private int month;
    @Expose
    @SerializedName("rsD3")
    @ColumnInfo(name = "height_rsD3")
    private double rsD3;
    @Expose
    @SerializedName("rsD2")
    @ColumnInfo(name = "height_rsD2")
    private double rsD2;
    @Expose
    @SerializedName("rsD1")
    @ColumnInfo(name = "height_rsD1")
    private double rsD1;
    @Expose
    @SerializedName("sd")
    @ColumnInfo(name = "height_sd")
    private double sd;
    @Expose
    @SerializedName("asD1")
    @ColumnInfo(name = "height_asD1")
    private double asD1;
    @Expose
    @SerializedName("asD2")
    @ColumnInfo(name = "height_asD2")
    private double asD2;
    @Expose
    @SerializedName("asD3")
    @ColumnInfo(name = "height_asD3")
    private double asD3;

    public long getHeightID() {
        return heightID;
    }

    // Room and Gson build instances through this constructor and then fill the fields.
    public GrowthHeight() {
    }

    public void setHeightID(long heightID) {
        this.heightID = heightID;
    }

    // Like the other with methods, this changes the instance itself and returns it, so no copy is
    // made.
    public GrowthHeight withHeightID(long heightID) {
        this.heightID = heightID;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public GrowthHeight withSex(int sex) {
        this.sex = sex;
        return this;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public GrowthHeight withMonth(int month) {
        this.month = month;
        return this;
    }

    public double getRsD3() {
        return rsD3;
    }

    public void setRsD3(double rsD3) {
        this.rsD3 = rsD3;
    }

    public GrowthHeight withRsD3(double rsD3) {
        this.rsD3 = rsD3;
        return this;
    }

    public double getRsD2() {
        return rsD2;
    }

    public void setRsD2(double rsD2) {
        this.rsD2 = rsD2;
    }

    public GrowthHeight withRsD2(double rsD2) {
        this.rsD2 = rsD2;
        return this;
    }

    public double getRsD1() {
        return rsD1;
    }

    public void setRsD1(double rsD1) {
        this.rsD1 = rsD1;
    }

    public GrowthHeight withRsD1(double rsD1) {
        this.rsD1 = rsD1;
        return this;
    }

    public double getSd() {
        return sd;
    }

    public void setSd(double sd) {
        this.sd = sd;
    }

    public GrowthHeight withSd(double sd) {
        this.sd = sd;
        return this;
    }

    public double getAsD1() {
        return asD1;
    }

    public void setAsD1(double asD1) {
        this.asD1 = asD1;
    }

    public GrowthHeight withAsD1(double asD1) {
        this.asD1 = asD1;
        return this;
    }

    public double getAsD2() {
        return asD2;
    }

    public void setAsD2(double asD2) {
        this.asD2 = asD2;
    }

    public GrowthHeight withAsD2(double asD2) {
        this.asD2 = asD2;
        return this;
    }

    public double getAsD3() {
        return asD3;
    }

    public void setAsD3(double asD3) {
        this.asD3 = asD3;
    }

    public GrowthHeight withAsD3(double asD3) {
        this.asD3 = asD3;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so every field goes out boxed as a Long,
        // Integer or Double. The constructor must read them in exactly this order, or fields swap
        // or the casts fail.
        dest.writeValue(this.heightID);
        dest.writeValue(this.sex);
        dest.writeValue(this.month);
        dest.writeValue(this.rsD3);
        dest.writeValue(this.rsD2);
        dest.writeValue(this.rsD1);
        dest.writeValue(this.sd);
        dest.writeValue(this.asD1);
        dest.writeValue(this.asD2);
        dest.writeValue(this.asD3);
    }

    protected GrowthHeight(Parcel in) {
        // readValue returns Object, and the cast to long unboxes a Long, so a value written here
        // as any other type throws ClassCastException.
        this.heightID = (long) in.readValue(long.class.getClassLoader());
        this.sex = (int) in.readValue(int.class.getClassLoader());
        this.month = (int) in.readValue(int.class.getClassLoader());
        this.rsD3 = (double) in.readValue(double.class.getClassLoader());
        this.rsD2 = (double) in.readValue(double.class.getClassLoader());
        this.rsD1 = (double) in.readValue(double.class.getClassLoader());
        this.sd = (double) in.readValue(double.class.getClassLoader());
        this.asD1 = (double) in.readValue(double.class.getClassLoader());
        this.asD2 = (double) in.readValue(double.class.getClassLoader());
        this.asD3 = (double) in.readValue(double.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GrowthHeight that = (GrowthHeight) o;

        if (heightID != that.heightID) return false;
        if (sex != that.sex) return false;
        if (month != that.month) return false;
        // Double.compare makes NaN equal to NaN and tells -0.0 apart from 0.0, which matches how
        // Double.hashCode inside Objects.hash treats those values.
        if (Double.compare(that.rsD3, rsD3) != 0) return false;
        if (Double.compare(that.rsD2, rsD2) != 0) return false;
        if (Double.compare(that.rsD1, rsD1) != 0) return false;
        if (Double.compare(that.sd, sd) != 0) return false;
        if (Double.compare(that.asD1, asD1) != 0) return false;
        if (Double.compare(that.asD2, asD2) != 0) return false;
        return Double.compare(that.asD3, asD3) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ten fields into an array and combines them as 31 times the
        // running result plus each element's hash, in this argument order.
        return Objects.hash(heightID, sex, month, rsD3, rsD2, rsD1, sd, asD1, asD2, asD3);
    }

    // CREATOR rebuilds a GrowthHeight from the data that writeToParcel produced, through the
    // protected Parcel constructor.
    public static final Parcelable.Creator<GrowthHeight> CREATOR = new Parcelable.Creator<GrowthHeight>() {
        @Override
        public GrowthHeight createFromParcel(Parcel source) {
            return new GrowthHeight(source);
        }

        @Override
        public GrowthHeight[] newArray(int size) {
            return new GrowthHeight[size];
        }
    };
}
