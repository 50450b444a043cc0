/*
 * Binds the zfb account screen onto the target activity: the header back icon and title, one
 * account input box and a confirm view. Taps on the back icon and on the confirm view both go to
 * the activity's onClick, which receives the tapped view. The account text is not passed along, so
 * the handler reads it from accountEt.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserBindZFBAccountActivity$$ViewBinder<T extends UserBindZFBAccountActivity> implements ButterKnife.ViewBinder<T> {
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
    // The input box gets no listener; typing in it never triggers onClick.
    view = finder.findRequiredView(source, R.id.zcys_account_add_et, "field 'accountEt'");
    target.accountEt = finder.castView(view, R.id.zcys_account_add_et, "field 'accountEt'");
    // The description names both the field and the method, so a missing view fails with a message
    // that points to both.
    view = finder.findRequiredView(source, R.id.zcys_account_add_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.zcys_account_add_confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the four fields only; the two click listeners stay on their views.
    target.backIv = null;
    target.titleTv = null;
    target.accountEt = null;
    target.confirm = null;
  }
}
