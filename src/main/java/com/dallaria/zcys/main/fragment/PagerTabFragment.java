package com.dallaria.zcys.main.fragment;

import android.os.Bundle;

import com.dallaria.zcys.common.fragment.TabFragment;

/**
 * A page of a tab pager with its tab (T); onInit() runs once, when the fragment's view and activity are ready.
 */
public abstract class PagerTabFragment<T> extends TabFragment {

    private boolean inited;

    protected abstract void onInit();

    public void attachTabData(T tabData) {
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
