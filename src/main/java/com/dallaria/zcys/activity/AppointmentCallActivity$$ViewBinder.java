/*
 * Wires the AppointmentCallActivity screen. bind fills four view fields from the layout and routes
 * clicks on the back header view to the activity's onClick, and unbind nulls the fields. Each
 * lookup is required, so a layout lacking any of these ids makes bind throw.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class AppointmentCallActivity$$ViewBinder<T extends AppointmentCallActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_header_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.user_header_back, "field 'ivBack'");
        // Clicks go through a debouncing listener, so a repeat tap that arrives before the
        // previous one has been handled is dropped instead of calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_header_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.user_header_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.appointment_call_list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.appointment_call_list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.appointment_nodata, "field 'noData'");
        target.noData = finder.castView(view, R.id.appointment_nodata, "field 'noData'");
    }

    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.mListView = null;
        target.noData = null;
    }
}
