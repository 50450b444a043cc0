/*
 * Serializable patient group with an id, a name, a member count, an attention flag and the member
 * list.
 */
package com.dallaria.zcys.bean;

import java.io.Serializable;
import java.util.List;

public class PatientGroupBean implements Serializable{
	/**
	 * These four fields are private and reached only through accessors, while userList is public
	 * and has no accessor.
	 */
	private int groupId;
	private String groupName;
	/**
	 * userNums is stored on its own and is not derived from userList's size, so the two can
	 * differ.
	 */
	private int userNums;
	private int isAttentionUser;
	public List<PatientInfo> userList;
	public int getIsAttentionUser() {
		return isAttentionUser;
	}
	public void setIsAttentionUser(int isAttentionUser) {
		this.isAttentionUser = isAttentionUser;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public int getUserNums() {
		return userNums;
	}
	public void setUserNums(int userNums) {
		this.userNums = userNums;
	}
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	

}
