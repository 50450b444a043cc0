/*
 * Defines four tabs, each tying a position to a fragment class that extends MainTabFragment, a
 * title string resource and a layout resource; fromTabIndex maps a stored position back to its
 * tab.
 */
package com.dallaria.zcys.main.model;

import com.dallaria.zcys.R;
import com.dallaria.zcys.main.fragment.MainTabFragment;
import com.dallaria.zcys.main.subfragment.FollowupPlanFragment;
import com.dallaria.zcys.main.subfragment.MessageFragment;
import com.dallaria.zcys.main.subfragment.PatientCourseFragment;
import com.dallaria.zcys.main.subfragment.PatientRegistrationFragment;

public enum SubTab {

    USER_ZXWZ(0, MessageFragment.class, R.string.patient_tab_session, R.layout.nim_message_fragment),
    USER_SFJH(1, FollowupPlanFragment.class, R.string.patient_tab_plan, R.layout.zcys_fragment_followup_plan),
    USER_HZBL(2, PatientCourseFragment.class, R.string.patient_tab_medicalrecord, R.layout.zcys_fragment_patient_course),
    USER_GHXX(3, PatientRegistrationFragment.class, R.string.patient_tab_registration, R.layout.zcys_registration_fragment);

    public final int tabIndex;

    /**
     * The bound means every class listed above must extend MainTabFragment or the enum will not
     * compile.
     */
    public final Class<? extends MainTabFragment> clazz;

    public final int resId;

    public final int fragmentId;

    public final int layoutId;

    SubTab(int tabIndex, Class<? extends MainTabFragment> clazz, int resId, int layoutId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId is the position itself, so USER_GHXX gets id 3.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
    }

    /**
     * Walks values() in order and returns the match; 4 or any negative index returns null.
     */
    public static final SubTab fromTabIndex(int tabIndex) {
        for (SubTab tab : SubTab.values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
