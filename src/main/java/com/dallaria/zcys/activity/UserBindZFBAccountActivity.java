package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;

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
                OkHttpUtil.post().url(ApiClient.ACCOUNT_BIND_ZFB).addParams("doctorId", ZCApplication.getAccount())
                        .addParams("account", accountEt.getText().toString().trim()).build()
                        .execute(new AccountCallback(this) {
                            @Override
                            public void ok(String json, JSONObject res) {
                                MyToastUtils.ToastShow(UserBindZFBAccountActivity.this, res.getString("message"));
                                finish();
                            }
                        });
                break;
        }
    }
}
