package com.dallaria.zcys.bean.calendar;

/** The schedule entry being edited on the new-route screen. */
public class NewRouteBean {
    public String dateStr;
    public String title;
}
