/*
 * Binds the two header views and six detail views of the extended patient info screen into the
 * activity's fields, and nulls all eight on unbind. Every lookup is required, so the layout must
 * contain each id. No click listener is attached here.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientExtInfoActivity$$ViewBinder<T extends com.dallaria.zcys.activity.PatientExtInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // Each pair first finds the view, failing with the description text if the id is missing, and
    // then casts it to the field's type, failing with the same text if the type does not match.
    view = finder.findRequiredView(source, R.id.patient_ext_info_idnum, "field 'idnumTv'");
    target.idnumTv = finder.castView(view, R.id.patient_ext_info_idnum, "field 'idnumTv'");
    view = finder.findRequiredView(source, R.id.patient_ext_info_birthday, "field 'birthdayTv'");
    target.birthdayTv = finder.castView(view, R.id.patient_ext_info_birthday, "field 'birthdayTv'");
    view = finder.findRequiredView(source, R.id.patient_ext_info_profession, "field 'professionTv'");
    target.professionTv = finder.castView(view, R.id.patient_ext_info_profession, "field 'professionTv'");
    view = finder.findRequiredView(source, R.id.patient_ext_info_address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.patient_ext_info_address, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.patient_ext_info_phone, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.patient_ext_info_phone, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.patient_ext_info_relationship, "field 'relationshipTv'");
    target.relationshipTv = finder.castView(view, R.id.patient_ext_info_relationship, "field 'relationshipTv'");
  }

  /**
   * Every field set in bind is cleared here, one for one; a field added to bind without a matching
   * null here would keep its view reachable from the activity after unbind.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.idnumTv = null;
    target.birthdayTv = null;
    target.professionTv = null;
    target.addressTv = null;
    target.phoneTv = null;
    target.relationshipTv = null;
  }
}
