/*
 * Configures a WebView with JavaScript and DOM storage enabled. setListener installs a
 * WebViewClient and a DownloadListener that forward page start, finish, error and download events
 * to one Listener. URL loading is split by scheme: http and https stay in the view, and anything
 * else goes to the listener without loading. setDesktopMode switches the user agent together with
 * the viewport and zoom settings. onDestroy detaches the view from its parent and then destroys
 * it.
 */
package com.dallaria.zcys.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that reports page events to a Listener. Links with a scheme other than http(s) go to
 * onExternalPageRequest instead of being loaded.
 */
public class AdvancedWebView extends WebView {
    private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);

        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /**
     * The listener must be non-null, because every callback below calls it without a check.
     * Calling this again replaces both the client and the download listener.
     */
    public void setListener(Activity activity, final Listener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This is the int-code form of the error callback; it passes the code, description
                // and URL through unchanged.
                listener.onPageError(errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the page itself.
                    return false;
                }
                listener.onExternalPageRequest(url);
                // Returning true stops the WebView from loading the link. For example, "tel:123"
                // only reaches onExternalPageRequest.
                return true;
            }
        });
        // Downloads are never started here; each one is reported to the listener.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                listener.onDownloadRequested(url, userAgent, contentDisposition, mimeType, contentLength);
            }
        });
    }

    public void setDesktopMode(boolean enabled) {
        WebSettings s = getSettings();
        // Passing null restores the WebView's default user agent when desktop mode is turned off.
        s.setUserAgentString(enabled ? DESKTOP_USER_AGENT : null);
        s.setUseWideViewPort(enabled);
        s.setLoadWithOverviewMode(enabled);
        s.setSupportZoom(enabled);
        s.setBuiltInZoomControls(enabled);
        // The on-screen zoom buttons stay hidden in both modes, so pinch zoom is the only zoom
        // control, and only while enabled.
        s.setDisplayZoomControls(false);
    }

    public void onDestroy() {
        // The view is detached first so the parent no longer holds a destroyed view.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        // After this call the view must not be used again.
        destroy();
    }
}
