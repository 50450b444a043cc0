/*
 * Finishes the given PatientScoreActivity on a click, with the finish wrapped between the tracing
 * engine's enter and exit calls so that the click is recorded around it.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PatientScoreBackClickListener implements View.OnClickListener {
    final PatientScoreActivity activity;

    PatientScoreBackClickListener(PatientScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
