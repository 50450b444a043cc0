/*
 * Base for bill pages. attachTabData stores the tab's index in the arguments. onCreateView turns
 * that index back into a BillTab, inflates the tab's layout and hands the view to the subclass's
 * onInit.
 */
package com.dallaria.zcys.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallaria.zcys.common.fragment.TabFragment;
import com.dallaria.zcys.main.model.BillTab;

/** A page of the bill list: its BillTab (kept in the arguments) and that tab's layout. */
public abstract class BillTabFragment extends TabFragment {

    protected BillTab tab;

    public void attachTabData(BillTab tab) {
        Bundle args = new Bundle();
        // Only the index is stored, so the tab comes back from the arguments Bundle when the
        // fragment is recreated. attachTabData has to run before the view is created, or
        // getArguments() returns null.
        args.putInt("tab", tab.tabIndex);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tab = BillTab.fromTabIndex(getArguments().getInt("tab"));
        View view = inflater.inflate(tab.layoutId, container, false);
        onInit(view);
        return view;
    }

    protected abstract void onInit(View view);
}
