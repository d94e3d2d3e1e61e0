package com.solderio.time.house.facedetect.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the phone gallery as the face scan sees it. GalleryController fills it from a
 * MediaStore row; the list is handed to LocalPhotoGenerateMd5Service as a Parcelable extra.
 * Some fields carry other columns than their names say (yaw = latitude, pitch = longitude,
 * timestamp = file size, title = mime type); the readers rely on that.
 */
public class FaceImage implements Parcelable {

    public long imageId;
    public int type;
    public String path;
    public int width;
    public int height;
    public double yaw;
    public double pitch;
    public int orientation;
    public long timestamp;
    public long dateTaken;
    public long dateAdded;
    public long dateModified;
    public String title;

    public FaceImage() {
    }

    protected FaceImage(Parcel in) {
        imageId = in.readLong();
        type = in.readInt();
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        yaw = in.readDouble();
        pitch = in.readDouble();
        orientation = in.readInt();
        timestamp = in.readLong();
        dateTaken = in.readLong();
        dateAdded = in.readLong();
        dateModified = in.readLong();
        title = in.readString();
    }

    public long getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    /** The date the photo was taken (dateAdded where the gallery has none). */
    public long getDate() {
        return dateTaken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imageId);
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeDouble(yaw);
        dest.writeDouble(pitch);
        dest.writeInt(orientation);
        dest.writeLong(timestamp);
        dest.writeLong(dateTaken);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
