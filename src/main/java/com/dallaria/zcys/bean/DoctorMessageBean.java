/*
 * Response holding three summary groups, the schedule, the app call and the app check group, each
 * made of a title, a count and a date string, on top of the shared base response fields.
 */
package com.dallaria.zcys.bean;

import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

public class DoctorMessageBean extends BaseRespone {

	/**
	 * The fields are public and also have accessors, so code may read or write either way.
	 */
	public String scheduleTitle;
	/**
	 * Counts are plain ints, so an unset count reads as 0 and cannot be told apart from a real
	 * zero.
	 */
	public int scheduleCount;
	public String appCallTitle;
	public int appCallCount;
	public String appCheckTitle;
	public int appCheckCount;
	/**
	 * Dates are kept as strings and are never parsed here.
	 */
	public  String scheduleDate;
	public  String appCallDate;
	public  String appCheckDate;
	
	

	public String getScheduleTitle() {
		return scheduleTitle;
	}

	public void setScheduleTitle(String scheduleTitle) {
		this.scheduleTitle = scheduleTitle;
	}

	public int getScheduleCount() {
		return scheduleCount;
	}

	public void setScheduleCount(int scheduleCount) {
		this.scheduleCount = scheduleCount;
	}

	public String getAppCallTitle() {
		return appCallTitle;
	}

	public void setAppCallTitle(String appCallTitle) {
		this.appCallTitle = appCallTitle;
	}

	public int getAppCallCount() {
		return appCallCount;
	}

	public void setAppCallCount(int appCallCount) {
		this.appCallCount = appCallCount;
	}

	public String getAppCheckTitle() {
		return appCheckTitle;
	}

	public void setAppCheckTitle(String appCheckTitle) {
		this.appCheckTitle = appCheckTitle;
	}

	public int getAppCheckCount() {
		return appCheckCount;
	}

	public void setAppCheckCount(int appCheckCount) {
		this.appCheckCount = appCheckCount;
	}

	public String getScheduleDate() {
		return scheduleDate;
	}

	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	public String getAppCallDate() {
		return appCallDate;
	}

	public void setAppCallDate(String appCallDate) {
		this.appCallDate = appCallDate;
	}

	public String getAppCheckDate() {
		return appCheckDate;
	}

	public void setAppCheckDate(String appCheckDate) {
		this.appCheckDate = appCheckDate;
	}

	
	
	
}
