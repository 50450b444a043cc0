/*
 * Wires the target activity's header and question-editing views. bind() looks up six views by id,
 * casts each to its field's type and stores it on target. It routes clicks from the back, edit and
 * save views to the single target.onClick(View), so onClick must tell them apart by the view it
 * receives. unbind() resets the same six fields to null.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserQuestionnaireAddActivity$$ViewBinder<T extends UserQuestionnaireAddActivity> implements ButterKnife.ViewBinder<T> {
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
    // Edit and save sit on two different header ids, user_header_function and
    // user_header_function_text, so both are bound at once without one replacing the other.
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'edit' and method 'onClick'");
    target.edit = finder.castView(view, R.id.user_header_function, "field 'edit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.user_header_function_text, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title input and the question container get no click handler; they are only stored for
    // the activity to use.
    view = finder.findRequiredView(source, R.id.user_questionnaire_title, "field 'titleEt'");
    target.titleEt = finder.castView(view, R.id.user_questionnaire_title, "field 'titleEt'");
    view = finder.findRequiredView(source, R.id.user_questionnaire_container, "field 'questionContainer'");
    target.questionContainer = finder.castView(view, R.id.user_questionnaire_container, "field 'questionContainer'");
  }

  /**
   * Clears the fields in the order bind set them; calling this before bind only writes nulls.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.edit = null;
    target.save = null;
    target.titleEt = null;
    target.questionContainer = null;
  }
}
