/*
 * Stores a date string with visitType and workStatus codes; it implements Serializable so
 * instances can travel through Java serialization.
 */
package com.dallaria.zcys.bean.calendar;

import java.io.Serializable;

public class OutMarkBean implements Serializable {
    /**
     * dateStr :
     * visitType : 0
     * workStatus : 1
     */

    private String dateStr;
    /**
     * Both codes default to 0 until set, and the class does not check their range.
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
