/*
 * Binds eleven child views of one AppointmentCallActivity list row onto a ViewHolder, and unbind
 * clears the same eleven fields. Every lookup searches within the source passed in, and each is
 * required. A missing view, or one of the wrong type, makes bind throw with the quoted field name
 * in the message.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class AppointmentCallActivity$ViewHolder$$ViewBinder<T extends AppointmentCallActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView locates the view and castView converts it to the field's declared type;
        // the quoted string only labels the field in the error raised when either step fails.
        view = finder.findRequiredView(source, R.id.img_head, "field 'headIv'");
        target.headIv = finder.castView(view, R.id.img_head, "field 'headIv'");
        view = finder.findRequiredView(source, R.id.unread_number_tip, "field 'stateTv'");
        target.stateTv = finder.castView(view, R.id.unread_number_tip, "field 'stateTv'");
        view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_date_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_nickname, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.iv_isvip, "field 'isVip'");
        target.isVip = finder.castView(view, R.id.iv_isvip, "field 'isVip'");
        view = finder.findRequiredView(source, R.id.iv_isconcern, "field 'isConcern'");
        target.isConcern = finder.castView(view, R.id.iv_isconcern, "field 'isConcern'");
        // No click listener is attached to the confirm and cancel views here; bind only stores
        // them.
        view = finder.findRequiredView(source, R.id.ib_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.ib_confirm, "field 'tvConfirm'");
        view = finder.findRequiredView(source, R.id.ib_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.ib_cancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.view_divider, "field 'tvDivider'");
        target.tvDivider = finder.castView(view, R.id.view_divider, "field 'tvDivider'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    }

    /**
     * Nulling every field lets the holder stop referencing the row's views; it does not detach
     * anything from the views themselves.
     */
    @Override public void unbind(T target) {
        target.headIv = null;
        target.stateTv = null;
        target.tvTime = null;
        target.tvName = null;
        target.isVip = null;
        target.isConcern = null;
        target.tvConfirm = null;
        target.tvCancel = null;
        target.tvType = null;
        target.tvDivider = null;
        target.tvMessage = null;
    }
}
