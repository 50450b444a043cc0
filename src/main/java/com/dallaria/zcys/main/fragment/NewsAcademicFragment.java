/*
 * News web page that loads the address from ZCApplication.getXsdtUrl instead.
 */
package com.dallaria.zcys.main.fragment;

import com.dallaria.zcys.ZCApplication;

public class NewsAcademicFragment extends NewsPoliticsFragment {
    @Override
    protected String pageUrl() {
        return ZCApplication.getXsdtUrl();
    }
}
