/*
 * An account's type and number, both kept as strings.
 */
package com.dallaria.zcys.bean;

public class UserAccountBean {
    public String accountType;
    public String accountNum;
}
