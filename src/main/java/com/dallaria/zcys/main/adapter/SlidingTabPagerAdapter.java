package com.dallaria.zcys.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dallaria.zcys.common.fragment.TabFragment;

/**
 * Pages are the fragments the subclass puts in fragments[tabIndex]; a fragment is current when
 * the pager shows its slot.
 */
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter implements TabFragment.State {

    protected final TabFragment[] fragments;

    protected final Context context;

    private final ViewPager pager;

    public SlidingTabPagerAdapter(FragmentManager fm, int count, Context context, ViewPager pager) {
        super(fm);
        this.fragments = new TabFragment[count];
        this.context = context;
        this.pager = pager;
    }

    /**
     * Pages to keep alive (for ViewPager.setOffscreenPageLimit).
     */
    public abstract int getCacheCount();

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public boolean isCurrent(TabFragment tabFragment) {
        return fragments[pager.getCurrentItem()] == tabFragment;
    }
}
