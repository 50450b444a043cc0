/*
 * Carries a list of AppointmentCall records on top of BaseRespone; the public field and its
 * accessors refer to one list.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.AppointmentCall;

import java.util.List;

/**
 * 查询预约计划
 */

public class AppointmentCallResponse extends BaseRespone {
    public List<AppointmentCall> list;

    public List<AppointmentCall> getList() {
        return list;
    }

    public void setList(List<AppointmentCall> list) {
        this.list = list;
    }
}
