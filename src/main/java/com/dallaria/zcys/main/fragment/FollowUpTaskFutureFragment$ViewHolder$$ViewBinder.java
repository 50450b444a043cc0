/*
 * Fills a ViewHolder's four row widgets (avatar image, name, date and stage text) from the views
 * with matching ids under source, and sets all four back to null in unbind.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;

public class FollowUpTaskFutureFragment$ViewHolder$$ViewBinder<T extends FollowUpTaskFutureFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field's description, so a row layout missing one of these ids is
    // reported by field name; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.portrait_panel, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.portrait_panel, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_nickname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date_time, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override public void unbind(T target) {
    target.headIv = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvState = null;
  }
}
