/*
 * Looks up four views on the patient evaluation screen by resource id and stores them in the
 * activity's fields, then clears them again on unbind. bind must run before the activity reads any
 * of these fields, and after unbind every one of them is null again.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientEvaluateActivity$$ViewBinder<T extends com.dallaria.zcys.activity.PatientEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent,
    // so a layout without the header back view stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.patient_evaluate_num, "field 'patientEvaluateNum'");
    target.patientEvaluateNum = finder.castView(view, R.id.patient_evaluate_num, "field 'patientEvaluateNum'");
    view = finder.findRequiredView(source, R.id.user_mark_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.user_mark_listview, "field 'pullToRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.patientEvaluateNum = null;
    target.pullToRefreshListView = null;
  }
}
