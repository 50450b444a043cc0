/*
 * Carries a list of AppointmentCheck records on top of BaseRespone; the setter stores the given
 * list reference without copying it.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.AppointmentCheck;

import java.util.List;

public class AppointmentCheckResponse extends BaseRespone {

    public List<AppointmentCheck> list;

    public List<AppointmentCheck> getList() {
        return list;
    }

    public void setList(List<AppointmentCheck> list) {
        this.list = list;
    }
}
