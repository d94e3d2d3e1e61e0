// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): one picked photo or video, with what MediaStore tells of it.
package com.miraclehen.monkey.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.miraclehen.monkey.MimeType;
import com.miraclehen.monkey.util.TimeConverter;

public class MediaItem implements Parcelable, Comparable<MediaItem> {

    public long id;
    public String mimeType;
    public long size;
    /** Milliseconds (videos). */
    public long duration;
    public double latitude;
    public double longitude;
    public long width;
    public long height;
    /** The file (or URL) of the item. */
    public String path;
    /** The file the item came from, when the item is a copy; else the same as path. */
    public String originalPath;
    public String thumbnailPath;
    public String compressPath;
    /** Milliseconds. */
    public long dateTaken;
    /** As MediaStore keeps it: seconds. */
    public long dateAdded;
    public long dateModified;
    public String secret;

    public MediaItem() {
    }

    public MediaItem(long id, String mimeType, long size, long duration, double latitude, double longitude,
                     long width, long height, String path, long dateTaken, long dateAdded) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.latitude = latitude;
        this.longitude = longitude;
        this.width = width;
        this.height = height;
        this.path = path;
        this.originalPath = path;
        this.dateTaken = dateTaken;
        this.dateAdded = dateAdded;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOriginalPath() {
        return originalPath != null ? originalPath : path;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getCompressedPath() {
        return compressPath;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /** The MediaStore content URI of the item. */
    public Uri getUri() {
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : isImage() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        return ContentUris.withAppendedId(base, id);
    }

    public boolean isImage() {
        return MimeType.belongToImage(mimeType);
    }

    public boolean isVideo() {
        return MimeType.belongToVideo(mimeType);
    }

    /** The picker's order: newest taken (else added) first, as its grid lists them. */
    @Override
    public int compareTo(MediaItem other) {
        return Long.compare(other.time(), time());
    }

    private long time() {
        return dateTaken > 0 ? TimeConverter.toMillis(dateTaken) : TimeConverter.toMillis(dateAdded);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) obj;
        return id == other.id && (path == null ? other.path == null : path.equals(other.path));
    }

    @Override
    public int hashCode() {
        return 31 * Long.valueOf(id).hashCode() + (path == null ? 0 : path.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(width);
        dest.writeLong(height);
        dest.writeString(path);
        dest.writeString(originalPath);
        dest.writeString(thumbnailPath);
        dest.writeString(compressPath);
        dest.writeLong(dateTaken);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeString(secret);
    }

    protected MediaItem(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        size = in.readLong();
        duration = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        width = in.readLong();
        height = in.readLong();
        path = in.readString();
        originalPath = in.readString();
        thumbnailPath = in.readString();
        compressPath = in.readString();
        dateTaken = in.readLong();
        dateAdded = in.readLong();
        dateModified = in.readLong();
        secret = in.readString();
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
