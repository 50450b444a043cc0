/*
 * Wires the views of a PatientCourseFragment to its fields for ButterKnife, and clears them again.
 * bind looks up each of eleven view ids under the given source, casts each view to the type of the
 * matching field and stores it on the target. unbind sets the same eleven fields back to null.
 * bind must run before the fragment touches any of these fields, and after unbind they must not be
 * used until the next bind.
 */
package com.dallaria.zcys.main.subfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientCourseFragment$$ViewBinder<T extends PatientCourseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view under source and then casts it to the declared field
   * type. The quoted field name appears only in the message when a lookup or cast fails. A layout
   * that lacks any of these ids therefore fails here rather than later as a null field. The
   * fragment passes its list header view as source, so the ids are resolved there, not in the root
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
  }

  /**
   * Clearing the fields drops the fragment's references to the header's views. The set of fields
   * cleared here must stay in step with the set assigned in bind.
   */
  @Override public void unbind(T target) {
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
  }
}
