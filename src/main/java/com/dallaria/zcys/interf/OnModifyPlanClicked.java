/*
 * Callback contract with one no-argument method, onModifyClicked, for implementers to handle.
 */
package com.dallaria.zcys.interf;

public interface OnModifyPlanClicked {
    void onModifyClicked();
}
