package com.dallaria.zcys.main.fragment;

/** Scaffold: a placeholder until the real class is written; delete it then. */
public class NewsPoliticsFragment extends NewsTabFragment {
    @Override
    protected void onInit() {
    }
}
