/*
 * Finds eight UserGetFreebalanceActiivity fields in source by id and attaches debounced listeners
 * to the back, get-all, send-code and confirm views. Each of those listeners calls the activity's
 * onClick with the tapped View. The free-balance text view and the two input fields are bound
 * without listeners. Debouncing drops a second tap that arrives while the first is still being
 * dispatched, for example a double tap on sendCode or confirmTv, but later taps still go through.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserGetFreebalanceActiivity$$ViewBinder<T extends com.dallaria.zcys.activity.UserGetFreebalanceActiivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_getbalance_free, "field 'freeBalanceTv'");
    target.freeBalanceTv = finder.castView(view, R.id.user_getbalance_free, "field 'freeBalanceTv'");
    view = finder.findRequiredView(source, R.id.user_getbalance_all, "field 'getAllTv' and method 'onClick'");
    target.getAllTv = finder.castView(view, R.id.user_getbalance_all, "field 'getAllTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two ids and the two below use the usr_ prefix rather than user_, and they must match
    // the layout's ids exactly or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.usr_getbalance_count, "field 'getBalanceEt'");
    target.getBalanceEt = finder.castView(view, R.id.usr_getbalance_count, "field 'getBalanceEt'");
    view = finder.findRequiredView(source, R.id.usr_getbalance_code_count, "field 'verifyCodeEt'");
    target.verifyCodeEt = finder.castView(view, R.id.usr_getbalance_code_count, "field 'verifyCodeEt'");
    view = finder.findRequiredView(source, R.id.usr_getbalance_code_send, "field 'sendCode' and method 'onClick'");
    target.sendCode = finder.castView(view, R.id.usr_getbalance_code_send, "field 'sendCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.usr_getbalance_confirm, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = finder.castView(view, R.id.usr_getbalance_confirm, "field 'confirmTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eight fields; the listeners attached in bind remain on their views.
   */
  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.freeBalanceTv = null;
    target.getAllTv = null;
    target.getBalanceEt = null;
    target.verifyCodeEt = null;
    target.sendCode = null;
    target.confirmTv = null;
  }
}
