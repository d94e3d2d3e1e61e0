/*
 * Three-state next-page flag; only 1 counts as another page.
 */
package com.solderio.time.house.android.api.resp;

public class PageInfoResp {

	/**
	 * -1未标识 0否 1是
	 * 
	 */
	public int hasNextPage = -1;

	public boolean isHasNextPage() {
		return hasNextPage == 1;
	}
}
