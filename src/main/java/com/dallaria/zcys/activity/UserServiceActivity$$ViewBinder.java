/*
 * Binds the target contact screen. bind() takes nine views from source by id, casts each to its
 * field's type and assigns it. It puts one debounced click listener on each of five of them:
 * backButton, onlineServiceLayout, phoneServiceLayout, wechatCopy and qqCopy. Each listener calls
 * the shared target.onClick(View), which therefore must branch on the view it receives.
 * phoneNumTv, wechatTv and qqTv get no listener and are only stored. unbind() nulls all nine
 * fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserServiceActivity$$ViewBinder<T extends UserServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // Each clickable view gets its own listener object, but all forward to the same onClick, so
    // the view argument is the only thing telling the cases apart.
    view = finder.findRequiredView(source, R.id.user_contact_service_chat, "field 'onlineServiceLayout' and method 'onClick'");
    target.onlineServiceLayout = finder.castView(view, R.id.user_contact_service_chat, "field 'onlineServiceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_contact_service_phone, "field 'phoneServiceLayout' and method 'onClick'");
    target.phoneServiceLayout = finder.castView(view, R.id.user_contact_service_phone, "field 'phoneServiceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wechatCopy and qqCopy are bound to the *_detail ids, which are separate from the account
    // text views wechatTv and qqTv bound below.
    view = finder.findRequiredView(source, R.id.user_contact_service_wechat_detail, "field 'wechatCopy' and method 'onClick'");
    target.wechatCopy = finder.castView(view, R.id.user_contact_service_wechat_detail, "field 'wechatCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_contact_service_qq_detail, "field 'qqCopy' and method 'onClick'");
    target.qqCopy = finder.castView(view, R.id.user_contact_service_qq_detail, "field 'qqCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three display views are looked up last; a missing one throws only after all five
    // listeners are already attached.
    view = finder.findRequiredView(source, R.id.user_contact_service_phonenum, "field 'phoneNumTv'");
    target.phoneNumTv = finder.castView(view, R.id.user_contact_service_phonenum, "field 'phoneNumTv'");
    view = finder.findRequiredView(source, R.id.user_contact_service_wechat_account, "field 'wechatTv'");
    target.wechatTv = finder.castView(view, R.id.user_contact_service_wechat_account, "field 'wechatTv'");
    view = finder.findRequiredView(source, R.id.user_contact_service_qqnum, "field 'qqTv'");
    target.qqTv = finder.castView(view, R.id.user_contact_service_qqnum, "field 'qqTv'");
  }

  /**
   * Resets all nine fields. The five click listeners from bind remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.backButton = null;
    target.titleTv = null;
    target.onlineServiceLayout = null;
    target.phoneServiceLayout = null;
    target.wechatCopy = null;
    target.qqCopy = null;
    target.phoneNumTv = null;
    target.wechatTv = null;
    target.qqTv = null;
  }
}
