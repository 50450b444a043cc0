package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Click listener that closes NewsActivity. Tracing enter and exit calls wrap the finish call.
 */
class NewsActivity$1 implements View.OnClickListener {
    final NewsActivity activity;

    NewsActivity$1(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
