/*
 * Attaches the target reply screen's header and reply list to its fields. bind() fetches five
 * views from source by id, casts them to the field types and assigns them. It gives the back and
 * function header views debounced click listeners that call target.onClick. unbind() undoes the
 * field assignments.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserReplyActivity$$ViewBinder<T extends UserReplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the user_header_function view is clickable, while user_header_function_text below is
    // only stored. Any castView mismatch with the field's declared type throws with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'functionButton' and method 'onClick'");
    target.functionButton = finder.castView(view, R.id.user_header_function, "field 'functionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    // If this list id is missing, the exception comes after the earlier four fields were already
    // assigned, leaving target partly bound.
    view = finder.findRequiredView(source, R.id.user_reply_list, "field 'replyListView'");
    target.replyListView = finder.castView(view, R.id.user_reply_list, "field 'replyListView'");
  }

  /**
   * Only the fields are reset; they are null afterwards, so the target must not touch these views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.functionButton = null;
    target.title = null;
    target.functionText = null;
    target.replyListView = null;
  }
}
