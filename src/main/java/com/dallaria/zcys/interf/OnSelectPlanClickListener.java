/*
 * Callback contract with one no-argument method, OnSelectPlan, for implementers to handle.
 */
package com.dallaria.zcys.interf;

public interface OnSelectPlanClickListener {
    void OnSelectPlan();
}
