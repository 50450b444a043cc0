/*
 * Plain holder pairing a date string with a schedule count; it has no parent class and does no
 * validation.
 */
package com.dallaria.zcys.bean.calendar;

public class CircleSettingBean {

    /**
     * dateStr :
     * scheduleCount : 1
     */

    private String dateStr;
    /**
     * Primitive int, so it defaults to 0 rather than null.
     */
    private int scheduleCount;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getScheduleCount() {
        return scheduleCount;
    }

    public void setScheduleCount(int scheduleCount) {
        this.scheduleCount = scheduleCount;
    }
}
