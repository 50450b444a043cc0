/*
 * Holds one day's setting as a date string, an appointment-type code and a work-status code;
 * unlike OutMarkBean it is not Serializable.
 */
package com.dallaria.zcys.bean.calendar;

public class OutSettingBean {

    /**
     * dateStr : // 日期
     * visitType : 1  // 1特殊预约 0 普通预约
     * workStatus : 1   // 1 工作 0休息
     */

    private String dateStr;
    /**
     * Only the values 0 and 1 are described above, but the setter accepts any int.
     */
    private int visitType;
    private int workStatus;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
