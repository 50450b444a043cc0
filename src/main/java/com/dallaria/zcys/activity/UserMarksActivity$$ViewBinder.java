/*
 * Finds seven UserMarksActivity fields in source by id: the header views, the save button, two
 * grid views and the text input. Unlike the other binders here it attaches no click listeners, so
 * this binding does not forward clicks on these views anywhere.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class UserMarksActivity$$ViewBinder<T extends UserMarksActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    // From here the ids carry a doctor_ prefix while the header ids use user_, but all of them
    // must exist in the same source or bind throws.
    view = finder.findRequiredView(source, R.id.doctor_addmark_confirm, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.doctor_addmark_confirm, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.doctor_addmark_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.doctor_addmark_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.doctor_commonmark_gridview, "field 'mCommonGridView'");
    target.mCommonGridView = finder.castView(view, R.id.doctor_commonmark_gridview, "field 'mCommonGridView'");
    view = finder.findRequiredView(source, R.id.doctor_addmark_et, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.doctor_addmark_et, "field 'mEditText'");
  }

  /**
   * Clears the seven fields set by bind.
   */
  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.functionText = null;
    target.saveBtn = null;
    target.mGridView = null;
    target.mCommonGridView = null;
    target.mEditText = null;
  }
}
