/*
 * Binds nine child views of one AppointmentCheckActivity row onto its ViewHolder and clears them
 * on unbind. It matches the call-screen row binder except that it has no confirm or cancel views,
 * so the row layout used here need not contain ib_confirm or ib_cancel. Each remaining id is
 * required, and bind throws if one is absent or of the wrong type.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class AppointmentCheckActivity$ViewHolder$$ViewBinder<T extends AppointmentCheckActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup searches source, so bind must be called with the view that holds this row's
        // children.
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
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.view_divider, "field 'tvDivider'");
        target.tvDivider = finder.castView(view, R.id.view_divider, "field 'tvDivider'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    }

    /**
     * After unbind the holder keeps no view references; binding it again repopulates all nine
     * fields.
     */
    @Override public void unbind(T target) {
        target.headIv = null;
        target.stateTv = null;
        target.tvTime = null;
        target.tvName = null;
        target.isVip = null;
        target.isConcern = null;
        target.tvType = null;
        target.tvDivider = null;
        target.tvMessage = null;
    }
}
