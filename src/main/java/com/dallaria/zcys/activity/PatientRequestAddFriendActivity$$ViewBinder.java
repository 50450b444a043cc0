/*
 * Binds the add-friend screen's views onto fields of a PatientRequestAddFriendActivity, or a
 * subclass, and clears them again. bind looks up each id in the source through the ButterKnife
 * Finder, casts the view to the field's declared type and stores it on the target. The back image
 * and the confirm view also get debounced click listeners that forward to the target's single
 * onClick, which receives the clicked view as its argument. unbind is meant to follow bind once
 * the views are no longer used, and it only nulls the fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class PatientRequestAddFriendActivity$$ViewBinder<T extends PatientRequestAddFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout. The
    // quoted string names the field and the method, so that failure message says which binding
    // broke.
    view = finder.findRequiredView(source, R.id.patient_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.patient_header_back, "field 'backIv'");
    // DebouncingOnClickListener drops further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a fast double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down to the diagnosis detail view, each lookup is a plain field binding with no
    // listener. castView throws if the view in the layout is not of the field's declared type, for
    // example an ImageView field bound to a TextView.
    view = finder.findRequiredView(source, R.id.patient_header_avatar, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.patient_header_avatar, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.patient_header_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.patient_header_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.patient_header_function, "field 'functionIv'");
    target.functionIv = finder.castView(view, R.id.patient_header_function, "field 'functionIv'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_result, "field 'diagnosisResult'");
    target.diagnosisResult = finder.castView(view, R.id.patient_diagnosis_result, "field 'diagnosisResult'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_date, "field 'diagnosisDate'");
    target.diagnosisDate = finder.castView(view, R.id.patient_diagnosis_date, "field 'diagnosisDate'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_date_leave, "field 'diagnosisLeave'");
    target.diagnosisLeave = finder.castView(view, R.id.patient_diagnosis_date_leave, "field 'diagnosisLeave'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_complain, "field 'diagnosisComplaint'");
    target.diagnosisComplaint = finder.castView(view, R.id.patient_diagnosis_complain, "field 'diagnosisComplaint'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_inspect, "field 'diagnosisInspect'");
    target.diagnosisInspect = finder.castView(view, R.id.patient_diagnosis_inspect, "field 'diagnosisInspect'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_treatment, "field 'diagnosisTreatment'");
    target.diagnosisTreatment = finder.castView(view, R.id.patient_diagnosis_treatment, "field 'diagnosisTreatment'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_present_illness, "field 'diagnosisPresentIllness'");
    target.diagnosisPresentIllness = finder.castView(view, R.id.patient_diagnosis_present_illness, "field 'diagnosisPresentIllness'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_history_illness, "field 'diagnosisHistoryIllness'");
    target.diagnosisHistoryIllness = finder.castView(view, R.id.patient_diagnosis_history_illness, "field 'diagnosisHistoryIllness'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_person, "field 'diagnosisPerson'");
    target.diagnosisPerson = finder.castView(view, R.id.patient_diagnosis_person, "field 'diagnosisPerson'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_show, "field 'diagnosisShow'");
    target.diagnosisShow = finder.castView(view, R.id.patient_diagnosis_show, "field 'diagnosisShow'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_detail, "field 'diagnosisDetail'");
    target.diagnosisDetail = finder.castView(view, R.id.patient_diagnosis_detail, "field 'diagnosisDetail'");
    // brifeTv is bound to the add_patient_name id, so the field name and the id name do not match.
    // Change them together when editing the layout.
    view = finder.findRequiredView(source, R.id.add_patient_name, "field 'brifeTv'");
    target.brifeTv = finder.castView(view, R.id.add_patient_name, "field 'brifeTv'");
    // Both spinners are only located here; their adapters and selection handling are left to the
    // activity.
    view = finder.findRequiredView(source, R.id.group_spinner, "field 'groupSpinner'");
    target.groupSpinner = finder.castView(view, R.id.group_spinner, "field 'groupSpinner'");
    view = finder.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner'");
    target.typeSpinner = finder.castView(view, R.id.type_spinner, "field 'typeSpinner'");
    // The confirm view shares onClick with the back image, so onClick receives either view and has
    // to branch on the one it is given.
    view = finder.findRequiredView(source, R.id.add_patient_confirm, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = finder.castView(view, R.id.add_patient_confirm, "field 'confirmTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each field assigned in bind has a matching null assignment in unbind, so adding a binding
    // here needs a line there too.
    view = finder.findRequiredView(source, R.id.add_patient_layout, "field 'addLayout'");
    target.addLayout = finder.castView(view, R.id.add_patient_layout, "field 'addLayout'");
  }

  /**
   * Clears all twenty fields so the activity holds no view references after unbinding. The
   * listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.headIv = null;
    target.nameTv = null;
    target.functionIv = null;
    target.diagnosisResult = null;
    target.diagnosisDate = null;
    target.diagnosisLeave = null;
    target.diagnosisComplaint = null;
    target.diagnosisInspect = null;
    target.diagnosisTreatment = null;
    target.diagnosisPresentIllness = null;
    target.diagnosisHistoryIllness = null;
    target.diagnosisPerson = null;
    target.diagnosisShow = null;
    target.diagnosisDetail = null;
    target.brifeTv = null;
    target.groupSpinner = null;
    target.typeSpinner = null;
    target.confirmTv = null;
    target.addLayout = null;
  }
}
