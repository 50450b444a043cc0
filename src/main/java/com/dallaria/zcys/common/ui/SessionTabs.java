/*
 * Fixed table of four session tabs, each pairing a tab position and a reminder id with a fragment
 * class, a title string and a layout. Both lookups scan the values in declaration order.
 */
package com.dallaria.zcys.common.ui;

import com.dallaria.zcys.R;
import com.dallaria.zcys.main.fragment.MainTabFragment;
import com.dallaria.zcys.main.subfragment.MessageFragment;

public enum SessionTabs {
    SESSION(0, 0, MessageFragment.class, R.string.patient_tab_session, R.layout.main_tab_session_list),
    PLAN(1, 1, MessageFragment.class, R.string.patient_tab_plan, R.layout.main_tab_session_list),
    /**
     * RECORD and CHECK share reminder id -1, so fromReminderId(-1) returns RECORD, the first
     * match.
     */
    RECORD(2, -1, MessageFragment.class, R.string.patient_tab_medicalrecord,  R.layout.main_tab_session_list),
    CHECK(3, -1, MessageFragment.class, R.string.patient_tab_reservationcheck,R.layout.main_tab_session_list);

    public final int tabIndex;
    public final int reminderId;
    public final int resId;
    public final Class<? extends MainTabFragment> clazz;
    public final int fragmentId;
    public final int layoutId;

    SessionTabs(int tabIndex, int reminderId, Class<? extends MainTabFragment> clazz,int resId,int lay) {
        this.tabIndex = tabIndex;
        this.reminderId = reminderId;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId always equals tabIndex.
        this.fragmentId = tabIndex;
        this.layoutId = lay;
    }

    /**
     * Linear scan; returns null when no tab has this reminder id.
     */
    public static final SessionTabs fromReminderId(int id) {
        for (SessionTabs tabs : values()) {
            if (tabs.reminderId == id) {
                return tabs;
            }
        }

        return null;
    }

    /**
     * Returns null for any index outside 0 to 3.
     */
    public static final SessionTabs fromTabIndex(int index) {
        for (SessionTabs tabs : values()) {
            if (tabs.tabIndex == index) {
                return tabs;
            }
        }

        return null;
    }
}
