/*
 * Describes a group of faces with timestamps, a bound baby id and an unbind id string, stored as a
 * Room row keyed by groupId and passed between components as a Parcelable. The two FaceItem lists
 * are marked @Ignore, so Room neither stores nor loads them. They travel only through Parcels and
 * Java serialization, and they start empty on every newly built or Room-loaded object. equals and
 * hashCode include both lists, so list contents take part in every comparison.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(indices = {@Index("groupId")}, primaryKeys = "groupId")
public class FaceGroup implements Parcelable, Serializable {
    public int groupId;
    public long recordLastDate = 0;//记录最后的时间戳

    // A setter can replace this list with null. equals and hashCode handle null, and writeList
    // records a null list so that the Parcel constructor reads back an empty, non-null list.
    @Ignore
    public List<FaceItem> faceItemList = new ArrayList<>();
    @Ignore
    public List<FaceItem> selectResultList = new ArrayList<>();

    public long createTime;
    // Defaults to 1 and is stored by Room. It is parceled but not compared, so an unparceled copy
    // keeps the value of the original.
    public int showOnAdapter = 1;
    public long bindedBabyId;
    // Kept as a String while bindedBabyId is a long. equals compares it with String.equals and
    // treats two nulls as equal.
    public String unbindBabyId;


    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public long getRecordLastDate() {
        return recordLastDate;
    }

    public void setRecordLastDate(long recordLastDate) {
        this.recordLastDate = recordLastDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<FaceItem> getFaceItemList() {
        return faceItemList;
    }

    public void setFaceItemList(List<FaceItem> faceItemList) {
        this.faceItemList = faceItemList;
    }

    public List<FaceItem> getSelectResultList() {
        return selectResultList;
    }

    public void setSelectResultList(List<FaceItem> selectResultList) {
        this.selectResultList = selectResultList;
    }

    public long getBindedBabyId() {
        return bindedBabyId;
    }

    public void setBindedBabyId(long bindedBabyId) {
        this.bindedBabyId = bindedBabyId;
    }

    public String getUnbindBabyId() {
        return unbindBabyId;
    }

    public void setUnbindBabyId(String unbindBabyId) {
        this.unbindBabyId = unbindBabyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FaceGroup faceGroup = (FaceGroup) o;

        if (groupId != faceGroup.groupId) return false;
        if (recordLastDate != faceGroup.recordLastDate) return false;
        if (createTime != faceGroup.createTime) return false;
        if (bindedBabyId != faceGroup.bindedBabyId) return false;
        // A null list equals only another null list, so a null list and an empty list are unequal
        // here even though both come back empty from a Parcel.
        if (faceItemList != null ? !faceItemList.equals(faceGroup.faceItemList) : faceGroup.faceItemList != null)
            return false;
        if (selectResultList != null ? !selectResultList.equals(faceGroup.selectResultList) : faceGroup.selectResultList != null)
            return false;
        return unbindBabyId != null ? unbindBabyId.equals(faceGroup.unbindBabyId) : faceGroup.unbindBabyId == null;
    }

    @Override
    public int hashCode() {
        int result = groupId;
        result = 31 * result + (int) (recordLastDate ^ (recordLastDate >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        // Because the hash covers both lists, adding or removing items after using the group as a
        // HashSet element or HashMap key changes its hash, and the entry can no longer be found.
        result = 31 * result + (faceItemList != null ? faceItemList.hashCode() : 0);
        result = 31 * result + (selectResultList != null ? selectResultList.hashCode() : 0);
        result = 31 * result + (int) (bindedBabyId ^ (bindedBabyId >>> 32));
        result = 31 * result + (unbindBabyId != null ? unbindBabyId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeLong(this.recordLastDate);
        dest.writeLong(this.createTime);
        // The write order is groupId, recordLastDate, createTime, faceItemList, selectResultList,
        // bindedBabyId, unbindBabyId, showOnAdapter, and the Parcel constructor reads in the same order.
        dest.writeList(this.faceItemList);
        dest.writeList(this.selectResultList);
        dest.writeLong(bindedBabyId);
        dest.writeString(unbindBabyId);
        dest.writeInt(showOnAdapter);
    }

    public int describeContents() {
        return 0;
    }

    public FaceGroup() {
    }

    // Each list is created first and then filled by readList, which uses FaceItem's class loader
    // to rebuild the elements.
    protected FaceGroup(Parcel parcel) {
        this.groupId = parcel.readInt();
        this.recordLastDate = parcel.readLong();
        this.createTime = parcel.readLong();
        this.faceItemList = new ArrayList<>();
        parcel.readList(this.faceItemList, FaceItem.class.getClassLoader());
        this.selectResultList = new ArrayList<>();
        parcel.readList(this.selectResultList, FaceItem.class.getClassLoader());
        this.bindedBabyId = parcel.readLong();
        this.unbindBabyId = parcel.readString();
        this.showOnAdapter = parcel.readInt();
    }

    public static final Creator<FaceGroup> CREATOR = new Creator<FaceGroup>() {
        public FaceGroup createFromParcel(Parcel parcel) {
            return new FaceGroup(parcel);
        }

        public FaceGroup[] newArray(int i) {
            return new FaceGroup[i];
        }
    };
}
