/*
 * Request body and Parcelable carrier for record queries, combining Gson-exposed query fields with
 * a local isRefresh flag. Callers build it with the fluent with* setters, each of which assigns
 * one field and returns this so calls can be chained. The same object can travel between Android
 * components: writeToParcel flattens the fields and the protected constructor, reached through
 * CREATOR, reads them back in the same order. isRefresh has no @Expose annotation, so a Gson
 * instance that serializes only exposed fields leaves it out of the request JSON.
 */
package com.solderio.time.house.android.api.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordReq implements Parcelable {
	
	public RecordReq(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected RecordReq(Parcel in) {
        // readValue, paired with writeValue, keeps a null boxed Long or Integer as null instead of
        // forcing a default.
        this.babyID = (Long) in.readValue(Long.class.getClassLoader());
        this.recordID = (Long) in.readValue(Long.class.getClassLoader());
        this.recordStamp = (Long) in.readValue(Long.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.secret = in.readString();
        this.fileTypes = in.readString();
        // The stamps are primitives, so an unset one travels as 0, never null.
        this.startStamp = in.readLong();
        this.endStamp = in.readLong();
        // Any nonzero byte means true, matching the 1 or 0 that writeToParcel writes.
        this.isRefresh = in.readByte() != 0;
    }

    @Expose
    @SerializedName("fileTypes")
    public String fileTypes;

    @Expose
    @SerializedName("startStamp")
    public long startStamp;

    @Expose
    @SerializedName("endStamp")
    public long endStamp;
	
	@Expose
	@SerializedName("babyID")
	public Long babyID;
	
	@Expose
	@SerializedName("recordID")
	public Long recordID;
	
	@Expose
	@SerializedName("recordStamp")
	public Long recordStamp;
	
	@Expose
	@SerializedName("count")
	public Integer count;
	
	@Expose
	@SerializedName("secret")
	public String secret;
	
	//辅助属性
	public boolean isRefresh = false;

	public RecordReq withFileTypes(String fileTypes) {
		this.fileTypes = fileTypes;
		return this;
	}

    public RecordReq withStartStamp(long startStamp) {
        this.startStamp = startStamp;
        return this;
    }

    public RecordReq withEndStamp(long endStamp) {
        this.endStamp = endStamp;
        return this;
    }
	
	public RecordReq withBabyID(Long babyID){
		this.babyID = babyID;
		return this;
	}
	
	public RecordReq withRecordID(Long recordID){
		this.recordID = recordID;
		return this;
	}
	
	public RecordReq withRecordStamp(Long recordStamp){
		this.recordStamp = recordStamp;
		return this;
	}
	
	public RecordReq withCount(Integer count){
		this.count = count;
		return this;
	}
	
	public RecordReq withSecret(String secret){
		this.secret = secret;
		return this;
	}
	
	/**
	 * Sets only the local flag; it is parcelled but not marked for JSON.
	 */
	public RecordReq withIsRefresh(boolean isRefresh){
		this.isRefresh = isRefresh;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order is babyID, recordID, recordStamp, count, secret, fileTypes, startStamp,
	 * endStamp, isRefresh, and it must mirror the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.babyID);
		dest.writeValue(this.recordID);
		dest.writeValue(this.recordStamp);
		dest.writeValue(this.count);
		dest.writeString(this.secret);
        dest.writeString(this.fileTypes);
        dest.writeLong(this.startStamp);
        dest.writeLong(this.endStamp);
		dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
	}

	/**
	 * Android uses this to rebuild instances from a Parcel and to size arrays of them.
	 */
	public static final Parcelable.Creator<RecordReq> CREATOR = new Parcelable.Creator<RecordReq>() {
		@Override
		public RecordReq createFromParcel(Parcel source) {return new RecordReq(source);}

		@Override
		public RecordReq[] newArray(int size) {return new RecordReq[size];}
	};
}
