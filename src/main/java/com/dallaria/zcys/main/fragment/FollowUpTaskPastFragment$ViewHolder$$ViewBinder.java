/*
 * Fills one follow-up task row's holder with its four views (avatar, name, date text and stage
 * text) by looking each id up in the row view, and clears them on unbind.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class FollowUpTaskPastFragment$ViewHolder$$ViewBinder<T extends FollowUpTaskPastFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the row layout must contain all four ids, and the quoted field
    // name labels the error raised when one is missing.
    view = finder.findRequiredView(source, R.id.portrait_panel, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.portrait_panel, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_nickname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date_time, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.headIv = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvState = null;
  }
}
