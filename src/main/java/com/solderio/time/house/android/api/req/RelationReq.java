/*
 * Request body naming a baby and an account; both IDs are boxed, so either may be left null.
 */
package com.solderio.time.house.android.api.req;

import com.google.gson.annotations.Expose;

public class RelationReq {
	
	@Expose
	public Long babyID;
	
	@Expose
	public Long accountID;
	
	public RelationReq(){
		
	}

	public RelationReq withBabyID(Long babyID) {
		this.babyID = babyID;
		return this;
	}
	
	public RelationReq withAccountID(Long accountID){
		this.accountID = accountID;
		return this;
	}
}
