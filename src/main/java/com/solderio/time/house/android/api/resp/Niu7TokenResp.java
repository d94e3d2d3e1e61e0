/*
 * Response with separate upload tokens and domains for images and videos. Fields are public and
 * also reachable through plain getters and setters, so either access path sees the same value.
 */
package com.solderio.time.house.android.api.resp;

import com.google.gson.annotations.Expose;

public class Niu7TokenResp {
	
	@Expose
	public String upImgToken;
	
	@Expose
	public String domainImg;
	
	@Expose
	public String upVideoToken;
	
	@Expose
	public String domainVideo;

	public String getUpImgToken() {
		return upImgToken;
	}

	public void setUpImgToken(String upImgToken) {
		this.upImgToken = upImgToken;
	}

	public String getDomainImg() {
		return domainImg;
	}

	public void setDomainImg(String domainImg) {
		this.domainImg = domainImg;
	}

	public String getUpVideoToken() {
		return upVideoToken;
	}

	public void setUpVideoToken(String upVideoToken) {
		this.upVideoToken = upVideoToken;
	}

	public String getDomainVideo() {
		return domainVideo;
	}

	public void setDomainVideo(String domainVideo) {
		this.domainVideo = domainVideo;
	}

}
