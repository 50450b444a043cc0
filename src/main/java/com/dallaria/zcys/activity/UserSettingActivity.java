/*
 * A settings menu whose rows each open another screen through one onClick switch on view id, with
 * the version name shown beside its row. Logout asks for confirmation first. It then clears the
 * local login flag, signs out of the NIM instant-messaging SDK and restarts at LoginActivity.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.common.util.sys.AndroidSystemHelper;
import com.dallaria.zcys.login.LoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import butterknife.ButterKnife;

/** Settings: about, service, agreement, feedback, version and logout. */
public class UserSettingActivity extends Activity {

    ImageView backButton;
    TextView title, saveButton, logoutButton, versionTv;
    RelativeLayout aboutUsLayout, serviceLayout, agreementLayout, feedbackLayout, versionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        ButterKnife.bind(this);
        title.setText("设置");
        // getProgramInfo returns a map read by key, and the label is "V" followed by its
        // versionName entry.
        versionTv.setText("V" + AndroidSystemHelper.getProgramInfo(this).get("versionName"));
    }

    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_setting_about:
                WebviewActivity.start(this, ApiClient.ABOUT_US, "关于我们");
                break;
            case R.id.user_setting_agreement:
                WebviewActivity.start(this, ApiClient.AGREEMENT, getString(R.string.login_agreement));
                break;
            case R.id.user_setting_service:
                startActivity(new Intent(this, UserServiceActivity.class));
                break;
            case R.id.user_setting_feedback:
                startActivity(new Intent(this, UserFeedbackActivity.class));
                break;
            case R.id.user_setting_version:
                startActivity(new Intent(this, VersionInfoActivity.class));
                break;
            case R.id.user_setting_logout:
                AlertDialogUtil.showBaseDialog(this, logoutButton, reason -> {
                    // The local login state and the instant-messaging session both end before the
                    // login screen opens.
                    ZCApplication.setLogin(false);
                    NIMClient.getService(AuthService.class).logout();
                    // NEW_TASK together with CLEAR_TASK empties the existing task before
                    // LoginActivity starts, so pressing back there cannot return to any signed-in
                    // screen.
                    startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }, "确定退出登录？");
                break;
        }
    }
}
