/*
 * Holds a follow-up plan's id, title, plan items and status, each read through a plain getter.
 */
package com.dallaria.zcys.bean;

import java.util.List;

/** A patient's follow-up plan; planStatus 2|3 = started. */
public class FollowUpPlan {
    public String id;
    public String title;
    public List<PlanItem> list;
    /**
     * A boxed Integer, so it can be null when the field is unset, and unboxing a null into an int
     * throws.
     */
    public Integer planStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<PlanItem> getList() {
        return list;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }
}
