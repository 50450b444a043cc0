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
    TextView title;
    TextView saveButton;
    RelativeLayout aboutUsLayout;
    RelativeLayout serviceLayout;
    RelativeLayout agreementLayout;
    RelativeLayout feedbackLayout;
    RelativeLayout versionLayout;
    TextView logoutButton;
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        ButterKnife.bind(this);
        title.setText(R.string.mine_setting);
        versionTv.setText("V" + AndroidSystemHelper.getProgramInfo(this).get("versionName"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_setting_about:
                web(this, ApiClient.ABOUT_US, R.string.mine_about);
                break;
            case R.id.user_setting_agreement:
                web(this, ApiClient.AGREEMENT, R.string.login_agreement);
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
                AlertDialogUtil.showBaseDialog(this, logoutButton, reason -> logout(), getString(R.string.mine_logout_confirm));
                break;
        }
    }

    private void logout() {
        ZCApplication.setLogin(false);
        NIMClient.getService(AuthService.class).logout();
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    static void web(Activity activity, String url, int titleId) {
        activity.startActivity(new Intent(activity, WebviewActivity.class)
                .putExtra("web_url", url).putExtra("title", activity.getString(titleId)));
    }
}
