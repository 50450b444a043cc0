/*
 * Response carrying six URL strings on top of the shared base response fields; each stays null
 * until set.
 */
package com.dallaria.zcys.bean;

import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

public class SysInfo extends BaseRespone{
	/**
	 * The URLs are kept as plain strings, and nothing here checks their form.
	 */
	public String rdxwUrl;
	public String szydUrl;
	public String xsdtUrl;
	public String hzsqUrl;
	public String appDowloadUrl;
	public String wxShareDoctorUrl;
	
	public String getRdxwUrl() {
		return rdxwUrl;
	}
	public void setRdxwUrl(String rdxwUrl) {
		this.rdxwUrl = rdxwUrl;
	}
	public String getSzydUrl() {
		return szydUrl;
	}
	public void setSzydUrl(String szydUrl) {
		this.szydUrl = szydUrl;
	}
	public String getXsdtUrl() {
		return xsdtUrl;
	}
	public void setXsdtUrl(String xsdtUrl) {
		this.xsdtUrl = xsdtUrl;
	}
	public String getHzsqUrl() {
		return hzsqUrl;
	}
	public void setHzsqUrl(String hzsqUrl) {
		this.hzsqUrl = hzsqUrl;
	}
	public String getAppDowloadUrl() {
		return appDowloadUrl;
	}
	public void setAppDowloadUrl(String appDowloadUrl) {
		this.appDowloadUrl = appDowloadUrl;
	}
	public String getWxShareDoctorUrl() {
		return wxShareDoctorUrl;
	}
	public void setWxShareDoctorUrl(String wxShareDoctorUrl) {
		this.wxShareDoctorUrl = wxShareDoctorUrl;
	}
	
	

}
