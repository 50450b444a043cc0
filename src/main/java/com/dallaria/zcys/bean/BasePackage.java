package com.dallaria.zcys.bean;

public class BasePackage {
    public String id;
    public String name;
    public String price;
}
