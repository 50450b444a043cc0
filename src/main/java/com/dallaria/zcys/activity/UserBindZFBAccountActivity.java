/*
 * Posts the trimmed account text to the bind endpoint when confirm is clicked and finishes in the
 * response callback, while back finishes directly. UserAccountListActivity reloads in onResume, so
 * the new account appears there on return.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/** Binds an Alipay account for withdrawals. */
public class UserBindZFBAccountActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    EditText accountEt;
    TextView confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bind_zfb);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.zcys_account_add_confirm:
                // trim removes only the surrounding spaces, so blank input is sent as an empty
                // string.
                DoctorRequest.post(this, ApiClient.ACCOUNT_BIND_ZFB, "account", accountEt.getText().toString().trim())
                        .tell().json(json -> finish());
                break;
        }
    }
}
