/*
 * One name and money pair, both kept as strings.
 */
package com.dallaria.zcys.bean;

public class ConsumeItemItemBean {
    public String name;
    public String money;
}
