/*
 * Connects fifteen view fields of FollowupPlanFragment to views in its inflated layout, and later
 * clears those fields. bind finds each view by resource id with findRequiredView, casts it to the
 * field's type with castView and stores it on the target. For the show-more image and the
 * select-plan layout it also sets a debouncing click listener that forwards to target.onClick.
 * unbind sets every bound field back to null, so the fragment drops its references to those views.
 * bind has to run before the fragment reads any of these fields.
 */
package com.dallaria.zcys.main.subfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class FollowupPlanFragment$$ViewBinder<T extends FollowupPlanFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view given to ButterKnife.bind. The text passed with each lookup names
     * the field, and sometimes the method, so a missing id or a view of the wrong type fails with
     * a message that says which binding broke.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.patient_diagnosis_result, "field 'diagnosisResult'");
        target.diagnosisResult = finder.castView(view, R.id.patient_diagnosis_result, "field 'diagnosisResult'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_date, "field 'diagnosisDate'");
        target.diagnosisDate = finder.castView(view, R.id.patient_diagnosis_date, "field 'diagnosisDate'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_date_leave, "field 'diagnosisLeave'");
        target.diagnosisLeave = finder.castView(view, R.id.patient_diagnosis_date_leave, "field 'diagnosisLeave'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_complain, "field 'diagnosisComplaint'");
        target.diagnosisComplaint = finder.castView(view, R.id.patient_diagnosis_complain, "field 'diagnosisComplaint'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_inspect, "field 'diagnosisInspect'");
        target.diagnosisInspect = finder.castView(view, R.id.patient_diagnosis_inspect, "field 'diagnosisInspect'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_treatment, "field 'diagnosisTreatment'");
        target.diagnosisTreatment = finder.castView(view, R.id.patient_diagnosis_treatment, "field 'diagnosisTreatment'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_present_illness, "field 'diagnosisPresentIllness'");
        target.diagnosisPresentIllness = finder.castView(view, R.id.patient_diagnosis_present_illness, "field 'diagnosisPresentIllness'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_history_illness, "field 'diagnosisHistoryIllness'");
        target.diagnosisHistoryIllness = finder.castView(view, R.id.patient_diagnosis_history_illness, "field 'diagnosisHistoryIllness'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis_person, "field 'diagnosisPerson'");
        target.diagnosisPerson = finder.castView(view, R.id.patient_diagnosis_person, "field 'diagnosisPerson'");
        // The description names onClick as well, because this view gets both a field and a click
        // listener.
        view = finder.findRequiredView(source, R.id.patient_diagnosis_show, "field 'diagnosisShow' and method 'onClick'");
        target.diagnosisShow = finder.castView(view, R.id.patient_diagnosis_show, "field 'diagnosisShow'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches target.onClick once. The fragment tells the two forwarded
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.patient_diagnosis_detail, "field 'diagnosisDetail'");
        target.diagnosisDetail = finder.castView(view, R.id.patient_diagnosis_detail, "field 'diagnosisDetail'");
        // The select-plan layout is bound the same way as the show-more image: field first, then a
        // forwarding click listener.
        view = finder.findRequiredView(source, R.id.followup_nodata_select, "field 'selectButton' and method 'onClick'");
        target.selectButton = finder.castView(view, R.id.followup_nodata_select, "field 'selectButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.followup_request_msg, "field 'requestMsg'");
        target.requestMsg = finder.castView(view, R.id.followup_request_msg, "field 'requestMsg'");
        // The container and scroll view have no listeners; the fragment fills and scrolls them in
        // code.
        view = finder.findRequiredView(source, R.id.followup_plan_list, "field 'container'");
        target.container = finder.castView(view, R.id.followup_plan_list, "field 'container'");
        view = finder.findRequiredView(source, R.id.plan_scrollview, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.plan_scrollview, "field 'scrollView'");
    }

    /**
     * Only the fields are cleared. The click listeners set in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.diagnosisResult = null;
        target.diagnosisDate = null;
        target.diagnosisLeave = null;
        target.diagnosisComplaint = null;
        target.diagnosisInspect = null;
        target.diagnosisTreatment = null;
        target.diagnosisPresentIllness = null;
        target.diagnosisHistoryIllness = null;
        target.diagnosisPerson = null;
        target.diagnosisShow = null;
        target.diagnosisDetail = null;
        target.selectButton = null;
        target.requestMsg = null;
        target.container = null;
        target.scrollView = null;
    }
}
