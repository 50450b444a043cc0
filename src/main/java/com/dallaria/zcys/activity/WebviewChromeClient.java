/*
 * Web chrome client tied to a web view activity; it only passes received titles on to the default
 * handling.
 */
package com.dallaria.zcys.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebviewChromeClient extends WebChromeClient {

	final WebviewActivity activity;

	WebviewChromeClient(WebviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * The title is not applied to the activity.
	 */
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

}
