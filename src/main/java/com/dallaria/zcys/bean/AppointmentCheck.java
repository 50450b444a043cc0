/*
 * One appointment check for a patient: image, name, check time, follow-up plan item name and
 * diagnosis, each exposed through a getter.
 */
package com.dallaria.zcys.bean;

public class AppointmentCheck {
    public String userImg;
    public String userName;
    public String checkTime;
    public String followUpPlanitemName;
    public String diagnose;
    /**
     * These int flags read 0 whenever nothing sets them, since 0 is Java's default for int fields.
     */
    public int isAttentionUser;
    public int isVip;

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getFollowUpPlanitemName() {
        return followUpPlanitemName;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public int getIsAttentionUser() {
        return isAttentionUser;
    }

    public int getIsVip() {
        return isVip;
    }
}
