/*
 * Opens a page in a WebView. start packs the URL and title into extras, and onCreate reads them
 * back and wires the close button and the page and chrome clients, each holding this activity.
 * Only then does it load the URL.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.dallaria.zcys.R;

/**
 * Shows the page "web_url" under the title "title"; the close button finishes.
 */
public class WebviewActivity extends Activity {

    WebView webView;

    public static void start(Context c, String url, String title) {
        c.startActivity(new Intent(c, WebviewActivity.class).putExtra("web_url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.webview_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.webview_close).setOnClickListener(new WebviewCloseClickListener(this));
        webView = (WebView) findViewById(R.id.webview);
        // JavaScript is switched on for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebviewPageClient(this));
        webView.setWebChromeClient(new WebviewChromeClient(this));
        // Loading comes last so the clients set above are in place for the first navigation.
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
