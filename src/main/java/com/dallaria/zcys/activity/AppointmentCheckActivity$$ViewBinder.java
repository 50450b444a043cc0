/*
 * Connects AppointmentCheckActivity to its layout. bind looks up the back view, title, a list and
 * an empty-state view, attaching the activity's onClick to the back view, and unbind nulls those
 * four fields. Any id missing from the layout makes bind throw.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class AppointmentCheckActivity$$ViewBinder<T extends AppointmentCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_header_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.user_header_back, "field 'ivBack'");
        // The back view uses a debounced handler, so a tap that arrives before the previous one is
        // processed is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_header_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.user_header_title, "field 'tvTitle'");
        // The registration_list view is cast to whatever type mPullRefreshListView is declared as;
        // a mismatch fails here with that field name in the error.
        view = finder.findRequiredView(source, R.id.registration_list, "field 'mPullRefreshListView'");
        target.mPullRefreshListView = finder.castView(view, R.id.registration_list, "field 'mPullRefreshListView'");
        view = finder.findRequiredView(source, R.id.iv_nodata, "field 'noData'");
        target.noData = finder.castView(view, R.id.iv_nodata, "field 'noData'");
    }

    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.mPullRefreshListView = null;
        target.noData = null;
    }
}
