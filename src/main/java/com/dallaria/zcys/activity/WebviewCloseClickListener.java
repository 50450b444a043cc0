/*
 * Click listener that closes the web view activity it was built with.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WebviewCloseClickListener implements View.OnClickListener {

	final WebviewActivity activity;

	WebviewCloseClickListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// finish runs between the trace enter and exit calls.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}

}
