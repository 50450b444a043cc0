/*
 * Fills the three text fields of the notice list's row holder from the view passed as source: the
 * content, start-time and end-time text views. No listeners are attached, so the row holder only
 * displays values.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class UserNoticeActivity$ViewHolder$$ViewBinder<T extends UserNoticeActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notice_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.notice_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.notice_time_start, "field 'startTimeTv'");
    target.startTimeTv = finder.castView(view, R.id.notice_time_start, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.notice_time_end, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.notice_time_end, "field 'endTimeTv'");
  }

  /**
   * Clears the holder's three references so it no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.contentTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
  }
}
