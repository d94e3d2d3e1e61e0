/*
 * Carries one growth measurement together with its standard height and weight rows. Room fills all
 * three Embedded fields from a single joined result row, and the object crosses Android component
 * boundaries as a Parcelable.
 */
package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.GrowthWeight;

/**
 * A growth measurement with the standard height and weight rows of its month and sex.
 */
public class GrowthInfoQuery implements Parcelable {

    @Embedded
    public GrowthInfo growthInfo;

    @Embedded
    public GrowthHeight growthHeight;

    @Embedded
    public GrowthWeight growthWeight;

    public GrowthInfoQuery() {
    }

    /**
     * Reads the parts in the order writeToParcel writes them; changing one order without the other
     * swaps the parts.
     */
    protected GrowthInfoQuery(Parcel in) {
        growthInfo = in.readParcelable(GrowthInfo.class.getClassLoader());
        growthHeight = in.readParcelable(GrowthHeight.class.getClassLoader());
        growthWeight = in.readParcelable(GrowthWeight.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each part goes in as a nested Parcelable with its class name, so a null part survives
        // the round trip as null.
        dest.writeParcelable(growthInfo, flags);
        dest.writeParcelable(growthHeight, flags);
        dest.writeParcelable(growthWeight, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GrowthInfoQuery> CREATOR = new Parcelable.Creator<GrowthInfoQuery>() {
        @Override
        public GrowthInfoQuery createFromParcel(Parcel source) {
            return new GrowthInfoQuery(source);
        }

        @Override
        public GrowthInfoQuery[] newArray(int size) {
            return new GrowthInfoQuery[size];
        }
    };
}
