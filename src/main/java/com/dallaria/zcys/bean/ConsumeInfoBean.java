/*
 * Holder for consumption data: a follow-up flag, the free follow-ups left, a total balance and a
 * list of consumption items.
 */
package com.dallaria.zcys.bean;

import java.util.List;

public class ConsumeInfoBean {

	/**
	 * isFollowUp is a boxed Integer, and totalBalance is a boxed Long, so either can be null and
	 * needs a check before unboxing.
	 */
	public Integer isFollowUp;
	public String remainFreeFollowUp;
	/**
	 * Each entry carries its own nested item list.
	 */
	public List<ConsumeItemBean> list;
	public Long totalBalance;
	public Integer getIsFollowUp() {
		return isFollowUp;
	}
	public void setIsFollowUp(Integer isFollowUp) {
		this.isFollowUp = isFollowUp;
	}
	public String getRemainFreeFollowUp() {
		return remainFreeFollowUp;
	}
	public void setRemainFreeFollowUp(String remainFreeFollowUp) {
		this.remainFreeFollowUp = remainFreeFollowUp;
	}
	public List<ConsumeItemBean> getList() {
		return list;
	}
	public void setList(List<ConsumeItemBean> list) {
		this.list = list;
	}
	public Long getTotalBalance() {
		return totalBalance;
	}
	public void setTotalBalance(Long totalBalance) {
		this.totalBalance = totalBalance;
	}
	
	
	
}
