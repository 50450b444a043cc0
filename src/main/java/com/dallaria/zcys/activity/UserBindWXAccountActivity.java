/*
 * Shows the image at the "wxImgUrl" extra, loaded by ImageLoader, for binding WeChat. The
 * long-press listener leaves the press unconsumed. onClick finishes only for the header back id
 * and ignores any other id.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import butterknife.ButterKnife;

/** Shows the QR code ("wxImgUrl") that WeChat scans to bind the doctor's WeChat account. */
public class UserBindWXAccountActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    ImageView qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bind_wx);
        ButterKnife.bind(this);
        qrcode.setOnLongClickListener(new UserBindWXQrcodeLongClickListener(this));
        // The URL comes from UserAccountListActivity, which takes it from its account-list
        // response.
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("wxImgUrl"), qrcode);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_back) {
            finish();
        }
    }
}
