/*
 * Binds the target editing screen. bind() fetches ten views from source by id, casts each to its
 * field type and assigns it. It attaches debounced click listeners that forward to
 * target.onClick(View) on four of them: back, save, delete and the time text. The shared handler
 * receives the tapped view and must branch on it. The edit text, the two layouts and the two
 * patient text views are only stored. unbind() sets all ten fields to null.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserUpdatePatientCourseActivity$$ViewBinder<T extends UserUpdatePatientCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    // Here user_header_function_text is clickable and bound as saveButton, so it reaches onClick;
    // the settings binder stores the same id without a listener.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'saveButton' and method 'onClick'");
    target.saveButton = finder.castView(view, R.id.user_header_function_text, "field 'saveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete view beside mEditText is clickable, while the edit text itself is only stored.
    view = finder.findRequiredView(source, R.id.user_msg_edit_delete, "field 'deleteButton' and method 'onClick'");
    target.deleteButton = finder.castView(view, R.id.user_msg_edit_delete, "field 'deleteButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_edit_text, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.user_msg_edit_text, "field 'mEditText'");
    // normalLayout and timeLayout are stored as two separate containers; nothing here changes
    // their visibility.
    view = finder.findRequiredView(source, R.id.edit_patient_normal, "field 'normalLayout'");
    target.normalLayout = finder.castView(view, R.id.edit_patient_normal, "field 'normalLayout'");
    view = finder.findRequiredView(source, R.id.edit_patient_time, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.edit_patient_time, "field 'timeLayout'");
    // timeTv is a text view that also takes clicks, forwarding to the same onClick as the header
    // buttons.
    view = finder.findRequiredView(source, R.id.edit_patient_time_tv, "field 'timeTv' and method 'onClick'");
    target.timeTv = finder.castView(view, R.id.edit_patient_time_tv, "field 'timeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_patient_title, "field 'patientTitleTv'");
    target.patientTitleTv = finder.castView(view, R.id.edit_patient_title, "field 'patientTitleTv'");
    view = finder.findRequiredView(source, R.id.edit_patient_content, "field 'patientContentTv'");
    target.patientContentTv = finder.castView(view, R.id.edit_patient_content, "field 'patientContentTv'");
  }

  /**
   * Nulls the ten fields. The four listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.saveButton = null;
    target.deleteButton = null;
    target.mEditText = null;
    target.normalLayout = null;
    target.timeLayout = null;
    target.timeTv = null;
    target.patientTitleTv = null;
    target.patientContentTv = null;
  }
}
