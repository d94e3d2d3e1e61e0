/*
 * Holds one location pick as country, province, city and district IDs plus a city name. It can be
 * built by chained with* calls, e.g. new CitySelectEntity().withCountryID(1).withCityID(2), each
 * of which returns the same object. It also travels through a Parcel and can be copied with
 * clone().
 */
package com.solderio.time.house.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CitySelectEntity implements Parcelable, Cloneable{

	@Expose
	public long countryID;
	@Expose
	public long provinceID;
	@Expose
	public long cityID;
	@Expose
	public long districtID;
	public String cityName;

	public CitySelectEntity withCountryID(long countryID){
		this.countryID = countryID;
		return this;
	}

	public CitySelectEntity withProvinceID(long provinceID){
		this.provinceID = provinceID;
		return this;
	}

	public CitySelectEntity withCityID(long cityID){
		this.cityID = cityID;
		return this;
	}

	public CitySelectEntity withDistrictID(long districtID){
		this.districtID = districtID;
		return this;
	}

	public CitySelectEntity withCityName(String cityName){
		this.cityName = cityName;
		return this;
	}

	public long getCountryID() {
		return countryID;
	}

	public void setCountryID(long countryID) {
		this.countryID = countryID;
	}

	public long getProvinceID() {
		return provinceID;
	}

	public void setProvinceID(long provinceID) {
		this.provinceID = provinceID;
	}

	public long getCityID() {
		return cityID;
	}

	public void setCityID(long cityID) {
		this.cityID = cityID;
	}

	public long getDistrictID() {
		return districtID;
	}

	public void setDistrictID(long districtID) {
		this.districtID = districtID;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each long is boxed into a Long by writeValue, and the constructor below casts it back, so
	 * the four writes and reads must stay in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.countryID);
		dest.writeValue(this.provinceID);
		dest.writeValue(this.cityID);
		dest.writeValue(this.districtID);
		dest.writeString(this.cityName);
	}

	public CitySelectEntity() {
	}

	protected CitySelectEntity(Parcel in) {
		this.countryID = (Long) in.readValue(Long.class.getClassLoader());
		this.provinceID = (Long) in.readValue(Long.class.getClassLoader());
		this.cityID = (Long) in.readValue(Long.class.getClassLoader());
		this.districtID = (Long) in.readValue(Long.class.getClassLoader());
		this.cityName = in.readString();
	}

	public static final Parcelable.Creator<CitySelectEntity> CREATOR = new Parcelable.Creator<CitySelectEntity>() {
		@Override
		public CitySelectEntity createFromParcel(Parcel source) {
			return new CitySelectEntity(source);
		}

		@Override
		public CitySelectEntity[] newArray(int size) {
			return new CitySelectEntity[size];
		}
	};

	/**
	 * Object.clone copies the fields shallowly; since they are primitives and an immutable String,
	 * the copy can be changed without touching the source.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
