/*
 * Carries a list of PatientCourse entries on top of BaseRespone; the setter keeps the caller's
 * list reference.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.PatientCourse;

import java.util.List;

public class PatientCourseResponse extends BaseRespone {
    public List<PatientCourse> list;

    public List<PatientCourse> getList() {
        return list;
    }

    public void setList(List<PatientCourse> list) {
        this.list = list;
    }
}
