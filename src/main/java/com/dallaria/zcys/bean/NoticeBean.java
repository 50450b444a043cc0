package com.dallaria.zcys.bean;

/** A notice the doctor published to patients, shown from startTime to endTime ("yyyy-MM-dd HH:mm"). */
public class NoticeBean {
    public String content;
    public String startTime;
    public String endTime;
}
