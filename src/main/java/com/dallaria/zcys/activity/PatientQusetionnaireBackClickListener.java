/*
 * Click listener that finishes the questionnaire activity passed to its constructor, with the call
 * bracketed by the trace engine's enter and exit hooks.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PatientQusetionnaireBackClickListener implements View.OnClickListener {
  /**
   * Holds the activity strongly for as long as the listener is referenced, so every click finishes
   * that same instance.
   */
  final PatientQusetionnaireActivity activity;

  PatientQusetionnaireBackClickListener(PatientQusetionnaireActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
