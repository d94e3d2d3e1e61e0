/*
 * Response wrapping one record, filled by Gson from the exposed field.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.Record;
import com.google.gson.annotations.Expose;

public class RecordInfoResp {
	
	@Expose
	private Record recordInfo;
	
	public void setRecordInfo(Record rec){
		this.recordInfo = rec;
	}

	public Record getRecordInfo() {
		return recordInfo;
	}

}
