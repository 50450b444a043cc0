package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PatientScoreBackClickListener implements View.OnClickListener {
    final /* synthetic */ PatientScoreActivity this$0;

    PatientScoreBackClickListener(PatientScoreActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit bracket finish() so the trace counts it as part of this click. The exit
        // call must stay last.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.this$0.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
