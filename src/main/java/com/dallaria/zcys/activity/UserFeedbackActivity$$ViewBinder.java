/*
 * Finds UserFeedbackActivity's four view fields in source by id and forwards clicks from the back
 * and function-text views to the activity's onClick. Because both views call that same onClick
 * with the clicked View, the activity has to tell them apart by that View. titleTv and contentEt
 * are bound without listeners. A missing id or a view of the wrong type makes bind throw with the
 * quoted description.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserFeedbackActivity$$ViewBinder<T extends com.dallaria.zcys.activity.UserFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'saveTv' and method 'onClick'");
    target.saveTv = finder.castView(view, R.id.user_header_function_text, "field 'saveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_feedback_et, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.user_feedback_et, "field 'contentEt'");
  }

  /**
   * Clears the four fields so target no longer references its views; the listeners attached in
   * bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.saveTv = null;
    target.contentEt = null;
  }
}
