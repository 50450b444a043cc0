/*
 * Binds the target activity's header and pull-refresh list to its fields. bind() finds each view
 * by id in source, casts it to the field's type and stores it. It hooks only the back view to
 * target.onClick. unbind() clears those fields again.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserQuestionnaireActivity$$ViewBinder<T extends UserQuestionnaireActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if this id is absent from source, so a layout without the view fails
    // here rather than at a later null dereference. The quoted text names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    // Clicks pass through DebouncingOnClickListener, which filters quick repeat taps before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'fucntionButton'");
    target.fucntionButton = finder.castView(view, R.id.user_header_function, "field 'fucntionButton'");
    view = finder.findRequiredView(source, R.id.template_list_view, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.template_list_view, "field 'mPullRefreshListView'");
  }

  /**
   * Nulls every bound field so the activity holds no view references after unbinding. The click
   * listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.fucntionButton = null;
    target.mPullRefreshListView = null;
  }
}
