/*
 * Lists four news tabs, each with a position, fragment class, title resource and url string;
 * unlike the other tab enums it carries no layout id, and fromTabIndex maps a position back to its
 * tab.
 */
package com.dallaria.zcys.main.model;

import com.dallaria.zcys.R;
import com.dallaria.zcys.main.fragment.NewsAcademicFragment;
import com.dallaria.zcys.main.fragment.NewsHotsFragment;
import com.dallaria.zcys.main.fragment.NewsPatientFragment;
import com.dallaria.zcys.main.fragment.NewsPoliticsFragment;
import com.dallaria.zcys.main.fragment.NewsTabFragment;

public enum NewsTab {

    NEWS_POLITICS(0, NewsPoliticsFragment.class, R.string.news_tab_politics,""),
    NEWS_HOTS(1, NewsHotsFragment.class, R.string.news_tab_hots,""),
    NEWS_ACADEMIC(2, NewsAcademicFragment.class, R.string.news_tab_academic,""),
    NEWS_PATIENT(3, NewsPatientFragment.class, R.string.news_tab_patient,"");

    public final int tabIndex;

    public final Class<? extends NewsTabFragment> clazz;

    public final int resId;

    public final int fragmentId;

    public final String url;

    NewsTab(int tabIndex, Class<? extends NewsTabFragment> clazz, int resId, String url) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId equals the position, so NEWS_PATIENT has id 3.
        this.fragmentId = tabIndex;
        this.url = url;
    }

    /**
     * Returns the first constant whose tabIndex matches, checking in declaration order; indices
     * outside 0..3 give null.
     */
    public static final NewsTab fromTabIndex(int tabIndex) {
        for (NewsTab tab : NewsTab.values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
