/*
 * Click listener that closes the extended patient info activity it was given, wrapping that call
 * between the trace engine's enter and exit hooks.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PatientExtInfoBackClickListener implements View.OnClickListener {
  final PatientExtInfoActivity activity;

  PatientExtInfoBackClickListener(PatientExtInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Enter runs first and exit runs last, so finish() falls inside the traced click.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
