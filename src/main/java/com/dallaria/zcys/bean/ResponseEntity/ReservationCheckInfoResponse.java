/*
 * Wraps a single ReservationCheckInfo in the info field, extending BaseRespone; the field starts
 * null until it is assigned.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.ReservationCheckInfo;

public class ReservationCheckInfoResponse extends BaseRespone {
    public ReservationCheckInfo info;

    public ReservationCheckInfo getInfo() {
        return info;
    }

    public void setInfo(ReservationCheckInfo info) {
        this.info = info;
    }
}
