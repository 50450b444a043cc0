/*
 * A patient row with id, name, avatar, phone, two flags and diagnosis text.
 */
package com.dallaria.zcys.bean;

public class PatientInfo {
    public String userId;
    public String userName;
    public String userImg;
    public String phone;
    public int isVip;
    public int isAttentionUser;
    public String diagnose;
}
