/*
 * Hosts the news pages in a ViewPager whose tab strip is a PagerSlidingTabStrip. NewsTabAdapter
 * supplies the pages and is also handed the pager itself. The header's back button closes the
 * screen through NewsBackClickListener.
 */
package com.dallaria.zcys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.viewpager.PagerSlidingTabStrip;
import com.dallaria.zcys.main.adapter.NewsTabAdapter;

/**
 * News pages (politics, hot news, academic, patient community) in tabs.
 */
public class NewsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_tab_pager);
        ((TextView) findViewById(R.id.user_header_title)).setText(R.string.home_news);
        findViewById(R.id.user_header_back).setOnClickListener(new NewsBackClickListener(this));
        ViewPager pager = (ViewPager) findViewById(R.id.main_tab_pager);
        NewsTabAdapter adapter = new NewsTabAdapter(getSupportFragmentManager(), this, pager);
        pager.setAdapter(adapter);
        // ViewPager keeps this many pages alive on each side of the current one, so moving between
        // cached tabs does not rebuild their fragments.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        ((PagerSlidingTabStrip) findViewById(R.id.tabs)).setViewPager(pager);
    }
}
