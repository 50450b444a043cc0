package com.dallaria.zcys.activity;

import android.view.View;

class UserBindWXQrcodeLongClickListener implements View.OnLongClickListener {
  final UserBindWXAccountActivity this$0;

  UserBindWXQrcodeLongClickListener(UserBindWXAccountActivity this$0) {
    this.this$0 = this$0;
  }

  /**
   * Returning false leaves the long press unconsumed, so the view's default long-press handling
   * still runs.
   */
  public boolean onLongClick(View v) {
    return false;
  }
}
