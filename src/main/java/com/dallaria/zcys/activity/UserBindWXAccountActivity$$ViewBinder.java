/*
 * Binds the WX account screen's header back icon and title and a qrcode view onto fields of the
 * target activity. Only the back icon gets a listener, and it goes to the activity's onClick.
 * unbind then clears the three fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserBindWXAccountActivity$$ViewBinder<T extends UserBindWXAccountActivity> implements ButterKnife.ViewBinder<T> {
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
    // The qrcode view is stored without any click or long-click listener; bind leaves its touch
    // handling to other code.
    view = finder.findRequiredView(source, R.id.zcys_account_add_wx_qrcode, "field 'qrcode'");
    target.qrcode = finder.castView(view, R.id.zcys_account_add_wx_qrcode, "field 'qrcode'");
  }

  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.qrcode = null;
  }
}
