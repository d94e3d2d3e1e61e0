/*
 * Response holding a baby's details together with the caller's relationship record, filled by Gson
 * from the exposed fields.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Relationship;
import com.google.gson.annotations.Expose;

public class BabyInfoResp {
	
	@Expose
	private Baby babyInfo;
	
	@Expose
	private Relationship relativeInfo;

	public Baby getBabyInfo() {
		return babyInfo;
	}

	public void setBabyInfo(Baby babyInfo) {
		this.babyInfo = babyInfo;
	}

	public Relationship getRelativeInfo() {
		return relativeInfo;
	}

	public void setRelativeInfo(Relationship relativeInfo) {
		this.relativeInfo = relativeInfo;
	}

}
