/*
 * Binds the notice screen: a header with back, icon and text actions, two tappable rows for start
 * and end times, a pull-to-refresh list, an input area, and an empty-state view. The six clickable
 * views all end up in the activity's single onClick via debounced listeners. The remaining views
 * are just stored for the activity to fill. unbind nulls every field in the same order.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

public class UserNoticeActivity$$ViewBinder<T extends UserNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // Both the icon and the text slot of the header get listeners, so onClick receives either view
    // and must tell them apart by the view it is given.
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'functionIv' and method 'onClick'");
    target.functionIv = finder.castView(view, R.id.user_header_function, "field 'functionIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionTv' and method 'onClick'");
    target.functionTv = finder.castView(view, R.id.user_header_function_text, "field 'functionTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time rows are clickable as whole layouts. The text views showing the
    // chosen times, bound further down, have no listener of their own.
    view = finder.findRequiredView(source, R.id.add_notice_start, "field 'startTimeRl' and method 'onClick'");
    target.startTimeRl = finder.castView(view, R.id.add_notice_start, "field 'startTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_notice_end, "field 'endTimeRl' and method 'onClick'");
    target.endTimeRl = finder.castView(view, R.id.add_notice_end, "field 'endTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the notice input area and the empty-state view are bound without listeners.
    // Pull-to-refresh handling has to be attached by the activity after bind returns.
    view = finder.findRequiredView(source, R.id.user_notice_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.user_notice_listview, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.add_notice_ll, "field 'noticeLayout'");
    target.noticeLayout = finder.castView(view, R.id.add_notice_ll, "field 'noticeLayout'");
    // notice_time_start and notice_time_end are also the ids bound inside each list row by the row
    // holder's binder. This lookup resolves against the activity source given here.
    view = finder.findRequiredView(source, R.id.notice_time_start, "field 'startTimeTv'");
    target.startTimeTv = finder.castView(view, R.id.notice_time_start, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.notice_time_end, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.notice_time_end, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.notice_brife, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.notice_brife, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.notice_nodata, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.notice_nodata, "field 'noDataView'");
  }

  /**
   * Nulling the fields drops the activity's references to the views. Listeners already attached in
   * bind stay on those views.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.functionIv = null;
    target.functionTv = null;
    target.startTimeRl = null;
    target.endTimeRl = null;
    target.pullToRefreshListView = null;
    target.noticeLayout = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.contentEt = null;
    target.noDataView = null;
  }
}
