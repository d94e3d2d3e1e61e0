/*
 * Response wrapping a single record comment, read by Gson from the exposed field.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.RecordComment;
import com.google.gson.annotations.Expose;

public class CommentResp {
	
	@Expose
	private RecordComment comment;

	public RecordComment getComment() {
		return comment;
	}

	public void setComment(RecordComment comment) {
		this.comment = comment;
	}

}
