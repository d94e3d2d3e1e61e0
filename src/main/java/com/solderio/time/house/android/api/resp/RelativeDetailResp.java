package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.Relationship;

/**
 * Wraps one relationship read from the JSON key relative.
 */
public class RelativeDetailResp {

	private Relationship relative;

	public Relationship getRelative() {
		return relative;
	}

	public void setRelative(Relationship relative) {
		this.relative = relative;
	}
}
