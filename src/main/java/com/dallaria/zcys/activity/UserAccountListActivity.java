/*
 * Lists the withdrawal accounts. onResume re-requests the list, so an account bound on another
 * screen shows on return. The "zfb" row is hidden first and shown only if an account of that type
 * is present. The WeChat row follows the isBindWXAccout flag. wxImgUrl from the same response is
 * kept for the bind dialog's WeChat branch.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.UserAccountBean;
import com.dallaria.zcys.bean.UserAccountListBean;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;

import butterknife.ButterKnife;

/** The bound withdrawal accounts (Alipay, WeChat); add binds another one. */
public class UserAccountListActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    LinearLayout zfbLayout;
    LinearLayout wxLayout;
    LinearLayout addLayout;
    TextView addText;
    TextView zfbAccountTv;

    private String wxImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorRequest.post(this, ApiClient.ACCOUNT_LIST).as(UserAccountListBean.class, bean -> {
            wxImgUrl = bean.getWxImgUrl();
            // Hidden first so that the row does not stay visible from an earlier resume after the
            // account is gone.
            zfbLayout.setVisibility(View.GONE);
            if (bean.getList() != null) {
                for (UserAccountBean account : bean.getList()) {
                    // If there are several "zfb" accounts, the last one's number is shown.
                    if ("zfb".equals(account.accountType)) {
                        zfbAccountTv.setText(getString(R.string.account_zfb) + "  " + account.accountNum);
                        zfbLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Only a flag equal to 1 shows the row, and null or any other value hides it.
            wxLayout.setVisibility(Integer.valueOf(1).equals(bean.getIsBindWXAccout()) ? View.VISIBLE : View.GONE);
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_bind_add:
                // The type "zfb" opens the zfb binding screen, and any other type opens the WeChat
                // one with wxImgUrl, which is still null if the list has not loaded yet.
                AlertDialogUtil.showBindAccountWindow(this, v, type -> startActivity("zfb".equals(type)
                        ? new Intent(this, UserBindZFBAccountActivity.class)
                        : new Intent(this, UserBindWXAccountActivity.class).putExtra("wxImgUrl", wxImgUrl)));
                break;
        }
    }
}
