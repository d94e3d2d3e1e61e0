/*
 * Room stores each public field directly as a column, the two private detect-bitmap sizes through
 * their getter and setter, and the fields of faceRectangle and landMark as extra columns of the
 * same row; the getter and setter pairs mirror the public fields for other callers. The table
 * carries indexes on faceId and groupId. Being Serializable, a whole FaceItem, including the
 * fields Room ignores, can also be passed around as a Java-serialized object.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.entity.LandMark;

import java.io.Serializable;

/**
 * One face found in a gallery image by face detection (table FaceItem), with its group, the
 * detector's measures and its rectangle and landmarks. itemType, isChecked and postedState are
 * list state only and are not stored.
 */
@Entity(indices = {@Index("faceId"), @Index("groupId")})
public class FaceItem implements Serializable {
    // No serialVersionUID is declared, so adding, removing or retyping a field changes the
    // computed one and FaceItems serialized before the change no longer read back.
    public String deletedForBabyId;

    public long faceImageId;

    // groupId has its own index, so queries that filter or group by it need not scan the whole
    // table.
    public int groupId;

    public int imageID;

    // The primary key, so no two rows share a faceId.
    @PrimaryKey
    public int faceId;

    public String imagePath;

    public float compareRatio;

    public long imageCreateDate;

    public float age;

    public int sex;

    public float cover;

    public float faceRatio;

    public int glass;

    public float roll;

    public float front;

    public float quality;

    public String feature;

    public boolean isBaby;

    public double lat;

    public double lng;

    public int width;

    public int height;

    public int orientation;

    public long size;

    public String mimeType;

    public long createDate;

    public long modifyDate;

    public String getDeletedForBabyId() {
        return deletedForBabyId;
    }

    public void setDeletedForBabyId(String deletedForBabyId) {
        this.deletedForBabyId = deletedForBabyId;
    }

    public long getFaceImageId() {
        return faceImageId;
    }

    public void setFaceImageId(long faceImageId) {
        this.faceImageId = faceImageId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int getFaceId() {
        return faceId;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public float getCompareRatio() {
        return compareRatio;
    }

    public void setCompareRatio(float compareRatio) {
        this.compareRatio = compareRatio;
    }

    public long getImageCreateDate() {
        return imageCreateDate;
    }

    public void setImageCreateDate(long imageCreateDate) {
        this.imageCreateDate = imageCreateDate;
    }

    public float getAge() {
        return age;
    }

    public void setAge(float age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public float getCover() {
        return cover;
    }

    public void setCover(float cover) {
        this.cover = cover;
    }

    public float getFaceRatio() {
        return faceRatio;
    }

    public void setFaceRatio(float faceRatio) {
        this.faceRatio = faceRatio;
    }

    public int getGlass() {
        return glass;
    }

    public void setGlass(int glass) {
        this.glass = glass;
    }

    public float getRoll() {
        return roll;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public float getFront() {
        return front;
    }

    public void setFront(float front) {
        this.front = front;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    // The getter is isBaby() and the setter setIsBaby; Room uses the public field directly, so the
    // column is named isBaby whatever these accessors are called.
    public boolean isBaby() {
        return isBaby;
    }

    public void setIsBaby(boolean isBaby) {
        this.isBaby = isBaby;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    // Private, unlike the other stored fields, so Room reaches these two only through
    // getDetectBitmapWidth, getDetectBitmapHeight and their setters, whose names must stay as they
    // are.
    private int detectBitmapWidth;

    private int detectBitmapHeight;

    // @Embedded puts FaceRectangle's fields into FaceItem's own columns; a null faceRectangle
    // stores them as null, and when all of them read back null Room leaves the field null. For
    // Java serialization FaceRectangle must be Serializable too.
    @Embedded
    public FaceRectangle faceRectangle;

    // Same for LandMark; no prefix is set, so a column name shared with FaceItem or FaceRectangle
    // would clash.
    @Embedded
    public LandMark landMark;

    // @Ignore keeps these out of the table only; they are not transient, so Java serialization
    // still writes them.
    @Ignore
    public int itemType;

    @Ignore
    public boolean isChecked;

    @Ignore
    public int postedState;

    public int getDetectBitmapWidth() {
        return detectBitmapWidth;
    }

    public void setDetectBitmapWidth(int detectBitmapWidth) {
        this.detectBitmapWidth = detectBitmapWidth;
    }

    public int getDetectBitmapHeight() {
        return detectBitmapHeight;
    }

    public void setDetectBitmapHeight(int detectBitmapHeight) {
        this.detectBitmapHeight = detectBitmapHeight;
    }
}
