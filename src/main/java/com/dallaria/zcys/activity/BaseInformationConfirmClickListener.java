/*
 * Click handler that makes the given BaseInformationActivity run verifyMessage. The call sits
 * between NBSEventTraceEngine enter and exit calls, so the traced event spans the whole check.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BaseInformationConfirmClickListener implements View.OnClickListener {
    final BaseInformationActivity activity;

    BaseInformationConfirmClickListener(BaseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.verifyMessage();
        NBSEventTraceEngine.onClickEventExit();
    }
}
