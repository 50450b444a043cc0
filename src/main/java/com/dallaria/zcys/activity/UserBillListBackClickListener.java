package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserBillListBackClickListener implements View.OnClickListener {
  final UserBillListActivity this$0;

  UserBillListBackClickListener(UserBillListActivity this$0) {
    this.this$0 = this$0;
  }

  /**
   * The trace engine's enter and exit calls bracket the click, so finish() is recorded inside the
   * traced event.
   */
  public void onClick(View view) {
     NBSEventTraceEngine.onClickEventEnter(view, this);
     this.this$0.finish();
     NBSEventTraceEngine.onClickEventExit();
  }
}
