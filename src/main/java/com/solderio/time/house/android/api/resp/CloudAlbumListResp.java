/*
 * Paged cloud album response carrying the newest photo and newest video records plus a list of
 * statistics entries.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Record;

import java.util.List;

/**
 * Inherits the hasNextPage flag from PageInfoResp for paging.
 */
public class CloudAlbumListResp extends PageInfoResp {

	private Record latestPhotoRecord;

	private Record latestVideoRecord;

	private List<AlbumStatInfoEntity> statList;

	public Record getLatestPhotoRecord() {
		return latestPhotoRecord;
	}

	public void setLatestPhotoRecord(Record latestPhotoRecord) {
		this.latestPhotoRecord = latestPhotoRecord;
	}

	public Record getLatestVideoRecord() {
		return latestVideoRecord;
	}

	public void setLatestVideoRecord(Record latestVideoRecord) {
		this.latestVideoRecord = latestVideoRecord;
	}

	public List<AlbumStatInfoEntity> getStatList() {
		return statList;
	}

	public void setStatList(List<AlbumStatInfoEntity> statList) {
		this.statList = statList;
	}

}
