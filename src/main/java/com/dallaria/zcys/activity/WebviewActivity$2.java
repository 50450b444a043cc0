package com.dallaria.zcys.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebviewActivity$2 extends WebViewClient {

	final WebviewActivity activity;

	WebviewActivity$2(WebviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing happens when a page finishes loading.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
	}

}
