/*
 * Drives the login screen, where onClick dispatches four buttons. requestCode posts the trimmed
 * phone, and its reply callback starts a 60 second countdown that disables the send button. login
 * posts phone and code, fills the ZCApplication session fields from the reply, then leaves for
 * Home or the profile form. The countdown timer is the only state the activity keeps, and
 * onDestroy cancels it.
 */
package com.dallaria.zcys.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.BaseInformationActivity;
import com.dallaria.zcys.activity.DoctorRequest;
import com.dallaria.zcys.activity.WebviewActivity;
import com.dallaria.zcys.bean.SysInfo;
import com.dallaria.zcys.main.HomeActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import butterknife.ButterKnife;

/**
 * Phone and SMS code login. Success stores the session through the ZCApplication setters, starts
 * the NIM login (not waited on) and opens Home, or first the basic information form when the profile
 * has no name yet; the visitor enters test mode.
 */
public class LoginActivity extends Activity implements View.OnClickListener {

    EditText phoneEditText;
    EditText codeEditText;
    ImageView loginButton;
    TextView sendCode;
    TextView agreementTv;
    TextView loginVisitor;

    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife binds against the layout set just above, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // countDown exists only once a code request's callback has run, so it may still be null.
        // Cancelling it stops onTick and onFinish from touching sendCode after the activity is
        // gone.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_code_send:
                requestCode();
                break;
            case R.id.login_dologin:
                login();
                break;
            case R.id.login_agreement_tv:
                WebviewActivity.start(this, ApiClient.AGREEMENT, getString(R.string.login_agreement));
                break;
            case R.id.login_visitor:
                // Visitor mode is any non-empty isTest. HomeActivity shows its exit-test-mode bar
                // when getIsTest() is not empty.
                ZCApplication.setIsTest("1");
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }

    private String phone() {
        return phoneEditText.getText().toString().trim();
    }

    private void requestCode() {
        // The send button is disabled only when the reply callback runs startCountDown, not when
        // the request leaves.
        DoctorRequest.form(this, ApiClient.LOGIN_SEND_CODE, "phone", phone()).tell().json(json -> startCountDown());
    }

    private void startCountDown() {
        sendCode.setEnabled(false);
        // The timer runs 60000 ms with a 1000 ms tick. onTick shows whole seconds left by integer
        // division: 59400 ms left shows 59. onFinish re-enables the button and restores its label.
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCode.setText(getString(R.string.login_code_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                sendCode.setEnabled(true);
                sendCode.setText(R.string.login_code_send);
            }
        }.start();
    }

    private void login() {
        final String phone = phone();
        // The phone is read once into a final local, so setPhoneNum stores the same value that was
        // sent, even if the field changes before the reply arrives.
        DoctorRequest.form(this, ApiClient.LOGIN, "phone", phone, "code", codeEditText.getText().toString().trim()).json(json -> {
            // The same reply text is parsed twice: fastjson's JSONObject supplies the single
            // session fields, and Gson fills SysInfo with the page addresses.
            JSONObject res = JSON.parseObject(json);
            SysInfo urls = new Gson().fromJson(json, SysInfo.class);
            ZCApplication.setAccount(res.getString("account"));
            ZCApplication.setToken(res.getString("token"));
            ZCApplication.setAppToken(res.getString("appToken"));
            ZCApplication.setPhoneNum(phone);
            ZCApplication.setRdxwUrl(urls.getRdxwUrl());
            ZCApplication.setSzydUrl(urls.getSzydUrl());
            ZCApplication.setXsdtUrl(urls.getXsdtUrl());
            ZCApplication.setHzsqUrl(urls.getHzsqUrl());
            ZCApplication.setAppDownloadUrl(urls.getAppDowloadUrl());
            ZCApplication.setWxShareDoctorUrl(urls.getWxShareDoctorUrl());
            // HomeActivity checks this flag before it loads the quick-reply list.
            ZCApplication.setLogin(true);
            // The NIM login reads account and token back from ZCApplication, so it must follow the
            // setters above.
            NIMClient.getService(AuthService.class).login(new LoginInfo(ZCApplication.getAccount(), ZCApplication.getToken()));
            // TextUtils.isEmpty also treats a missing (null) doctorName as empty, so a reply
            // without the field opens BaseInformationActivity.
            startActivity(new Intent(this, TextUtils.isEmpty(res.getString("doctorName"))
                    ? BaseInformationActivity.class : HomeActivity.class));
            // Finishing removes login from the back stack, so Back from the next screen does not
            // return here.
            finish();
        });
    }
}
