/*
 * Connects a HomeFragment2 to the views of its layout. bind looks up nine views by id and stores
 * each in the matching field of the fragment. Six of them also get a click listener that forwards
 * to the fragment's onClick. unbind clears those nine fields, so the fields hold views only
 * between a bind and the next unbind. The description strings passed with each lookup appear in
 * the error raised when a view is missing or has the wrong type.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class HomeFragment2$$ViewBinder<T extends HomeFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent from source, and
    // castView fails if the view's type does not match the field. Every id listed here must
    // therefore exist in the inflated layout, with a matching type.
    view = finder.findRequiredView(source, R.id.home_qrcode, "field 'qrCodeIv' and method 'onClick'");
    target.qrCodeIv = finder.castView(view, R.id.home_qrcode, "field 'qrCodeIv'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. It then passes the clicked view to onClick, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the two banner views are stored but get no listener. Only the six rows named
    // in the fragment's OnClick list forward clicks.
    view = finder.findRequiredView(source, R.id.home_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.home_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.home_rl_reminder, "field 'rl_reminder' and method 'onClick'");
    target.rl_reminder = finder.castView(view, R.id.home_rl_reminder, "field 'rl_reminder'");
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
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.viewflowindic, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.viewflowindic, "field 'mFlowIndicator'");
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.qrCodeIv = null;
    target.titleTv = null;
    target.rl_reminder = null;
    target.rl_appointment = null;
    target.rl_education = null;
    target.rl_followtask = null;
    target.rl_statistics = null;
    target.mViewFlow = null;
    target.mFlowIndicator = null;
  }
}
