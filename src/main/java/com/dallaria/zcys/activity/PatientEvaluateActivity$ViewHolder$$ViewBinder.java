/*
 * Fills the three view fields of one evaluation list row holder from the given source and nulls
 * them on unbind; a holder has to be bound before its fields are read.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientEvaluateActivity$ViewHolder$$ViewBinder<T extends com.dallaria.zcys.activity.PatientEvaluateActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_mark_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.user_mark_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.user_mark_praisenum, "field 'mPraiseNum'");
    target.mPraiseNum = finder.castView(view, R.id.user_mark_praisenum, "field 'mPraiseNum'");
    // castView fails with the quoted field name if the view under this id is not of the field's
    // declared type, so changing the element type in the layout means changing the field type as
    // well.
    view = finder.findRequiredView(source, R.id.user_mark_delete, "field 'mDelete'");
    target.mDelete = finder.castView(view, R.id.user_mark_delete, "field 'mDelete'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPraiseNum = null;
    target.mDelete = null;
  }
}
