/*
 * Reads the account type and free balance from the intent, titles the screen by type (anything
 * other than "wx" gets the zfb title) and shows the balance. Sending a code posts
 * ACCOUNT_SEND_CODE and, on reply, starts a 60-second countdown on the send button. Confirming
 * posts the type, the trimmed amount and the trimmed code to ACCOUNT_WITHDRAW and closes on reply.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/** Withdraws from the free balance to the account "type" ("zfb"/"wx") after an SMS code. */
public class UserGetFreebalanceActiivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView freeBalanceTv;
    TextView getAllTv;
    EditText getBalanceEt;
    EditText verifyCodeEt;
    TextView sendCode;
    TextView confirmTv;

    private String type;
    private String freeBalance;
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_getbalance);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        freeBalance = getIntent().getStringExtra("freeBalance");
        titleTv.setText("wx".equals(type) ? R.string.account_getcash_wx : R.string.account_getcash_zfb);
        freeBalanceTv.setText(getString(R.string.account_getbalance_free, freeBalance));
    }

    @Override
    protected void onDestroy() {
        // countDown exists only after a code has been sent; cancelling it stops ticks that would
        // otherwise update the button after the screen is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_getbalance_all:
                // The amount field gets the balance text exactly as it came in the intent.
                getBalanceEt.setText(freeBalance);
                break;
            case R.id.usr_getbalance_code_send:
                DoctorRequest.post(this, ApiClient.ACCOUNT_SEND_CODE).tell().json(json -> startCountDown());
                break;
            case R.id.usr_getbalance_confirm:
                DoctorRequest.post(this, ApiClient.ACCOUNT_WITHDRAW, "type", type, "amount", getBalanceEt.getText().toString().trim(),
                        "code", verifyCodeEt.getText().toString().trim()).tell().json(json -> finish());
                break;
        }
    }

    private void startCountDown() {
        // The button stays disabled until onFinish, so no second code can be requested during the
        // wait.
        sendCode.setEnabled(false);
        sendCode.setText(getString(R.string.account_code_wait, 60));
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59,400 ms left shows 59.
                sendCode.setText(getString(R.string.account_code_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                sendCode.setEnabled(true);
                sendCode.setText(R.string.account_code_send);
            }
        }.start();
    }
}
