/*
 * Models a region tree in which each node has an ID, a name and a list of child nodes. The whole
 * tree crosses a Parcel recursively, because writeTypedList and createTypedArrayList call each
 * child's own writeToParcel and CREATOR.
 */
package com.solderio.time.house.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CityEntity implements Parcelable {

	private long ID;
	private String Name;
	private ArrayList<CityEntity> Subentry;

	public long getID() {
		return ID;
	}

	public void setID(long iD) {
		ID = iD;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public ArrayList<CityEntity> getSubentry() {
		return Subentry;
	}

	public void setSubentry(ArrayList<CityEntity> subentry) {
		Subentry = subentry;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Field order here must match the Parcel constructor; a null Subentry is written as a null
	 * list and reads back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.ID);
		dest.writeString(this.Name);
		dest.writeTypedList(this.Subentry);
	}

	public CityEntity() {
	}

	protected CityEntity(Parcel in) {
		this.ID = in.readLong();
		this.Name = in.readString();
		this.Subentry = in.createTypedArrayList(CityEntity.CREATOR);
	}

	public static final Parcelable.Creator<CityEntity> CREATOR = new Parcelable.Creator<CityEntity>() {
		@Override
		public CityEntity createFromParcel(Parcel source) {
			return new CityEntity(source);
		}

		@Override
		public CityEntity[] newArray(int size) {
			return new CityEntity[size];
		}
	};
}
