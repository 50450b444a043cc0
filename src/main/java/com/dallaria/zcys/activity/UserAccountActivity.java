/*
 * Shows the doctor's balances and branches to the money screens. onResume re-fetches the account
 * info each time the screen is shown, so the figures update after returning from a withdrawal or
 * binding screen. The JSON is parsed with fastjson and each value is placed into its format
 * string. freeBalance is kept from the latest response and passed to the withdrawal screen
 * together with the type chosen in the get-cash dialog.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;

import butterknife.ButterKnife;

/** The doctor's balances; get cash, the withdrawal accounts and the bills start from here. */
public class UserAccountActivity extends Activity {

    ImageView mBack;
    TextView title;
    TextView functionText;
    TextView mFreeMoney;
    TextView mHistoryMoney;
    TextView mGettedMoney;
    TextView mMoney;
    TextView mGetCash;
    TextView bindAccount;
    RelativeLayout tipLayout;

    /**
     * This stays "0" until the first response arrives, so a get-cash tap before then passes "0". A
     * response without the key stores null, because fastjson's getString returns null for a
     * missing key.
     */
    private String freeBalance = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorRequest.post(this, ApiClient.ACCOUNT_INFO).json(json -> {
            JSONObject res = JSON.parseObject(json);
            freeBalance = res.getString("freeBalance");
            mMoney.setText(getString(R.string.account_balance, res.getString("balance")));
            mFreeMoney.setText(getString(R.string.account_canget, freeBalance));
            mHistoryMoney.setText(getString(R.string.account_income, res.getString("income")));
            mGettedMoney.setText(getString(R.string.account_got, res.getString("got")));
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_header_function_text:
                startActivity(new Intent(this, UserBillListActivity.class));
                break;
            case R.id.user_account_getcash:
                // The dialog reports the chosen withdrawal type, which is forwarded as the "type"
                // extra along with the last known free balance.
                AlertDialogUtil.showGetcashDialog(this, v, type -> startActivity(
                        new Intent(this, UserGetFreebalanceActiivity.class).putExtra("type", type)
                                .putExtra("freeBalance", freeBalance)));
                break;
            case R.id.user_account_bind:
                startActivity(new Intent(this, UserAccountListActivity.class));
                break;
            case R.id.user_account_tips:
                // This only hides the tip view for this screen instance, and nothing is saved.
                tipLayout.setVisibility(View.GONE);
                break;
        }
    }
}
