/*
 * Wraps one DoctorBasicInformation object in a BaseRespone subclass; the public doctor field and
 * its accessors expose the same reference.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.login.DoctorBasicInformation;

public class DoctorBasicInformationResponse extends BaseRespone {
    public DoctorBasicInformation doctor;

    public DoctorBasicInformation getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBasicInformation doctor) {
        this.doctor = doctor;
    }
}
