/*
 * Web page tab: onCreateView sets up the WebView. onInit, run once by PagerTabFragment after the
 * activity is created, loads pageUrl() with the phone put in. Subclasses override only pageUrl.
 */
package com.dallaria.zcys.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;

/**
 * News tab page: the page whose address login stored, with the phone put in as NewsHotsFragment does.
 */
public class NewsPoliticsFragment extends NewsTabFragment {
    WebView webView;

    /**
     * The academic and patient news pages override this to pick another stored address.
     */
    protected String pageUrl() {
        return ZCApplication.getSzydUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.zcys_news_fragment2, container, false);
        webView = (WebView) root.findViewById(R.id.webview_hot);
        webView.setWebViewClient(new WebViewClient());
        return root;
    }

    @Override
    protected void onInit() {
        String url = pageUrl();
        String phone = ZCApplication.getPhoneNum();
        // Nothing loads until login has stored both the address and the phone.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(phone)) {
            // Replaces the literal text "phone=phone" with the phone's first seven characters
            // followed by encryptionPhone of the rest. An address without that text loads
            // unchanged.
            webView.loadUrl(url.replace("phone=phone",
                    "phone=" + phone.substring(0, 7) + NewsHotsFragment.encryptionPhone(phone.substring(7))));
        }
    }
}
