package com.dallaria.zcys.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebviewActivity$3 extends WebChromeClient {

	final WebviewActivity activity;

	WebviewActivity$3(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// The page title goes only to the default handling; the screen title is not changed.
		super.onReceivedTitle(view, title);
	}

}
