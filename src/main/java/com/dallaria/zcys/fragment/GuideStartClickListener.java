/*
 * Handles a click by storing "is_first" as "true" in Preferences and then calling jumpToLogin on
 * the given FourFragment. The work sits between paired NBSEventTraceEngine enter and exit calls.
 */
package com.dallaria.zcys.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dallaria.zcys.common.util.Preferences;

class GuideStartClickListener implements View.OnClickListener {
    final FourFragment fragment;

    GuideStartClickListener(FourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Preferences.saveString("is_first", "true");
        fragment.jumpToLogin();
        NBSEventTraceEngine.onClickEventExit();
    }
}
