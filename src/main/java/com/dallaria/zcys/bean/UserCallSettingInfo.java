/*
 * Response carrying one callData string on top of the shared base response fields.
 */
package com.dallaria.zcys.bean;

import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

public class UserCallSettingInfo extends BaseRespone {

	public String callData;

	public String getCallData() {
		return callData;
	}

	public void setCallData(String callData) {
		this.callData = callData;
	}

}
