/*
 * ButterKnife binder for a PatientUnGrouped.ViewHolder. bind resolves nine required views by id
 * from source and casts each one to the declared type of the field it fills, and unbind sets the
 * same nine fields to null. Some names differ from their ids; for example, headIv takes img_head
 * and tvName takes tv_nickname. A missing id raises an error naming the quoted field. The fields
 * hold views only from bind until unbind.
 */
package com.dallaria.zcys.patient;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dallaria.zcys.R;

public class PatientUnGrouped$ViewHolder$$ViewBinder<T extends PatientUnGrouped.ViewHolder>
  implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'headIv'");
    // The type castView returns is taken from the target field, so a layout view of a different
    // class fails here.
    target.headIv = finder.castView(view, R.id.img_head, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.unread_number_tip, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.unread_number_tip, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_nickname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_isvip, "field 'isVip'");
    target.isVip = finder.castView(view, R.id.iv_isvip, "field 'isVip'");
    view = finder.findRequiredView(source, R.id.iv_isconcern, "field 'isConcern'");
    target.isConcern = finder.castView(view, R.id.iv_isconcern, "field 'isConcern'");
    view = finder.findRequiredView(source, R.id.user_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.user_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.view_divider, "field 'tvDivider'");
    target.tvDivider = finder.castView(view, R.id.view_divider, "field 'tvDivider'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
  }

  /**
   * Releases each view reference that bind set, leaving the holder's fields null.
   */
  @Override public void unbind(T target) {
    target.headIv = null;
    target.stateTv = null;
    target.tvName = null;
    target.isVip = null;
    target.isConcern = null;
    target.ivStatus = null;
    target.tvType = null;
    target.tvDivider = null;
    target.tvMessage = null;
  }
}
