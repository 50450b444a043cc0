package com.dallaria.zcys.bean;

public class DepartmentBean {
    public String id;
    public String name;
}
