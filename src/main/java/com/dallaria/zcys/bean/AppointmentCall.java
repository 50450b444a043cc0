/*
 * Data for one appointment call: who asked, when, their message and its status, all held in public
 * fields read directly.
 */
package com.dallaria.zcys.bean;

public class AppointmentCall {
    public String id;
    public String userName;
    public String userImg;
    public String callTime;
    public String message;
    public int isVip;
    public int isAttentionUser;
    /** 0 waiting for the doctor, 1 accepted, 2 refused. */
    public int status;
}
