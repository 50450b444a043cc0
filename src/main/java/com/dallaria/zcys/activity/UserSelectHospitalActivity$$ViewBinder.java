/*
 * Wires the target search screen's header, keyword input, delete icon, search label and result
 * list into six fields. bind() looks each view up by id in source and casts it to the field's
 * type, and unbind() nulls them. No listeners are set here, so taps on the delete icon or search
 * label only work if the activity registers its own.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class UserSelectHospitalActivity$$ViewBinder<T extends UserSelectHospitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_hospital_edit_text, "field 'keyWordEt'");
    target.keyWordEt = finder.castView(view, R.id.user_hospital_edit_text, "field 'keyWordEt'");
    // The delete icon and search label are fetched the same way as the input; a layout lacking
    // either makes bind throw at that point.
    view = finder.findRequiredView(source, R.id.user_hospital_edit_delete, "field 'deleteIv'");
    target.deleteIv = finder.castView(view, R.id.user_hospital_edit_delete, "field 'deleteIv'");
    view = finder.findRequiredView(source, R.id.user_hospital_search, "field 'searchTv'");
    target.searchTv = finder.castView(view, R.id.user_hospital_search, "field 'searchTv'");
    view = finder.findRequiredView(source, R.id.user_hospital_listview, "field 'hospitalLv'");
    target.hospitalLv = finder.castView(view, R.id.user_hospital_listview, "field 'hospitalLv'");
  }

  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.keyWordEt = null;
    target.deleteIv = null;
    target.searchTv = null;
    target.hospitalLv = null;
  }
}
