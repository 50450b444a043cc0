/*
 * Installed as the client of WebviewActivity's WebView, so followed links load inside that WebView
 * instead of leaving for another app.
 */
package com.dallaria.zcys.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebviewPageClient extends WebViewClient {

	final WebviewActivity activity;

	WebviewPageClient(WebviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing happens when a page finishes loading.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
	}

}
