/*
 * Response describing an available version: description, version number and string, download path,
 * and an enforce flag.
 */
package com.dallaria.zcys.bean;

import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

public class UpdateInfo extends BaseRespone {

	public String verDesc;
	/**
	 * isEnforce is an int, so an unset value reads as 0.
	 */
	public int isEnforce;
	/**
	 * verNum is a string, so comparing versions with it needs a parse step elsewhere.
	 */
	public String verNum;
	public String apkPath;
	public String verStr;

	public String getVerStr() {
		return verStr;
	}

	public void setVerStr(String verStr) {
		this.verStr = verStr;
	}

	public String getVerNum() {
		return verNum;
	}

	public void setVerNum(String verNum) {
		this.verNum = verNum;
	}

	public String getApkPath() {
		return apkPath;
	}

	public void setApkPath(String apkPath) {
		this.apkPath = apkPath;
	}

	public String getVerDesc() {
		return verDesc;
	}

	public void setVerDesc(String verDesc) {
		this.verDesc = verDesc;
	}

	public int getIsEnforce() {
		return isEnforce;
	}

	public void setIsEnforce(int isEnforce) {
		this.isEnforce = isEnforce;
	}

}
