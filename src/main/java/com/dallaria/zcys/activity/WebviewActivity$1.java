package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WebviewActivity$1 implements View.OnClickListener {

	final WebviewActivity activity;

	WebviewActivity$1(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Tracing brackets the click; the close button only finishes the activity.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}

}
