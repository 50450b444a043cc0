package com.dallaria.zcys.bean;

public class AppointmentCall {
    public String id;
    public String userId;
    public String userName;
    public String userImg;
    public String callTime;
}
