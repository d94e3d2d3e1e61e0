/*
 * Holds one song column as a Room row keyed by id and as a Parcelable of four fields.
 * writeToParcel and the Parcel constructor share one field order, and equals and hashCode cover
 * the same four fields.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity
public class SongColumnEntity implements Parcelable {
    @PrimaryKey
    private int id;
    private String name;
    private int isMixture;//是否混搭 0：否 1：是
    private int isRecommend;//是否推荐 0：否 1：是

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsMixture() {
        return isMixture;
    }

    public void setIsMixture(int isMixture) {
        this.isMixture = isMixture;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Equal only when all four fields match; name compares null-safely, so two null names count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SongColumnEntity that = (SongColumnEntity) o;

        if (id != that.id) return false;
        if (isMixture != that.isMixture) return false;
        if (isRecommend != that.isRecommend) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    /**
     * Id 3, null name, isMixture 1 and isRecommend 0 give 3, then 31 * 3 + 0 = 93, then 31 * 93 +
     * 1 = 2884, then 31 * 2884 + 0 = 89404.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + isMixture;
        result = 31 * result + isRecommend;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, name, isMixture, isRecommend; the Parcel constructor reads in this same order,
     * and a null name survives because writeString carries null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.isMixture);
        dest.writeInt(this.isRecommend);
    }

    public SongColumnEntity() {
    }

    protected SongColumnEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.isMixture = in.readInt();
        this.isRecommend = in.readInt();
    }

    public static final Parcelable.Creator<SongColumnEntity> CREATOR = new Parcelable.Creator<SongColumnEntity>() {
        @Override
        public SongColumnEntity createFromParcel(Parcel source) {
            return new SongColumnEntity(source);
        }

        @Override
        public SongColumnEntity[] newArray(int size) {
            return new SongColumnEntity[size];
        }
    };
}
