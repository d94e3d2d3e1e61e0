/*
 * Response carrying one string; the capitalized field name gives the default JSON key
 * LoginSignature.
 */
package com.solderio.time.house.android.api.resp;

public class PasswordResp {
	
	private String LoginSignature;

	public String getLoginSignature() {
		return LoginSignature;
	}

	public void setLoginSignature(String loginSignature) {
		LoginSignature = loginSignature;
	}

}
