/*
 * Fills the ten view fields of one list row's holder from a row layout and clears them on unbind.
 * ViewHolder's constructor reaches this through ButterKnife.bind, so every id below must exist in
 * the row layout, or binding fails and names the field.
 */
package com.dallaria.zcys.main.subfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;

public class PatientRegistrationFragment$ViewHolder$$ViewBinder<T extends PatientRegistrationFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up a required view by id and casts it to the field's type; a missing id or a
    // wrong type fails with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.img_head, "field 'headIv'");
    target.headIv = finder.<CircleImageView>castView(view, R.id.img_head, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.unread_number_tip, "field 'stateTv'");
    target.stateTv = finder.<TextView>castView(view, R.id.unread_number_tip, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tvTime'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_date_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_nickname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_isvip, "field 'isVip'");
    target.isVip = finder.<ImageView>castView(view, R.id.iv_isvip, "field 'isVip'");
    view = finder.findRequiredView(source, R.id.iv_isconcern, "field 'isConcern'");
    target.isConcern = finder.<ImageView>castView(view, R.id.iv_isconcern, "field 'isConcern'");
    view = finder.findRequiredView(source, R.id.reservation_check_arrow, "field 'detailIv'");
    target.detailIv = finder.<ImageView>castView(view, R.id.reservation_check_arrow, "field 'detailIv'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.<TextView>castView(view, R.id.tv_type, "field 'tvType'");
    // view_divider is cast to TextView, so whatever the row layout declares at that id must be a
    // TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.view_divider, "field 'tvDivider'");
    target.tvDivider = finder.<TextView>castView(view, R.id.view_divider, "field 'tvDivider'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.<TextView>castView(view, R.id.tv_message, "field 'tvMessage'");
  }

  /**
   * Nulls each of the ten fields that bind set; after this the holder refers to no row views.
   */
  @Override public void unbind(T target) {
    target.headIv = null;
    target.stateTv = null;
    target.tvTime = null;
    target.tvName = null;
    target.isVip = null;
    target.isConcern = null;
    target.detailIv = null;
    target.tvType = null;
    target.tvDivider = null;
    target.tvMessage = null;
  }
}
