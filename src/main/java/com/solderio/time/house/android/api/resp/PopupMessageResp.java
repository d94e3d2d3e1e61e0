/*
 * Response wrapping a popup message entity; the explicit serialized name equals the field name, so
 * renaming the field keeps the JSON key popupMessage.
 */
package com.solderio.time.house.android.api.resp;

import com.solderio.time.house.android.entity.PopupMessageEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupMessageResp {
	
	@Expose
	@SerializedName("popupMessage")
	private PopupMessageEntity popupMessage;

	public PopupMessageEntity getPopupMessage() {
		return popupMessage;
	}

	public void setPopupMessage(PopupMessageEntity popupMessage) {
		this.popupMessage = popupMessage;
	}

}
