/*
 * One item of a plan: title, content, numeric type and status codes, data reference, day limits
 * and an execute time.
 */
package com.dallaria.zcys.bean;

public class PlanItem {

	/**
	 * These public fields default to 0 or null when unset.
	 */
	public int planNum;
	public String sid;
	public String title;
	public String content;
	/**
	 * type, itemStatus and opType are bare ints, and this class gives them no range or meaning.
	 */
	public int type;
	public String dataId;
	public String dataName;
	public int limitDays;
	public int beforeDays;
	public int itemStatus;
	public int opType;
	/**
	 * executeTime is a string and is never parsed here.
	 */
	public String executeTime;
	
	/**
	 * These two flags are private and reached only through their accessors.
	 */
	private int isCurrentMission;
	private int isPassDateTime;
    /**
     * limitType is a boxed Integer and may be null, so callers must check it before unboxing.
     */
    public Integer limitType;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public int getPlanNum() {
		return planNum;
	}

	public void setPlanNum(int planNum) {
		this.planNum = planNum;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public int getLimitDays() {
		return limitDays;
	}

	public void setLimitDays(int limitDays) {
		this.limitDays = limitDays;
	}

	public int getBeforeDays() {
		return beforeDays;
	}

	public void setBeforeDays(int beforeDays) {
		this.beforeDays = beforeDays;
	}

	public int getItemStatus() {
		return itemStatus;
	}

	public void setItemStatus(int itemStatus) {
		this.itemStatus = itemStatus;
	}

	public String getExecuteTime() {
		return executeTime;
	}

	public void setExecuteTime(String executeTime) {
		this.executeTime = executeTime;
	}

	public int getOpType() {
		return opType;
	}

	public void setOpType(int opType) {
		this.opType = opType;
	}

	public int getIsCurrentMission() {
		return isCurrentMission;
	}

	public void setIsCurrentMission(int isCurrentMission) {
		this.isCurrentMission = isCurrentMission;
	}

	public int getIsPassDateTime() {
		return isPassDateTime;
	}

	public void setIsPassDateTime(int isPassDateTime) {
		this.isPassDateTime = isPassDateTime;
	}

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }
}
