/*
 * Response wrapping one growth info object; its field has no @Expose.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.GrowthInfo;

public class GrowthInfoResp {

	private GrowthInfo growthInfo;

	public GrowthInfo getGrowthInfo() {
		return growthInfo;
	}

	public void setGrowthInfo(GrowthInfo growthInfo) {
		this.growthInfo = growthInfo;
	}

}
