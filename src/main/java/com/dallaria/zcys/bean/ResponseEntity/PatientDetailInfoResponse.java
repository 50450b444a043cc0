/*
 * Pairs a PatientCase with a PatientDetailInfoBean in one response, extending BaseRespone; the two
 * fields are independent and either may be null.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.PatientCase;
import com.dallaria.zcys.bean.PatientDetailInfoBean;

public class PatientDetailInfoResponse extends BaseRespone {

    public PatientCase caseInfo;
    /**
     * Set separately from caseInfo; nothing in this class keeps the two consistent.
     */
    public PatientDetailInfoBean userInfo;

    public PatientCase getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(PatientCase caseInfo) {
        this.caseInfo = caseInfo;
    }

    public PatientDetailInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(PatientDetailInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
