/*
 * Returns a single isSetFollowUpPlan flag on top of BaseRespone; as a primitive int it defaults to
 * 0 until set.
 */
package com.dallaria.zcys.bean.ResponseEntity;

public class SetFlowupPlanResponse extends BaseRespone {

    /**
     * isSetFollowUpPlan : 1
     */

    public int isSetFollowUpPlan;

    public int getIsSetFollowUpPlan() {
        return isSetFollowUpPlan;
    }

    public void setIsSetFollowUpPlan(int isSetFollowUpPlan) {
        this.isSetFollowUpPlan = isSetFollowUpPlan;
    }



}
