/*
 * Response wrapping the like information for a record.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.RecordLike;
import com.google.gson.annotations.Expose;

public class RecordLikeResp {
	
	@Expose
	private RecordLike likeInfo;

	public RecordLike getLikeInfo() {
		return likeInfo;
	}

	public void setLikeInfo(RecordLike likeInfo) {
		this.likeInfo = likeInfo;
	}

}
