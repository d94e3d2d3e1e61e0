/*
 * Response carrying standard growth reference data split by sex and by measure: height lists for
 * boys and girls, weight lists for boys and girls, and a version string. Each list starts as null
 * and stays null if the JSON omits its key, so callers must check before iterating. The explicit
 * serialized names equal the field names, so the JSON keys stay fixed even if the Java fields are
 * renamed.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthWeight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StandardGrowthInfoListResp {
	
	/**
	 * Height and weight use different element types, so a boy or girl height list cannot be passed
	 * where a weight list is expected.
	 */
	@Expose
	@SerializedName("boyHeight")
	private List<GrowthHeight> boyHeight = null;
	
	@Expose
	@SerializedName("girlHeight")
	private List<GrowthHeight> girlHeight = null;
	
	@Expose
	@SerializedName("boyWeight")
	private List<GrowthWeight> boyWeight = null;
	
	@Expose
	@SerializedName("girlWeight")
	private List<GrowthWeight> girlWeight = null;
	
	/**
	 * Kept as a string, so the version is compared as given rather than parsed as a number.
	 */
	@Expose
	@SerializedName("growthVer")
	private String growthVer;

	public List<GrowthHeight> getBoyHeight() {
		return boyHeight;
	}

	public void setBoyHeight(List<GrowthHeight> boyHeight) {
		this.boyHeight = boyHeight;
	}

	public List<GrowthHeight> getGirlHeight() {
		return girlHeight;
	}

	public void setGirlHeight(List<GrowthHeight> girlHeight) {
		this.girlHeight = girlHeight;
	}

	public List<GrowthWeight> getBoyWeight() {
		return boyWeight;
	}

	public void setBoyWeight(List<GrowthWeight> boyWeight) {
		this.boyWeight = boyWeight;
	}

	public List<GrowthWeight> getGirlWeight() {
		return girlWeight;
	}

	public void setGirlWeight(List<GrowthWeight> girlWeight) {
		this.girlWeight = girlWeight;
	}

	public String getGrowthVer() {
		return growthVer;
	}

	public void setGrowthVer(String growthVer) {
		this.growthVer = growthVer;
	}

}
