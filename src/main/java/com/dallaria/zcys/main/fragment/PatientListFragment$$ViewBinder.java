/*
 * Connects the PatientListFragment fields to the views in its inflated layout and wires two of
 * those views to the fragment's onClick handler. bind looks up each required view by id under the
 * given source, casts it to the field's declared type and assigns it to the target. unbind sets
 * the same twelve fields back to null. bind has to run before the fragment touches any of these
 * fields, and after unbind they are null.
 */
package com.dallaria.zcys.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class PatientListFragment$$ViewBinder<T extends PatientListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every view listed here must exist.
    view = finder.findRequiredView(source, R.id.iv_hospitalization, "field 'iv_hospitalization'");
    // castView casts to whatever type the target field declares, here an ImageView.
    target.iv_hospitalization = finder.castView(view, R.id.iv_hospitalization, "field 'iv_hospitalization'");
    view = finder.findRequiredView(source, R.id.iv_outhospital, "field 'iv_outhospital'");
    target.iv_outhospital = finder.castView(view, R.id.iv_outhospital, "field 'iv_outhospital'");
    view = finder.findRequiredView(source, R.id.iv_ungrouped, "field 'iv_ungrouped'");
    target.iv_ungrouped = finder.castView(view, R.id.iv_ungrouped, "field 'iv_ungrouped'");
    view = finder.findRequiredView(source, R.id.line_hospitalization, "field 'line_hospitalization'");
    target.line_hospitalization = finder.castView(view, R.id.line_hospitalization, "field 'line_hospitalization'");
    view = finder.findRequiredView(source, R.id.line_outhospital, "field 'line_outhospital'");
    target.line_outhospital = finder.castView(view, R.id.line_outhospital, "field 'line_outhospital'");
    view = finder.findRequiredView(source, R.id.line_ungrouped, "field 'line_ungrouped'");
    target.line_ungrouped = finder.castView(view, R.id.line_ungrouped, "field 'line_ungrouped'");
    view = finder.findRequiredView(source, R.id.re_hospitalization, "field 're_hospitalization'");
    target.re_hospitalization = finder.castView(view, R.id.re_hospitalization, "field 're_hospitalization'");
    view = finder.findRequiredView(source, R.id.re_outhospital, "field 're_outhospital'");
    target.re_outhospital = finder.castView(view, R.id.re_outhospital, "field 're_outhospital'");
    view = finder.findRequiredView(source, R.id.re_ungrouped, "field 're_ungrouped'");
    target.re_ungrouped = finder.castView(view, R.id.re_ungrouped, "field 're_ungrouped'");
    // The description names both the field and the method, because this one view supplies the
    // qrCode field and is also a click target.
    view = finder.findRequiredView(source, R.id.patient_list_qrcode, "field 'qrCode' and method 'onClick'");
    target.qrCode = finder.castView(view, R.id.patient_list_qrcode, "field 'qrCode'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onClick once. Both the QR-code and share views
    // call the same target method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_list_share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.patient_list_share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_list_viewpager, "field 'pager'");
    target.pager = finder.castView(view, R.id.patient_list_viewpager, "field 'pager'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.iv_hospitalization = null;
    target.iv_outhospital = null;
    target.iv_ungrouped = null;
    target.line_hospitalization = null;
    target.line_outhospital = null;
    target.line_ungrouped = null;
    target.re_hospitalization = null;
    target.re_outhospital = null;
    target.re_ungrouped = null;
    target.qrCode = null;
    target.share = null;
    target.pager = null;
  }
}
