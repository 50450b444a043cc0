package com.dallaria.zcys.bean;

/** One schedule entry (the new-route screen's "route_id"). */
public class RouteInfo {
    public String title;
    public String dateStr;
}
