/*
 * Binds the version-info screen's views into fields of the target activity and sends clicks on two
 * of them to its onClick method. bind looks up each id in the source through the finder and casts
 * the view into the matching field. For the back view and the check view it also attaches a click
 * listener. unbind clears the same five fields, so the fields are only usable between the two
 * calls.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class VersionInfoActivity$$ViewBinder<T extends VersionInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method that needed the view.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once; both bound views share the one onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.version_info_name, "field 'versionNameTv'");
    target.versionNameTv = finder.castView(view, R.id.version_info_name, "field 'versionNameTv'");
    view = finder.findRequiredView(source, R.id.version_info_check, "field 'versionCheck' and method 'onClick'");
    target.versionCheck = finder.castView(view, R.id.version_info_check, "field 'versionCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_info_brife, "field 'versionBrife'");
    target.versionBrife = finder.castView(view, R.id.version_info_brife, "field 'versionBrife'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to views once they are unbound.
    target.backIv = null;
    target.titleTv = null;
    target.versionNameTv = null;
    target.versionCheck = null;
    target.versionBrife = null;
  }
}
