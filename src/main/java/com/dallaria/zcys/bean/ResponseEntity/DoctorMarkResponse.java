/*
 * Holds two lists of DoctorMarkBean entries on top of BaseRespone, each with its own getter and
 * setter.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.DoctorMarkBean;

import java.util.List;

public class DoctorMarkResponse extends BaseRespone {

    public List<DoctorMarkBean> markList;
    /**
     * Kept apart from markList, so setting one list never changes the other.
     */
    public List<DoctorMarkBean> commonMarkList;

    public List<DoctorMarkBean> getMarkList() {
        return markList;
    }

    public void setMarkList(List<DoctorMarkBean> markList) {
        this.markList = markList;
    }

    public List<DoctorMarkBean> getCommonMarkList() {
        return commonMarkList;
    }

    public void setCommonMarkList(List<DoctorMarkBean> commonMarkList) {
        this.commonMarkList = commonMarkList;
    }
}
