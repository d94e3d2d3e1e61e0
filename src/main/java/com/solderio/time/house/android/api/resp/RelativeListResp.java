/*
 * Response listing relationship records; the list stays null when the JSON omits it.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.Relationship;
import com.google.gson.annotations.Expose;

import java.util.List;

public class RelativeListResp {
	
	@Expose
	private List<Relationship> relativeList = null;

	public List<Relationship> getRelativeList() {
		return relativeList;
	}

	public void setRelativeList(List<Relationship> relativeList) {
		this.relativeList = relativeList;
	}

}
