/*
 * Builds a tabbed pager of follow-up tasks from FollowUpTaskAdapter and a PagerSlidingTabStrip,
 * then opens the TASK_NOW tab.
 */
package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.viewpager.PagerSlidingTabStrip;
import com.dallaria.zcys.main.adapter.FollowUpTaskAdapter;
import com.dallaria.zcys.main.model.FollowUpTaskTab;

/**
 * 随访任务: past, current and future tasks in tabs, opened on the current ones.
 */
public class FollowUpTaskActivity extends FragmentActivity {
    ImageView backIv;
    TextView titleTv;
    PagerSlidingTabStrip tabs;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_tab_pager);
        ButterKnife.bind(this);
        titleTv.setText(R.string.home_followup_task);
        backIv.setOnClickListener(v -> finish());
        FollowUpTaskAdapter adapter = new FollowUpTaskAdapter(getSupportFragmentManager(), this, pager);
        pager.setAdapter(adapter);
        // Up to getCacheCount neighbouring pages are kept alive off screen instead of being
        // rebuilt on each switch.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        // The strip reads the pager's adapter, so it is attached only after setAdapter.
        tabs.setViewPager(pager);
        // Opens on the tab index FollowUpTaskTab.TASK_NOW holds, set after the adapter so the page
        // exists.
        pager.setCurrentItem(FollowUpTaskTab.TASK_NOW.tabIndex);
    }
}
