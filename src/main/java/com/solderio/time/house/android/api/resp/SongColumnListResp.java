/*
 * Response holding a list of song column entities, public and also exposed through getter and
 * setter.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.SongColumnEntity;

import java.util.List;

public class SongColumnListResp {
	public List<SongColumnEntity> list;

	public List<SongColumnEntity> getList() {
		return list;
	}

	public void setList(List<SongColumnEntity> list) {
		this.list = list;
	}

}
