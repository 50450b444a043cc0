/*
 * Binds the service-instructions screen onto a ServiceInstructionsActivity: a header back image
 * and title, plus three instruction entries for consultation, follow-up plan and case. Back and
 * all three entries carry debounced listeners that pass the clicked view to the activity's
 * onClick, so one handler dispatches all four. Only the title is stored without a listener, and
 * unbind nulls the five fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class ServiceInstructionsActivity$$ViewBinder<T extends ServiceInstructionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Debouncing is shared across these listeners, so tapping back and then an entry in quick
    // succession delivers only the first click to onClick.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.instruction_consultation, "field 'consultationTv' and method 'onClick'");
    target.consultationTv = finder.castView(view, R.id.instruction_consultation, "field 'consultationTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // planTv is bound to the instruction_followup_plan id, so the field name and the id name
    // differ.
    view = finder.findRequiredView(source, R.id.instruction_followup_plan, "field 'planTv' and method 'onClick'");
    target.planTv = finder.castView(view, R.id.instruction_followup_plan, "field 'planTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.instruction_case, "field 'caseTv' and method 'onClick'");
    target.caseTv = finder.castView(view, R.id.instruction_case, "field 'caseTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.consultationTv = null;
    target.planTv = null;
    target.caseTv = null;
  }
}
