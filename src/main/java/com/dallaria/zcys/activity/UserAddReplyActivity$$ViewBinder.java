/*
 * Binds the reply screen's header back icon, title, function icon and function text, plus the
 * reply input box, from the source onto fields of the target activity. Taps on the back icon and
 * on the function text both call the activity's onClick. The function icon is stored, but bind
 * gives it no listener.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserAddReplyActivity$$ViewBinder<T extends UserAddReplyActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    // Stored without a listener, unlike the function text bound next.
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'functionButton'");
    target.functionButton = finder.castView(view, R.id.user_header_function, "field 'functionButton'");
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText' and method 'onClick'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    // DebouncingOnClickListener keeps one shared flag for every debounced view and clears it until
    // the main thread re-enables it, so a second tap on any of them in the same moment is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_add_reply_text, "field 'replyEditText'");
    target.replyEditText = finder.castView(view, R.id.user_add_reply_text, "field 'replyEditText'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the five fields that bind filled.
    target.backButton = null;
    target.title = null;
    target.functionButton = null;
    target.functionText = null;
    target.replyEditText = null;
  }
}
