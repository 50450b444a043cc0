/*
 * Connects a HomeFragment_new to the views of its layout. bind looks up eight views by id and
 * stores each in the matching field of the fragment. Six rows, the qrcode row among them, also get
 * a click listener that forwards to the fragment's onClick. unbind clears the same eight fields.
 * The description strings appear in the error raised when a view is missing or has the wrong type.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class HomeFragment_new$$ViewBinder<T extends HomeFragment_new> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and castView fails
    // on a type mismatch. Each id listed here must therefore exist in the layout, typed to match
    // its field.
    view = finder.findRequiredView(source, R.id.home_rl_reminder, "field 'rl_reminder' and method 'onClick'");
    target.rl_reminder = finder.castView(view, R.id.home_rl_reminder, "field 'rl_reminder'");
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled. It then hands the clicked view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_qrcode, "field 'rl_qrcode' and method 'onClick'");
    target.rl_qrcode = finder.castView(view, R.id.home_rl_qrcode, "field 'rl_qrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_appointment, "field 'rl_appointment' and method 'onClick'");
    target.rl_appointment = finder.castView(view, R.id.home_rl_appointment, "field 'rl_appointment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_education, "field 'rl_education' and method 'onClick'");
    target.rl_education = finder.castView(view, R.id.home_rl_education, "field 'rl_education'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_followtask, "field 'rl_followtask' and method 'onClick'");
    target.rl_followtask = finder.castView(view, R.id.home_rl_followtask, "field 'rl_followtask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_statistics, "field 'rl_statistics' and method 'onClick'");
    target.rl_statistics = finder.castView(view, R.id.home_rl_statistics, "field 'rl_statistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two banner views are stored but get no listener.
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.viewflowindic, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.viewflowindic, "field 'mFlowIndicator'");
  }

  /**
   * Only the fields are reset. The listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.rl_reminder = null;
    target.rl_qrcode = null;
    target.rl_appointment = null;
    target.rl_education = null;
    target.rl_followtask = null;
    target.rl_statistics = null;
    target.mViewFlow = null;
    target.mFlowIndicator = null;
  }
}
