/*
 * Wires the patient info screen by looking up layouts, text views, images and two spinners by id
 * and storing each one in the activity. The eleven clickable row layouts and the back and detail
 * images also get a listener that passes the tapped view to the activity's single onClick(View).
 * That one method therefore has to tell the thirteen views apart from its argument alone. unbind
 * nulls all thirty-four fields, and bind has to finish before the activity touches any of them.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class PatientInfoActivity$$ViewBinder<T extends com.dallaria.zcys.activity.PatientInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing id reports
    // both; the listener is set on the found view itself.
    view = finder.findRequiredView(source, R.id.patient_attention_layout, "field 'attentionLayout' and method 'onClick'");
    target.attentionLayout = finder.castView(view, R.id.patient_attention_layout, "field 'attentionLayout'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread pass, and its flag is shared by every such listener, so a quick double
    // tap, even across two different rows, reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is final in bind, so the anonymous listener captures the activity itself and
          // keeps it reachable for as long as the view holds this listener.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_group_layout, "field 'groupLayout' and method 'onClick'");
    target.groupLayout = finder.castView(view, R.id.patient_group_layout, "field 'groupLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // ispayLayout is bound without a listener, unlike the rows around it, so taps on it are not
    // forwarded to onClick from here; its text view ispayTv is bound further down.
    view = finder.findRequiredView(source, R.id.patient_ispay_layout, "field 'ispayLayout'");
    target.ispayLayout = finder.castView(view, R.id.patient_ispay_layout, "field 'ispayLayout'");
    view = finder.findRequiredView(source, R.id.patient_first_diagnose_date_layout, "field 'firstDiagnoseDateLayout' and method 'onClick'");
    target.firstDiagnoseDateLayout = finder.castView(view, R.id.patient_first_diagnose_date_layout, "field 'firstDiagnoseDateLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_leave_hospital_date_layout, "field 'leaveHospitalDateLayout' and method 'onClick'");
    target.leaveHospitalDateLayout = finder.castView(view, R.id.patient_leave_hospital_date_layout, "field 'leaveHospitalDateLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // For example, a tap on the diagnose row calls target.onClick with the same view object that
    // was just stored in target.diagnoseLayout, so comparing the argument with that field or its
    // id identifies the row.
    view = finder.findRequiredView(source, R.id.patient_diagnose_layout, "field 'diagnoseLayout' and method 'onClick'");
    target.diagnoseLayout = finder.castView(view, R.id.patient_diagnose_layout, "field 'diagnoseLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_complain_layout, "field 'complainLayout' and method 'onClick'");
    target.complainLayout = finder.castView(view, R.id.patient_complain_layout, "field 'complainLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_inspect_layout, "field 'inspectLayout' and method 'onClick'");
    target.inspectLayout = finder.castView(view, R.id.patient_inspect_layout, "field 'inspectLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_treatment_layout, "field 'treatmentLayout' and method 'onClick'");
    target.treatmentLayout = finder.castView(view, R.id.patient_treatment_layout, "field 'treatmentLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_illness_layout, "field 'illnessLayout' and method 'onClick'");
    target.illnessLayout = finder.castView(view, R.id.patient_illness_layout, "field 'illnessLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_history_illness_layout, "field 'historyIllnessLayout' and method 'onClick'");
    target.historyIllnessLayout = finder.castView(view, R.id.patient_history_illness_layout, "field 'historyIllnessLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_personal_layout, "field 'personalLayout' and method 'onClick'");
    target.personalLayout = finder.castView(view, R.id.patient_personal_layout, "field 'personalLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The ten content text views pair by name with the row layouts from ispay to personal and get
    // no listeners; each one has to be found in the same source as its layout.
    view = finder.findRequiredView(source, R.id.patient_ispay_content, "field 'ispayTv'");
    target.ispayTv = finder.castView(view, R.id.patient_ispay_content, "field 'ispayTv'");
    view = finder.findRequiredView(source, R.id.patient_first_diagnose_content, "field 'firstDiagnoseDateTv'");
    target.firstDiagnoseDateTv = finder.castView(view, R.id.patient_first_diagnose_content, "field 'firstDiagnoseDateTv'");
    view = finder.findRequiredView(source, R.id.patient_leave_hospital_content, "field 'leaveHospitalDateTv'");
    target.leaveHospitalDateTv = finder.castView(view, R.id.patient_leave_hospital_content, "field 'leaveHospitalDateTv'");
    view = finder.findRequiredView(source, R.id.patient_diagnose_content, "field 'diagnoseTv'");
    target.diagnoseTv = finder.castView(view, R.id.patient_diagnose_content, "field 'diagnoseTv'");
    view = finder.findRequiredView(source, R.id.patient_complain_content, "field 'complainTv'");
    target.complainTv = finder.castView(view, R.id.patient_complain_content, "field 'complainTv'");
    view = finder.findRequiredView(source, R.id.patient_inspect_content, "field 'inspectTv'");
    target.inspectTv = finder.castView(view, R.id.patient_inspect_content, "field 'inspectTv'");
    view = finder.findRequiredView(source, R.id.patient_treatment_content, "field 'treatmentTv'");
    target.treatmentTv = finder.castView(view, R.id.patient_treatment_content, "field 'treatmentTv'");
    view = finder.findRequiredView(source, R.id.patient_illness_content, "field 'illnessTv'");
    target.illnessTv = finder.castView(view, R.id.patient_illness_content, "field 'illnessTv'");
    view = finder.findRequiredView(source, R.id.patient_history_illness_content, "field 'historyIllnessTv'");
    target.historyIllnessTv = finder.castView(view, R.id.patient_history_illness_content, "field 'historyIllnessTv'");
    view = finder.findRequiredView(source, R.id.patient_personal_content, "field 'personalTv'");
    target.personalTv = finder.castView(view, R.id.patient_personal_content, "field 'personalTv'");
    // The back and detail images use the user_info ids rather than the user_header ids used by the
    // other patient screens, and both go through the same onClick as the rows, so that method also
    // receives these two views.
    view = finder.findRequiredView(source, R.id.user_info_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_info_back, "field 'backIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_info_detail, "field 'detailIv' and method 'onClick'");
    target.detailIv = finder.castView(view, R.id.user_info_detail, "field 'detailIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The portrait, name, VIP and sex images and the age, blood type, height and weight texts are
    // plain lookups with no listeners.
    view = finder.findRequiredView(source, R.id.patient_info_portrait, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.patient_info_portrait, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.patient_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.patient_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.patient_isvip, "field 'vipIv'");
    target.vipIv = finder.castView(view, R.id.patient_isvip, "field 'vipIv'");
    view = finder.findRequiredView(source, R.id.patient_sex, "field 'sexIv'");
    target.sexIv = finder.castView(view, R.id.patient_sex, "field 'sexIv'");
    view = finder.findRequiredView(source, R.id.patient_info_age, "field 'ageTv'");
    target.ageTv = finder.castView(view, R.id.patient_info_age, "field 'ageTv'");
    view = finder.findRequiredView(source, R.id.patient_info_bloodtype, "field 'bloodtypeTv'");
    target.bloodtypeTv = finder.castView(view, R.id.patient_info_bloodtype, "field 'bloodtypeTv'");
    view = finder.findRequiredView(source, R.id.patient_info_height, "field 'heightTv'");
    target.heightTv = finder.castView(view, R.id.patient_info_height, "field 'heightTv'");
    view = finder.findRequiredView(source, R.id.patient_info_weight, "field 'weightTv'");
    target.weightTv = finder.castView(view, R.id.patient_info_weight, "field 'weightTv'");
    // The attention and group spinners are bound as fields only, with no selection listener
    // attached here, while attentionLayout and groupLayout received click listeners at the top.
    view = finder.findRequiredView(source, R.id.attention_spinner, "field 'attentionSpinner'");
    target.attentionSpinner = finder.castView(view, R.id.attention_spinner, "field 'attentionSpinner'");
    view = finder.findRequiredView(source, R.id.group_spinner, "field 'groupSpinner'");
    target.groupSpinner = finder.castView(view, R.id.group_spinner, "field 'groupSpinner'");
  }

  /**
   * Clears all thirty-four fields in the same order bind set them; the click listeners stay on the
   * views, so code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.attentionLayout = null;
    target.groupLayout = null;
    target.ispayLayout = null;
    target.firstDiagnoseDateLayout = null;
    target.leaveHospitalDateLayout = null;
    target.diagnoseLayout = null;
    target.complainLayout = null;
    target.inspectLayout = null;
    target.treatmentLayout = null;
    target.illnessLayout = null;
    target.historyIllnessLayout = null;
    target.personalLayout = null;
    target.ispayTv = null;
    target.firstDiagnoseDateTv = null;
    target.leaveHospitalDateTv = null;
    target.diagnoseTv = null;
    target.complainTv = null;
    target.inspectTv = null;
    target.treatmentTv = null;
    target.illnessTv = null;
    target.historyIllnessTv = null;
    target.personalTv = null;
    target.backIv = null;
    target.detailIv = null;
    target.headIv = null;
    target.nameTv = null;
    target.vipIv = null;
    target.sexIv = null;
    target.ageTv = null;
    target.bloodtypeTv = null;
    target.heightTv = null;
    target.weightTv = null;
    target.attentionSpinner = null;
    target.groupSpinner = null;
  }
}
