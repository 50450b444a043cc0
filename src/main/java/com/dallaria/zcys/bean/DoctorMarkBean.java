package com.dallaria.zcys.bean;

public class DoctorMarkBean {
    public String id;
    public String name;
}
