/*
 * Paged response listing message groups, with next-page state inherited from PageInfoResp.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.vo.MessageGroup;

import java.util.List;

public class MessageGroupListResp extends PageInfoResp {

	private List<MessageGroup> groupList;

	public List<MessageGroup> getGroupList() {
		return groupList;
	}

	public void setGroupList(List<MessageGroup> groupList) {
		this.groupList = groupList;
	}

}
