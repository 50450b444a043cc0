/*
 * Looks up each view that the MineFragment layout must contain, stores it in the fragment's
 * matching field, and sends taps on the clickable ones to the fragment's single onClick handler.
 * MineFragment calls ButterKnife.bind(this, rootView), so the source searched by the Finder is the
 * fragment's inflated root view. Every lookup is required: a missing id stops binding with an
 * error that quotes the description string, and those strings have no other use. unbind reverses
 * bind by clearing the same fields. The binder writes package-private fields directly, which is
 * why it must stay in the fragment's package.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

/**
 * Generic over T, so the same binder also serves any subclass of MineFragment. ButterKnife finds
 * this class by the target's class name plus $$ViewBinder, so renaming either side breaks binding.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener must be attached before the next
    // findRequiredView call overwrites view.
    View view;
    // findRequiredView throws if R.id.user_info_share is not under source. The quoted text names
    // both the field and the method, so the error says what depended on the missing view.
    view = finder.findRequiredView(source, R.id.user_info_share, "field 'shareButton' and method 'onClick'");
    // castView casts to the field's declared type, ImageView here. On a mismatch it reports the id
    // and field name instead of a bare ClassCastException.
    target.shareButton = finder.castView(view, R.id.user_info_share, "field 'shareButton'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled in the same main-loop pass. The flag it uses is shared by all views bound this
    // way, so a quick double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends in the same onClick, which decides what to do from p0.getId().
        // Adding a click target means adding a case there too.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_setting, "field 'settingButton' and method 'onClick'");
    target.settingButton = finder.castView(view, R.id.user_info_setting, "field 'settingButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_detail, "field 'detailButton' and method 'onClick'");
    target.detailButton = finder.castView(view, R.id.user_info_detail, "field 'detailButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The portrait is both a field and a click target. onClick treats a tap on it as the start of
    // the avatar change.
    view = finder.findRequiredView(source, R.id.user_info_portrait, "field 'userPortrait' and method 'onClick'");
    target.userPortrait = finder.castView(view, R.id.user_info_portrait, "field 'userPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views that are only displayed get a field but no listener.
    view = finder.findRequiredView(source, R.id.user_info_portrait_badge, "field 'userPortraitBadge'");
    target.userPortraitBadge = finder.castView(view, R.id.user_info_portrait_badge, "field 'userPortraitBadge'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_isvip, "field 'userIsVip'");
    target.userIsVip = finder.castView(view, R.id.user_isvip, "field 'userIsVip'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
    view = finder.findRequiredView(source, R.id.user_info_num, "field 'zcNum'");
    target.zcNum = finder.castView(view, R.id.user_info_num, "field 'zcNum'");
    view = finder.findRequiredView(source, R.id.user_info_department, "field 'userDepartment'");
    target.userDepartment = finder.castView(view, R.id.user_info_department, "field 'userDepartment'");
    view = finder.findRequiredView(source, R.id.user_info_technicaltitle, "field 'userTechnicaltitle'");
    target.userTechnicaltitle = finder.castView(view, R.id.user_info_technicaltitle, "field 'userTechnicaltitle'");
    view = finder.findRequiredView(source, R.id.user_info_academictitle, "field 'userAcademictitle'");
    target.userAcademictitle = finder.castView(view, R.id.user_info_academictitle, "field 'userAcademictitle'");
    view = finder.findRequiredView(source, R.id.user_info_hospital, "field 'userHospital'");
    target.userHospital = finder.castView(view, R.id.user_info_hospital, "field 'userHospital'");
    // The dividers are declared as plain View, so no cast is needed and the found view is stored
    // directly.
    view = finder.findRequiredView(source, R.id.user_info_divider1, "field 'msgDivider1'");
    target.msgDivider1 = view;
    view = finder.findRequiredView(source, R.id.user_info_divider2, "field 'msgDivider2'");
    target.msgDivider2 = view;
    view = finder.findRequiredView(source, R.id.doctor_account_num, "field 'userBalance'");
    target.userBalance = finder.castView(view, R.id.doctor_account_num, "field 'userBalance'");
    // Each doctor_*_layout row gets its own listener instance, but all of them call the same
    // onClick.
    view = finder.findRequiredView(source, R.id.doctor_account_layout, "field 'doctorAccountLayout' and method 'onClick'");
    target.doctorAccountLayout = finder.castView(view, R.id.doctor_account_layout, "field 'doctorAccountLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_charge_layout, "field 'doctorChargeLayout' and method 'onClick'");
    target.doctorChargeLayout = finder.castView(view, R.id.doctor_charge_layout, "field 'doctorChargeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_notice_layout, "field 'doctorNoticeLayout' and method 'onClick'");
    target.doctorNoticeLayout = finder.castView(view, R.id.doctor_notice_layout, "field 'doctorNoticeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_reminders_layout, "field 'doctorReminderLayout' and method 'onClick'");
    target.doctorReminderLayout = finder.castView(view, R.id.doctor_reminders_layout, "field 'doctorReminderLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_visit_layout, "field 'doctorVisitLayout' and method 'onClick'");
    target.doctorVisitLayout = finder.castView(view, R.id.doctor_visit_layout, "field 'doctorVisitLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_call_layout, "field 'doctorCallLayout' and method 'onClick'");
    target.doctorCallLayout = finder.castView(view, R.id.doctor_call_layout, "field 'doctorCallLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_reply_layout, "field 'doctorReplyLayout' and method 'onClick'");
    target.doctorReplyLayout = finder.castView(view, R.id.doctor_reply_layout, "field 'doctorReplyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_follow_layout, "field 'doctorFollowupLayout' and method 'onClick'");
    target.doctorFollowupLayout = finder.castView(view, R.id.doctor_follow_layout, "field 'doctorFollowupLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_question_layout, "field 'doctorQuestionLayout' and method 'onClick'");
    target.doctorQuestionLayout = finder.castView(view, R.id.doctor_question_layout, "field 'doctorQuestionLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_score_layout, "field 'doctorScoreLayout' and method 'onClick'");
    target.doctorScoreLayout = finder.castView(view, R.id.doctor_score_layout, "field 'doctorScoreLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The score and evaluate counters are text only. Their enclosing layouts carry the click.
    view = finder.findRequiredView(source, R.id.doctor_score_num, "field 'scoreNum'");
    target.scoreNum = finder.castView(view, R.id.doctor_score_num, "field 'scoreNum'");
    view = finder.findRequiredView(source, R.id.doctor_evaluate_layout, "field 'doctorEvaluateLayout' and method 'onClick'");
    target.doctorEvaluateLayout = finder.castView(view, R.id.doctor_evaluate_layout, "field 'doctorEvaluateLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_evaluate_num, "field 'evaluateNum'");
    target.evaluateNum = finder.castView(view, R.id.doctor_evaluate_num, "field 'evaluateNum'");
  }

  /**
   * Sets every field assigned in bind back to null, in the same order, so the fragment drops its
   * bound view references. Listeners stay attached to the views themselves. Any field added to
   * bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.shareButton = null;
    target.settingButton = null;
    target.detailButton = null;
    target.userPortrait = null;
    target.userPortraitBadge = null;
    target.userName = null;
    target.userIsVip = null;
    target.userSex = null;
    target.zcNum = null;
    target.userDepartment = null;
    target.userTechnicaltitle = null;
    target.userAcademictitle = null;
    target.userHospital = null;
    target.msgDivider1 = null;
    target.msgDivider2 = null;
    target.userBalance = null;
    target.doctorAccountLayout = null;
    target.doctorChargeLayout = null;
    target.doctorNoticeLayout = null;
    target.doctorReminderLayout = null;
    target.doctorVisitLayout = null;
    target.doctorCallLayout = null;
    target.doctorReplyLayout = null;
    target.doctorFollowupLayout = null;
    target.doctorQuestionLayout = null;
    target.doctorScoreLayout = null;
    target.scoreNum = null;
    target.doctorEvaluateLayout = null;
    target.evaluateNum = null;
  }
}
