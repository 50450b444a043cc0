/*
 * Looks up every view of the user profile detail screen in the source passed to bind and stores
 * each one in a field of the target activity. The detail rows get click listeners that all funnel
 * into the activity's single onClick, as does the back button. The plain value text views get no
 * listener. bind must run before the activity touches any of these fields. unbind later sets every
 * field back to null, so the activity stops holding views it no longer shows.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

/**
 * T is bounded by the activity so that bind and unbind can write its fields directly. Those fields
 * must therefore be visible from this package, not private. Each bind step is keyed by a resource
 * id that must exist in the activity's layout.
 */
public class UserMsgDetailActivity$$ViewBinder<T extends UserMsgDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous listener below captures it and calls back into it on
   * every click. Steps run strictly in order, so when a lookup fails partway, fields assigned
   * before it stay set and those after it stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming this description string when the id is
    // absent, so the layout and the field list must stay in step. The string mentions both the
    // field and onClick, so the error points at both uses.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    // castView narrows the found view to the field's declared type and fails with the same kind of
    // message if the layout holds a different widget class for this id.
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    // The debouncing listener swallows a click that arrives before it re-enables itself on the
    // main thread. That guard is shared by all such listeners, so a tap here briefly blocks taps
    // on the other rows too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view in this binder reaches the same onClick, and the View passed in is
        // the only thing that tells the callers apart. Adding a clickable row means handling its
        // view there as well.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_msg_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.user_msg_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.user_msg_sex, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.user_msg_sex, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.user_msg_idnumber, "field 'idnumberTv'");
    target.idnumberTv = finder.castView(view, R.id.user_msg_idnumber, "field 'idnumberTv'");
    view = finder.findRequiredView(source, R.id.user_msg_birthday, "field 'birthdayTv'");
    target.birthdayTv = finder.castView(view, R.id.user_msg_birthday, "field 'birthdayTv'");
    view = finder.findRequiredView(source, R.id.user_msg_phone, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.user_msg_phone, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.user_msg_email, "field 'emailTv'");
    target.emailTv = finder.castView(view, R.id.user_msg_email, "field 'emailTv'");
    view = finder.findRequiredView(source, R.id.user_msg_zcnum, "field 'zcnumTv'");
    target.zcnumTv = finder.castView(view, R.id.user_msg_zcnum, "field 'zcnumTv'");
    // The row layouts, rather than the text views inside them, receive the listeners. A tap
    // anywhere on a row therefore reaches onClick with the layout view, not the text view.
    view = finder.findRequiredView(source, R.id.user_msg_layout_idnumber, "field 'idnumberLayout' and method 'onClick'");
    target.idnumberLayout = finder.castView(view, R.id.user_msg_layout_idnumber, "field 'idnumberLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_email, "field 'emailLayout' and method 'onClick'");
    target.emailLayout = finder.castView(view, R.id.user_msg_layout_email, "field 'emailLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_qrcode, "field 'qrcodeLayout' and method 'onClick'");
    target.qrcodeLayout = finder.castView(view, R.id.user_msg_layout_qrcode, "field 'qrcodeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_zyrz, "field 'zyrzTv'");
    target.zyrzTv = finder.castView(view, R.id.user_msg_zyrz, "field 'zyrzTv'");
    view = finder.findRequiredView(source, R.id.user_msg_qwrz, "field 'qwrzTv'");
    target.qwrzTv = finder.castView(view, R.id.user_msg_qwrz, "field 'qwrzTv'");
    view = finder.findRequiredView(source, R.id.user_msg_technical, "field 'technicalTv'");
    target.technicalTv = finder.castView(view, R.id.user_msg_technical, "field 'technicalTv'");
    view = finder.findRequiredView(source, R.id.user_msg_academic, "field 'academicTv'");
    target.academicTv = finder.castView(view, R.id.user_msg_academic, "field 'academicTv'");
    view = finder.findRequiredView(source, R.id.user_msg_department, "field 'departmentTv'");
    target.departmentTv = finder.castView(view, R.id.user_msg_department, "field 'departmentTv'");
    view = finder.findRequiredView(source, R.id.user_msg_hospital, "field 'hospitalTv'");
    target.hospitalTv = finder.castView(view, R.id.user_msg_hospital, "field 'hospitalTv'");
    view = finder.findRequiredView(source, R.id.user_msg_hospital_level, "field 'levelTv'");
    target.levelTv = finder.castView(view, R.id.user_msg_hospital_level, "field 'levelTv'");
    view = finder.findRequiredView(source, R.id.user_msg_hospital_address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.user_msg_hospital_address, "field 'addressTv'");
    // The same row pattern repeats for the certification, title, degree, department and hospital
    // rows: the outer layout takes the click, and the matching text view was bound above without
    // one.
    view = finder.findRequiredView(source, R.id.user_msg_layout_zyrz, "field 'zyrzLayout' and method 'onClick'");
    target.zyrzLayout = finder.castView(view, R.id.user_msg_layout_zyrz, "field 'zyrzLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_qwrz, "field 'qwrzLayout' and method 'onClick'");
    target.qwrzLayout = finder.castView(view, R.id.user_msg_layout_qwrz, "field 'qwrzLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_technical, "field 'technicalLayout' and method 'onClick'");
    target.technicalLayout = finder.castView(view, R.id.user_msg_layout_technical, "field 'technicalLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_academic, "field 'academicLayout' and method 'onClick'");
    target.academicLayout = finder.castView(view, R.id.user_msg_layout_academic, "field 'academicLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_department, "field 'departmentLayout' and method 'onClick'");
    target.departmentLayout = finder.castView(view, R.id.user_msg_layout_department, "field 'departmentLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_hospital, "field 'hospitalLayout' and method 'onClick'");
    target.hospitalLayout = finder.castView(view, R.id.user_msg_layout_hospital, "field 'hospitalLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_hospital_address, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = finder.castView(view, R.id.user_msg_layout_hospital_address, "field 'addressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // markTv itself stays non-clickable, and its enclosing markLayout, bound next, handles taps.
    // briefLayout is bound with a listener but has no matching text field in this binder.
    view = finder.findRequiredView(source, R.id.user_msg_mark, "field 'markTv'");
    target.markTv = finder.castView(view, R.id.user_msg_mark, "field 'markTv'");
    view = finder.findRequiredView(source, R.id.user_msg_layout_mark, "field 'markLayout' and method 'onClick'");
    target.markLayout = finder.castView(view, R.id.user_msg_layout_mark, "field 'markLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_msg_layout_brief, "field 'briefLayout' and method 'onClick'");
    target.briefLayout = finder.castView(view, R.id.user_msg_layout_brief, "field 'briefLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind so the activity no longer references the old view tree.
   * The listeners set in bind are left on the views and still hold target.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.nameTv = null;
    target.sexTv = null;
    target.idnumberTv = null;
    target.birthdayTv = null;
    target.phoneTv = null;
    target.emailTv = null;
    target.zcnumTv = null;
    target.idnumberLayout = null;
    target.emailLayout = null;
    target.qrcodeLayout = null;
    target.zyrzTv = null;
    target.qwrzTv = null;
    target.technicalTv = null;
    target.academicTv = null;
    target.departmentTv = null;
    target.hospitalTv = null;
    target.levelTv = null;
    target.addressTv = null;
    target.zyrzLayout = null;
    target.qwrzLayout = null;
    target.technicalLayout = null;
    target.academicLayout = null;
    target.departmentLayout = null;
    target.hospitalLayout = null;
    target.addressLayout = null;
    target.markTv = null;
    target.markLayout = null;
    target.briefLayout = null;
  }
}
