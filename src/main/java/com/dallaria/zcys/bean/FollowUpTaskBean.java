/*
 * Carries one patient's follow-up step: the patient's id, name and image URL, the stage id and
 * stage text, and an execution string, each read through a plain getter.
 */
package com.dallaria.zcys.bean;

/** One patient's follow-up step in the doctor's task lists. */
public class FollowUpTaskBean {
    public String userId;
    public String stageId;
    public String imgUrl;
    public String userName;
    public String excuStr;
    public String stage;

    public String getUserId() {
        return userId;
    }

    public String getStageId() {
        return stageId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getExcuStr() {
        return excuStr;
    }

    public String getStage() {
        return stage;
    }
}
