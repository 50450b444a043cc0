/*
 * Returns one FollowUpPlan together with the doctorId and userId it belongs to, plus a requested
 * follow-up time and a flag, on top of BaseRespone.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.FollowUpPlan;

public class FollowupPlanResponse extends BaseRespone {

    /**
     * doctorId :
     * info : {}
     * userId :
     */

    public String doctorId;
    /**
     * Matches the info : {} entry in the comment above, so it is a nested object rather than a
     * string like the two ids.
     */
    public FollowUpPlan info;
    public String userId;
    /**
     * Held as a plain String; no date parsing happens in this class.
     */
    public String requestFollowUpTime;
    /**
     * Declared as a boxed Integer, so it can stay null when absent, unlike the primitive int flag
     * in SetFlowupPlanResponse.
     */
    public Integer isEequestFollowUp;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public FollowUpPlan getInfo() {
        return info;
    }

    public void setInfo(FollowUpPlan info) {
        this.info = info;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRequestFollowUpTime() {
        return requestFollowUpTime;
    }

    public void setRequestFollowUpTime(String requestFollowUpTime) {
        this.requestFollowUpTime = requestFollowUpTime;
    }

    public Integer getIsEequestFollowUp() {
        return isEequestFollowUp;
    }

    public void setIsEequestFollowUp(Integer isEequestFollowUp) {
        this.isEequestFollowUp = isEequestFollowUp;
    }

}
