/*
 * Groups FollowUpTaskBean entries into six lists named by time window (current day, current week,
 * previous and next week, previous and next month) on top of BaseRespone. The class only stores
 * the lists and does no sorting or filtering, so whatever fills them decides which task lands in
 * which window.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.FollowUpTaskBean;

import java.util.List;

public class FollowUpTaskResponse extends BaseRespone {
    /**
     * Each of the six lists stays null unless it is set, so readers should check before iterating.
     */
    public List<FollowUpTaskBean> curDayList;
    public List<FollowUpTaskBean> curWeekList;
    /**
     * There is no next-day or current-month list; only the six windows declared here are carried.
     */
    public List<FollowUpTaskBean> nextMonthList;
    public List<FollowUpTaskBean> nextWeekList;
    public List<FollowUpTaskBean> preWeekList;
    public List<FollowUpTaskBean> preMonthList;

    public List<FollowUpTaskBean> getCurDayList() {
        return curDayList;
    }

    public void setCurDayList(List<FollowUpTaskBean> curDayList) {
        this.curDayList = curDayList;
    }

    public List<FollowUpTaskBean> getCurWeekList() {
        return curWeekList;
    }

    public void setCurWeekList(List<FollowUpTaskBean> curWeekList) {
        this.curWeekList = curWeekList;
    }

    public List<FollowUpTaskBean> getNextMonthList() {
        return nextMonthList;
    }

    public void setNextMonthList(List<FollowUpTaskBean> nextMonthList) {
        this.nextMonthList = nextMonthList;
    }

    public List<FollowUpTaskBean> getNextWeekList() {
        return nextWeekList;
    }

    public void setNextWeekList(List<FollowUpTaskBean> nextWeekList) {
        this.nextWeekList = nextWeekList;
    }

    public List<FollowUpTaskBean> getPreWeekList() {
        return preWeekList;
    }

    public void setPreWeekList(List<FollowUpTaskBean> preWeekList) {
        this.preWeekList = preWeekList;
    }

    public List<FollowUpTaskBean> getPreMonthList() {
        return preMonthList;
    }

    public void setPreMonthList(List<FollowUpTaskBean> preMonthList) {
        this.preMonthList = preMonthList;
    }
}
