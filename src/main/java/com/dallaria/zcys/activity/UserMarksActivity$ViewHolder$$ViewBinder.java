/*
 * Binds the text and delete views of one UserMarksActivity.ViewHolder from the item view passed as
 * source, and clears both fields on unbind. No listener is set here, so this binding does not
 * forward taps on deleteIv.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class UserMarksActivity$ViewHolder$$ViewBinder<T extends com.dallaria.zcys.activity.UserMarksActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_addmark_item_content, "field 'contextTv'");
    target.contextTv = finder.castView(view, R.id.doctor_addmark_item_content, "field 'contextTv'");
    view = finder.findRequiredView(source, R.id.doctor_addmark_item_delete, "field 'deleteIv'");
    target.deleteIv = finder.castView(view, R.id.doctor_addmark_item_delete, "field 'deleteIv'");
  }

  @Override
  public void unbind(T target) {
    target.contextTv = null;
    target.deleteIv = null;
  }
}
