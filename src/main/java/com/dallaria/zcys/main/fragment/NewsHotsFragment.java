/*
 * Shows a web page inside a news tab, loading it only when the tab becomes visible and a phone
 * number is known. setUserVisibleHint builds the address from an application-level URL, inserting
 * a phone number that keeps its first seven characters and passes the rest through
 * encryptionPhone. The page callbacks hide the web view while a page loads and show it again when
 * loading ends. They also report errors, download requests and external-page requests as toasts,
 * and resume and destroy are forwarded to the web view.
 */
package com.dallaria.zcys.main.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.ui.widget.AdvancedWebView;

public class NewsHotsFragment extends NewsTabFragment implements AdvancedWebView.Listener{


    private View rootView;
    private String url ;
    /**
     * Created in onCreateView; the page callbacks, the lifecycle forwarding and setUserVisibleHint
     * all use it.
     */
    private AdvancedWebView mWebView;

    @Override
    protected void onInit() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView=inflater.inflate(R.layout.zcys_news_fragment2, container, false);
        mWebView = (AdvancedWebView)rootView.findViewById(R.id.webview_hot);
        // Registers this fragment as the receiver of the page, download and external-request
        // callbacks below.
        mWebView.setListener(getActivity(), this);
        mWebView.setDesktopMode(true);
        return rootView;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Hidden while loading so a half-rendered page is not shown; onPageFinished makes it
        // visible again.
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageFinished(String url) {
        mWebView.setVisibility(View.VISIBLE);
        Log.e("222", mWebView.getUrl());
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Shows the raw callback arguments to the user in a short toast.
        Toast.makeText(getActivity(), "onPageError(errorCode = " + errorCode +",  description = " + description + ",  failingUrl = " + failingUrl +")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            Toast.makeText(getActivity(), "onDownloadRequested(url = " + url + ",  userAgent = " + userAgent + ",  contentDisposition = " + contentDisposition + ",  mimetype = " + mimeType + ",  contentLength = " + contentLength + ")", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onExternalPageRequest(String url) {
        Toast.makeText(getActivity(),  "onExternalPageRequest(url = " + url + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume(){
        // Passes the fragment's resume on to the web view before the superclass handles it.
        mWebView.onResume();
        super.onResume();

    }

    @Override
    public void onDestroy(){
        mWebView.onDestroy();
        super.onDestroy();
    }

    /**
     * 控制是否加载数据
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String phone = ZCApplication.getPhoneNum();
            if(!TextUtils.isEmpty(phone)) {
                // Assumes at least seven characters; for an 11-digit number the kept prefix is the
                // first seven and prix is the last four digits, which is how many encryptionPhone
                // reads.
                String prix = phone.substring(7);
                String codePhone = phone.substring(0,7)+encryptionPhone(prix);
                String url = ZCApplication.getRdxwUrl();
                String mUrl = "";
                if(!TextUtils.isEmpty(url)) {
                    // Fills the phone=phone placeholder with the coded number and adds id=2; if
                    // the base URL is empty, mUrl stays the empty string and that is what gets
                    // loaded.
                    mUrl = url.replace("phone=phone", "phone=" + codePhone) + "&id=2";
                }
                mWebView.loadUrl(mUrl);
            }
        }
    }


    // Maps each digit through a fixed substitution table and swaps the two digit pairs
    static String encryptionPhone(String str) {
        String[] character_map = {"2", "4", "6", "8", "0", "9", "7", "5", "3", "1"};
        byte[] bytes = str.getBytes();
        String[] mapped = new String[bytes.length];
        for (int i=0; i<bytes.length; i++) {
            byte bv = bytes[i];
            // Subtracting 48 turns the ASCII digits '0' to '9' into table indexes 0 to 9, so the
            // input must contain digits only.
            int byv = bv - 48;
            mapped[i] = character_map[byv];
        }
        // Only the first four mapped digits are used: a suffix with digits a, b, c, d comes out as
        // map(c) map(d) map(a) map(b), so the input needs at least four digits.
        String result = mapped[2] + "" + mapped[3] +""+ mapped[0] + "" + mapped[1];
        return result;
    }


}
