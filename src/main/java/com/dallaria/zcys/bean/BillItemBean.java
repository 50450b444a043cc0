/*
 * One bill row: title, money as text and creation time.
 */
package com.dallaria.zcys.bean;

public class BillItemBean {
    public String title;
    public String money;
    public String createTime;
}
