/*
 * Binds the account screen onto a UserAccountActivity: back, the header title and header function
 * text, four money text views, and the cash-out, bind-account and tips views. Five of the ten
 * bindings also install debounced click listeners that forward the clicked view to the activity's
 * single onClick. The title and the money texts are only stored, for the activity to fill. bind
 * stops at the first missing or mistyped id and leaves later fields null, and unbind nulls all
 * ten.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserAccountActivity$$ViewBinder<T extends UserAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.user_header_back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText' and method 'onClick'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four money fields map to ids with different names: mFreeMoney to balance_canget,
    // mHistoryMoney to income, mGettedMoney to got and mMoney to balance. Keep this pairing when
    // changing the layout.
    view = finder.findRequiredView(source, R.id.user_account_balance_canget, "field 'mFreeMoney'");
    target.mFreeMoney = finder.castView(view, R.id.user_account_balance_canget, "field 'mFreeMoney'");
    view = finder.findRequiredView(source, R.id.user_account_income, "field 'mHistoryMoney'");
    target.mHistoryMoney = finder.castView(view, R.id.user_account_income, "field 'mHistoryMoney'");
    view = finder.findRequiredView(source, R.id.user_account_got, "field 'mGettedMoney'");
    target.mGettedMoney = finder.castView(view, R.id.user_account_got, "field 'mGettedMoney'");
    view = finder.findRequiredView(source, R.id.user_account_balance, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.user_account_balance, "field 'mMoney'");
    // Cash-out, bind-account and the tips view share onClick with the header back and function
    // text, so that handler receives five different views.
    view = finder.findRequiredView(source, R.id.user_account_getcash, "field 'mGetCash' and method 'onClick'");
    target.mGetCash = finder.castView(view, R.id.user_account_getcash, "field 'mGetCash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_account_bind, "field 'bindAccount' and method 'onClick'");
    target.bindAccount = finder.castView(view, R.id.user_account_bind, "field 'bindAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the view at user_account_tips against whatever type the tipLayout field
    // declares, and this view also gets a listener, so the whole tips area forwards its clicks.
    view = finder.findRequiredView(source, R.id.user_account_tips, "field 'tipLayout' and method 'onClick'");
    target.tipLayout = finder.castView(view, R.id.user_account_tips, "field 'tipLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the ten fields in the order bind assigned them; the click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.title = null;
    target.functionText = null;
    target.mFreeMoney = null;
    target.mHistoryMoney = null;
    target.mGettedMoney = null;
    target.mMoney = null;
    target.mGetCash = null;
    target.bindAccount = null;
    target.tipLayout = null;
  }
}
