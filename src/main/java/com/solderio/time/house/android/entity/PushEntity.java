/*
 * Carries a push's image and url between components as a Parcelable, with a getter and setter for
 * each. Either value may be null.
 */
package com.solderio.time.house.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a clicked push carries to the main screen: its picture and its target url.
 */
public class PushEntity implements Parcelable {

    private String image;

    private String url;

    public PushEntity() {
    }

    /**
     * Reads image then url, the same order writeToParcel writes them. A null string written with
     * writeString reads back as null.
     */
    protected PushEntity(Parcel in) {
        image = in.readString();
        url = in.readString();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework uses this to rebuild PushEntity objects and arrays from a Parcel.
     */
    public static final Creator<PushEntity> CREATOR = new Creator<PushEntity>() {
        @Override
        public PushEntity createFromParcel(Parcel in) {
            return new PushEntity(in);
        }

        @Override
        public PushEntity[] newArray(int size) {
            return new PushEntity[size];
        }
    };
}
