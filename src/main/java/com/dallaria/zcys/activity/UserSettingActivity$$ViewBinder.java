/*
 * Binds the target settings screen. bind() pulls ten views from source by id, casts each to its
 * field's type and stores it on target. It attaches a debounced click listener calling
 * target.onClick(View) to seven of them: back, about, service, agreement, feedback, version and
 * logout. All seven share that one handler, so it must branch on the view passed in. unbind()
 * returns the ten fields to null.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    // saveButton is only stored. Unlike the same header id in
    // UserUpdatePatientCourseActivity$$ViewBinder, no listener is attached here, so taps on it do
    // not reach onClick through this binder.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.user_header_function_text, "field 'saveButton'");
    // From here the setting rows and the logout button each get a separate debounced listener.
    // Repeated taps arriving in quick succession are filtered by DebouncingOnClickListener before
    // onClick.
    view = finder.findRequiredView(source, R.id.user_setting_about, "field 'aboutUsLayout' and method 'onClick'");
    target.aboutUsLayout = finder.castView(view, R.id.user_setting_about, "field 'aboutUsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_setting_service, "field 'serviceLayout' and method 'onClick'");
    target.serviceLayout = finder.castView(view, R.id.user_setting_service, "field 'serviceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_setting_agreement, "field 'agreementLayout' and method 'onClick'");
    target.agreementLayout = finder.castView(view, R.id.user_setting_agreement, "field 'agreementLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_setting_feedback, "field 'feedbackLayout' and method 'onClick'");
    target.feedbackLayout = finder.castView(view, R.id.user_setting_feedback, "field 'feedbackLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_setting_version, "field 'versionLayout' and method 'onClick'");
    target.versionLayout = finder.castView(view, R.id.user_setting_version, "field 'versionLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_setting_logout, "field 'logoutButton' and method 'onClick'");
    target.logoutButton = finder.castView(view, R.id.user_setting_logout, "field 'logoutButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // versionTv is a plain display view, separate from the clickable versionLayout row.
    view = finder.findRequiredView(source, R.id.version_tv, "field 'versionTv'");
    target.versionTv = finder.castView(view, R.id.version_tv, "field 'versionTv'");
  }

  /**
   * Clears the ten fields in bind order. The listeners set in bind are left on the views and still
   * hold target.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.saveButton = null;
    target.aboutUsLayout = null;
    target.serviceLayout = null;
    target.agreementLayout = null;
    target.feedbackLayout = null;
    target.versionLayout = null;
    target.logoutButton = null;
    target.versionTv = null;
  }
}
