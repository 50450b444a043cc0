/*
 * Looks up the bill list screen's header back icon and title, a PagerSlidingTabStrip and a
 * ViewPager, and stores them in fields of the target activity. No click listeners are set up here,
 * so bind only fills fields and unbind only clears them.
 */
package com.dallaria.zcys.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.viewpager.PagerSlidingTabStrip;

public class UserBillListActivity$$ViewBinder<T extends UserBillListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is stored without a listener, so this binder never handles back taps.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // The tab strip and the pager are bound one after the other; this code does not link them
    // together.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.main_tab_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.main_tab_pager, "field 'pager'");
  }

  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.tabs = null;
    target.pager = null;
  }
}
