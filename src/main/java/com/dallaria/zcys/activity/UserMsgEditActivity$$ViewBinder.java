/*
 * Binds the single-field edit screen of the user profile: the header's back and save views, a
 * delete view, the input box, and a text view for the earlier content. The back, save and delete
 * views all call the activity's one onClick through debounced listeners. The text widgets get no
 * listener. unbind clears all six fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserMsgEditActivity$$ViewBinder<T extends UserMsgEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view found here shares its id with the other profile screens. Each activity's
    // lookup searches only its own source, so the ids do not clash.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    // The header's text slot is bound as saveButton on this screen. The notice screen binds the
    // same id as functionTv, so the role comes from the activity, not the layout.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'saveButton' and method 'onClick'");
    target.saveButton = finder.castView(view, R.id.user_header_function_text, "field 'saveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_edit_delete, "field 'deleteButton' and method 'onClick'");
    target.deleteButton = finder.castView(view, R.id.user_msg_edit_delete, "field 'deleteButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit box and the old-content text view are only stored. Reading or filling them is left
    // to the activity.
    view = finder.findRequiredView(source, R.id.user_msg_edit_text, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.user_msg_edit_text, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.edit_patient_content, "field 'oldContentTv'");
    target.oldContentTv = finder.castView(view, R.id.edit_patient_content, "field 'oldContentTv'");
  }

  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.saveButton = null;
    target.deleteButton = null;
    target.mEditText = null;
    target.oldContentTv = null;
  }
}
