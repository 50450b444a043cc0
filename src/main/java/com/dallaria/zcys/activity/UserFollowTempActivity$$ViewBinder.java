/*
 * Finds the header views and template_list_view of UserFollowTempActivity in source by id, and
 * attaches debounced listeners to the back and function views, which both call the activity's
 * single onClick. Each lookup is required, so bind throws when source lacks any of the four ids or
 * when a view's type does not match its field.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserFollowTempActivity$$ViewBinder<T extends com.dallaria.zcys.activity.UserFollowTempActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title is a field binding only, and clicks on it are not forwarded.
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'functionButton' and method 'onClick'");
    target.functionButton = finder.castView(view, R.id.user_header_function, "field 'functionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.template_list_view, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.template_list_view, "field 'mPullRefreshListView'");
  }

  /**
   * Resets the four fields bound above to null; the listeners still capture target.
   */
  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.functionButton = null;
    target.mPullRefreshListView = null;
  }
}
