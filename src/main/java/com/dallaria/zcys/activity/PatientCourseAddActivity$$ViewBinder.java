/*
 * Wires the PatientCourseAddActivity form. bind stores nine views and sends clicks on the back
 * view, the time row and the submit view to the activity's single onClick, which must tell them
 * apart by the clicked view, for example by its id. typeLayout, typeSpinner, timeTv, brifeEt and
 * gridView are only stored. unbind nulls the fields but leaves the click listeners on the views.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class PatientCourseAddActivity$$ViewBinder<T extends PatientCourseAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
        target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.add_course_time_rl, "field 'timeLayout' and method 'onClick'");
        target.timeLayout = finder.castView(view, R.id.add_course_time_rl, "field 'timeLayout'");
        // Each listener is its own DebouncingOnClickListener, but they share debounce state, so a
        // tap on one view just after a tap on another can be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // typeLayout gets no listener, so taps on it do not reach onClick.
        view = finder.findRequiredView(source, R.id.add_course_type_rl, "field 'typeLayout'");
        target.typeLayout = finder.castView(view, R.id.add_course_type_rl, "field 'typeLayout'");
        view = finder.findRequiredView(source, R.id.add_course_spinner, "field 'typeSpinner'");
        target.typeSpinner = finder.castView(view, R.id.add_course_spinner, "field 'typeSpinner'");
        view = finder.findRequiredView(source, R.id.add_course_date, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.add_course_date, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.add_course_brife, "field 'brifeEt'");
        target.brifeEt = finder.castView(view, R.id.add_course_brife, "field 'brifeEt'");
        view = finder.findRequiredView(source, R.id.add_course_gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.add_course_gridView, "field 'gridView'");
        // The submit lookup comes last, so if any earlier id is missing bind throws before submit
        // gets its listener.
        view = finder.findRequiredView(source, R.id.add_course_confirm, "field 'submit' and method 'onClick'");
        target.submit = finder.castView(view, R.id.add_course_confirm, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the three listeners still hold target, so the views keep
     * calling its onClick after unbind.
     */
    @Override public void unbind(T target) {
        target.backIv = null;
        target.titleTv = null;
        target.timeLayout = null;
        target.typeLayout = null;
        target.typeSpinner = null;
        target.timeTv = null;
        target.brifeEt = null;
        target.gridView = null;
        target.submit = null;
    }
}
