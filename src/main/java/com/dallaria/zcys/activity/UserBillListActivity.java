/*
 * Hosts the bill pages in a ViewPager with a tab strip. The page count is the number of BillTab
 * values. Each page's fragment is created by reflection from BillTab.fromTabIndex(position).clazz
 * and given its tab through attachTabData, and its title comes from the tab's resId. The back
 * image closes the screen through UserBillListBackClickListener.
 */
package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.viewpager.PagerSlidingTabStrip;
import com.dallaria.zcys.main.fragment.BillTabFragment;
import com.dallaria.zcys.main.model.BillTab;

import butterknife.ButterKnife;

/** The doctor's bills, one BillTab per page. */
public class UserBillListActivity extends FragmentActivity {

    ImageView backIv;
    TextView titleTv;
    PagerSlidingTabStrip tabs;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bill_list);
        ButterKnife.bind(this);
        backIv.setOnClickListener(new UserBillListBackClickListener(this));
        pager.setAdapter(new BillAdapter(getSupportFragmentManager()));
        // The strip is attached after the adapter is set because it reads its tabs from the
        // pager's adapter.
        tabs.setViewPager(pager);
    }

    class BillAdapter extends FragmentPagerAdapter {

        BillAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for the page exists yet in
            // the manager, so attachTabData runs once for each new fragment.
            BillTab tab = BillTab.fromTabIndex(position);
            try {
                // newInstance needs an accessible no-argument constructor. Any failure is rethrown
                // unchecked and crashes page creation.
                BillTabFragment fragment = tab.clazz.newInstance();
                fragment.attachTabData(tab);
                return fragment;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int getCount() {
            return BillTab.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getText(BillTab.fromTabIndex(position).resId);
        }
    }
}
