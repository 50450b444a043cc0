/*
 * Long-click listener that keeps a WX-account activity and returns false, so the long press is
 * reported as not handled.
 */
package com.dallaria.zcys.activity;

import android.view.View;

class UserBindWXQrcodeLongClickListener implements View.OnLongClickListener {
  final UserBindWXAccountActivity activity;

  UserBindWXQrcodeLongClickListener(UserBindWXAccountActivity activity) {
    this.activity = activity;
  }

  public boolean onLongClick(View v) {
    return false;
  }
}
