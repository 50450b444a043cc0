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
        findViewById(R.id.webview_close).setOnClickListener(new WebviewActivity$1(this));
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebviewActivity$2(this));
        webView.setWebChromeClient(new WebviewActivity$3(this));
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
