/*
 * Wraps one PatientCase in its info field, extending BaseRespone; the field is null until set.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.PatientCase;

public class PatientCaseResponse extends BaseRespone {
    public PatientCase info;

    public PatientCase getInfo() {
        return info;
    }

    public void setInfo(PatientCase info) {
        this.info = info;
    }
}
