/*
 * A Room table row of weight reference values for one sex and month, made of seven doubles from
 * rsD3 through sd to asD3, keyed and indexed on weightID. Gson reads each field from JSON under
 * its plain name, while every column except weightID carries a weight_ prefix. SQL over this table
 * must therefore use the prefixed names. Instances are built by setters or by chaining the with*
 * methods, and they pass between components as Parcelables whose write and read order must match
 * field for field.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Rows are unique on weightID only; sex and month are not part of the key, so several rows may
 * share the same sex and month.
 */
@Entity(indices = @Index("weightID"), primaryKeys = "weightID")
public class GrowthWeight implements Parcelable {
    @Expose
    @SerializedName("weightID")
    private long weightID;
    /**
     * The column is weight_sex but the JSON key is sex; changing either annotation changes only
     * its own side of the mapping.
     */
    @Expose
    @SerializedName("sex")
    @ColumnInfo(name = "weight_sex")
    private int sex;
    @Expose
    @SerializedName("month")
    @ColumnInfo(name = "weight_month")
    private int month;
    /**
     * The seven doubles keep the fixed order rsD3, rsD2, rsD1, sd, asD1, asD2, asD3 in the fields,
     * the parcel, equals and hashCode, so a new value needs a place in each.
     */
    @Expose
    @SerializedName("rsD3")
    @ColumnInfo(name = "weight_rsD3")
    private double rsD3;
    @Expose
    @SerializedName("rsD2")
    @ColumnInfo(name = "weight_rsD2")
    private double rsD2;
    @Expose
    @SerializedName("rsD1")
    @ColumnInfo(name = "weight_rsD1")
    private double rsD1;
    @Expose
    @SerializedName("sd")
    @ColumnInfo(name = "weight_sd")
    private double sd;
    @Expose
    @SerializedName("asD1")
    @ColumnInfo(name = "weight_asD1")
    private double asD1;
    @Expose
    @SerializedName("asD2")
    @ColumnInfo(name = "weight_asD2")
    private double asD2;
    @Expose
    @SerializedName("asD3")
    @ColumnInfo(name = "weight_asD3")
    private double asD3;

    public long getWeightID() {
        return weightID;
    }

    public void setWeightID(long weightID) {
        this.weightID = weightID;
    }

    /**
     * Changes this instance rather than a copy, so a chained call on a shared object changes it
     * for every holder.
     */
    public GrowthWeight withWeightID(long weightID) {
        this.weightID = weightID;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public GrowthWeight withSex(int sex) {
        this.sex = sex;
        return this;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public GrowthWeight withMonth(int month) {
        this.month = month;
        return this;
    }

    public double getRsD3() {
        return rsD3;
    }

    public void setRsD3(double rsD3) {
        this.rsD3 = rsD3;
    }

    public GrowthWeight withRsD3(double rsD3) {
        this.rsD3 = rsD3;
        return this;
    }

    public double getRsD2() {
        return rsD2;
    }

    public void setRsD2(double rsD2) {
        this.rsD2 = rsD2;
    }

    public GrowthWeight withRsD2(double rsD2) {
        this.rsD2 = rsD2;
        return this;
    }

    public double getRsD1() {
        return rsD1;
    }

    public void setRsD1(double rsD1) {
        this.rsD1 = rsD1;
    }

    public GrowthWeight withRsD1(double rsD1) {
        this.rsD1 = rsD1;
        return this;
    }

    public double getSd() {
        return sd;
    }

    public void setSd(double sd) {
        this.sd = sd;
    }

    public GrowthWeight withSd(double sd) {
        this.sd = sd;
        return this;
    }

    public double getAsD1() {
        return asD1;
    }

    public void setAsD1(double asD1) {
        this.asD1 = asD1;
    }

    public GrowthWeight withAsD1(double asD1) {
        this.asD1 = asD1;
        return this;
    }

    public double getAsD2() {
        return asD2;
    }

    public void setAsD2(double asD2) {
        this.asD2 = asD2;
    }

    public GrowthWeight withAsD2(double asD2) {
        this.asD2 = asD2;
        return this;
    }

    public double getAsD3() {
        return asD3;
    }

    public void setAsD3(double asD3) {
        this.asD3 = asD3;
    }

    public GrowthWeight withAsD3(double asD3) {
        this.asD3 = asD3;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags and boxes each value, so sex and month go out as Integer and the doubles
        // go out as Double; the casts in the parcel constructor depend on those tags.
        dest.writeValue(this.weightID);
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

    public GrowthWeight() {
    }

    protected GrowthWeight(Parcel in) {
        // A cast that does not match the written tag, such as reading an Integer as long, throws
        // ClassCastException, so each type here must mirror writeToParcel.
        this.weightID = (long) in.readValue(long.class.getClassLoader());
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

    public static final Parcelable.Creator<GrowthWeight> CREATOR = new Parcelable.Creator<GrowthWeight>() {
        @Override
        public GrowthWeight createFromParcel(Parcel source) {
            return new GrowthWeight(source);
        }

        @Override
        public GrowthWeight[] newArray(int size) {
            return new GrowthWeight[size];
        }
    };

    /**
     * Compares all ten fields, so two rows with the same weightID but different values are not
     * equal; Double.compare treats NaN as equal to NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrowthWeight that = (GrowthWeight) o;
        return weightID == that.weightID &&
                sex == that.sex &&
                month == that.month &&
                Double.compare(that.rsD3, rsD3) == 0 &&
                Double.compare(that.rsD2, rsD2) == 0 &&
                Double.compare(that.rsD1, rsD1) == 0 &&
                Double.compare(that.sd, sd) == 0 &&
                Double.compare(that.asD1, asD1) == 0 &&
                Double.compare(that.asD2, asD2) == 0 &&
                Double.compare(that.asD3, asD3) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps equal objects on equal
        // hashes.
        return Objects.hash(weightID, sex, month, rsD3, rsD2, rsD1, sd, asD1, asD2, asD3);
    }
}
