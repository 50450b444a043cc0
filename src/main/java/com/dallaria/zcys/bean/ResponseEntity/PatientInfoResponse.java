/*
 * Wraps one PatientInfo in its info field on top of BaseRespone; the field is null until set.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.PatientInfo;

public class PatientInfoResponse extends BaseRespone {
    public PatientInfo info;

    public PatientInfo getInfo() {
        return info;
    }

    public void setInfo(PatientInfo info) {
        this.info = info;
    }
}
