/*
 * Click listener that finishes the bill list activity it was built with, calling finish between
 * the trace engine's enter and exit calls so that the click is recorded as one event.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserBillListBackClickListener implements View.OnClickListener {
  final UserBillListActivity activity;

  UserBillListBackClickListener(UserBillListActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
     NBSEventTraceEngine.onClickEventEnter(view, this);
     this.activity.finish();
     NBSEventTraceEngine.onClickEventExit();
  }
}
