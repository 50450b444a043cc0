/*
 * The same news web page, loading the address from ZCApplication.getHzsqUrl.
 */
package com.dallaria.zcys.main.fragment;

import com.dallaria.zcys.ZCApplication;

public class NewsPatientFragment extends NewsPoliticsFragment {
    @Override
    protected String pageUrl() {
        return ZCApplication.getHzsqUrl();
    }
}
