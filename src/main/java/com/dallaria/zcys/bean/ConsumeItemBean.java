/*
 * One consumption entry with a title, a service time string and a nested list of item beans.
 */
package com.dallaria.zcys.bean;

import java.util.List;

public class ConsumeItemBean {

	public String title;
	/**
	 * The nested list is null until set, so callers should check it before iterating.
	 */
	public List<ConsumeItemItemBean> itemList;
	public String serviceTime;
	   
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<ConsumeItemItemBean> getItemList() {
		return itemList;
	}
	public void setItemList(List<ConsumeItemItemBean> itemList) {
		this.itemList = itemList;
	}
	public String getServiceTime() {
		return serviceTime;
	}
	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}
	
}
