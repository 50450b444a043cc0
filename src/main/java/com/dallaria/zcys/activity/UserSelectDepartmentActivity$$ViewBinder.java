/*
 * Binds a screen with a header and two lists. bind() finds the back, title and two list views in
 * source by id, casts each to its field type and assigns it to target. No click listeners are
 * attached, so any tap handling is left to the activity. unbind() sets the four fields back to
 * null.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class UserSelectDepartmentActivity$$ViewBinder<T extends UserSelectDepartmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // The first and second list ids are separate views; both must be present or findRequiredView
    // throws.
    view = finder.findRequiredView(source, R.id.listview_first_class, "field 'firstLv'");
    target.firstLv = finder.castView(view, R.id.listview_first_class, "field 'firstLv'");
    view = finder.findRequiredView(source, R.id.listview_second_class, "field 'secondLv'");
    target.secondLv = finder.castView(view, R.id.listview_second_class, "field 'secondLv'");
  }

  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.firstLv = null;
    target.secondLv = null;
  }
}
