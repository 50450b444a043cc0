package com.dallaria.zcys.main.fragment;

import android.os.Bundle;

import com.dallaria.zcys.common.fragment.TabFragment;
import com.dallaria.zcys.main.model.FollowUpTaskTab;

/**
 * A page of a tab pager; onInit() runs once, when the fragment's view and activity are ready.
 */
public abstract class FollowUpTaskTabFragment extends TabFragment {

    protected FollowUpTaskTab tabData;

    private boolean inited;

    protected abstract void onInit();

    public void attachTabData(FollowUpTaskTab tabData) {
        this.tabData = tabData;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!inited) {
            inited = true;
            onInit();
        }
    }
}
