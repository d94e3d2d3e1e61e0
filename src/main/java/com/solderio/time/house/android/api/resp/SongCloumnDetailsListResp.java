/*
 * Response holding a plain list of song column detail entities, with no paging fields.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.entity.SongCloumnDetailsEntity;

import java.util.List;

public class SongCloumnDetailsListResp {
	private List<SongCloumnDetailsEntity> list;

	public List<SongCloumnDetailsEntity> getList() {
		return list;
	}

	public void setList(List<SongCloumnDetailsEntity> list) {
		this.list = list;
	}
	
	
}
