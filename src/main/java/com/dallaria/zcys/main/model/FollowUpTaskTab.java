/*
 * Describes the past, now and future follow-up task tabs, each with its own fragment class but one
 * shared layout resource, so only the fragment class differs in what each tab shows; fromTabIndex
 * recovers a tab from its position.
 */
package com.dallaria.zcys.main.model;

import com.dallaria.zcys.R;
import com.dallaria.zcys.main.fragment.FollowUpTaskFutureFragment;
import com.dallaria.zcys.main.fragment.FollowUpTaskNowFragment;
import com.dallaria.zcys.main.fragment.FollowUpTaskPastFragment;
import com.dallaria.zcys.main.fragment.FollowUpTaskTabFragment;

public enum FollowUpTaskTab {

    TASK_PAST(0, FollowUpTaskPastFragment.class, R.string.news_task_past, R.layout.zcys_news_fragment),
    TASK_NOW(1, FollowUpTaskNowFragment.class, R.string.news_task_now, R.layout.zcys_news_fragment),
    /**
     * Positions run 0 to 2 in declaration order, so tabIndex matches ordinal() for every constant
     * here.
     */
    TASK_FUTURE(2, FollowUpTaskFutureFragment.class, R.string.news_task_future, R.layout.zcys_news_fragment);

    public final int tabIndex;

    public final Class<? extends FollowUpTaskTabFragment> clazz;

    public final int resId;

    public final int fragmentId;

    public final int layoutId;

    FollowUpTaskTab(int tabIndex, Class<? extends FollowUpTaskTabFragment> clazz, int resId, int layoutId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId reuses the position, so TASK_FUTURE gets id 2.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
    }

    /**
     * Linear search over the three constants; any other index, such as -1 or 3, returns null, so
     * callers must check the result.
     */
    public static final FollowUpTaskTab fromTabIndex(int tabIndex) {
        for (FollowUpTaskTab tab : FollowUpTaskTab.values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
