package com.dallaria.zcys.bean;

public class PatientDetailInfoBean {
    public String userId;
    public String userName;
    public String phone;
}
