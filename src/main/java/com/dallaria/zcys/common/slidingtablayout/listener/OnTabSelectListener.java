/*
 * Callbacks for a tab becoming selected, or being tapped again while already selected.
 */
package com.dallaria.zcys.common.slidingtablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
