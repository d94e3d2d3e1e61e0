/*
 * A plain data record of one gallery photo that can travel inside a Parcel. writeToParcel writes
 * the thirteen fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Adding, removing or reordering a field has to change both in step,
 * or later fields are read with wrong values.
 */
package com.solderio.time.house.facedetect.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the phone gallery as the face scan sees it. GalleryController fills it from a
 * MediaStore row; the list is handed to LocalPhotoGenerateMd5Service as a Parcelable extra.
 */
public class FaceImage implements Parcelable {

    public long imageId;
    public int uniqueId;
    public String path;
    public int width;
    public int height;
    public double latitude;
    public double longitude;
    public int orientation;
    public long size;
    public long dateTaken;
    public long dateAdded;
    public long dateModified;
    public String mimeType;

    public FaceImage() {
    }

    /**
     * The null path or mimeType written by writeString comes back as null here.
     */
    protected FaceImage(Parcel in) {
        imageId = in.readLong();
        uniqueId = in.readInt();
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        orientation = in.readInt();
        size = in.readLong();
        dateTaken = in.readLong();
        dateAdded = in.readLong();
        dateModified = in.readLong();
        mimeType = in.readString();
    }

    public long getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    /** The date the photo was taken (dateAdded where the gallery has none). */
    public long getDate() {
        // Returns dateTaken as stored; this method itself does not fall back to dateAdded.
        return dateTaken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imageId);
        dest.writeInt(uniqueId);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(orientation);
        dest.writeLong(size);
        dest.writeLong(dateTaken);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to flag.
        return 0;
    }

    /**
     * Android rebuilds Parcelables through a public static field named CREATOR; newArray gives
     * typed arrays for parcelled lists.
     */
    public static final Creator<FaceImage> CREATOR = new Creator<FaceImage>() {
        @Override
        public FaceImage createFromParcel(Parcel in) {
            return new FaceImage(in);
        }

        @Override
        public FaceImage[] newArray(int size) {
            return new FaceImage[size];
        }
    };
}
