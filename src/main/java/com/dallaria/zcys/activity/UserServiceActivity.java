package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.common.util.sys.ClipboardUtil;

import butterknife.ButterKnife;

/** Contact the service: online page, phone (after a confirm dialog), WeChat and QQ copied. */
public class UserServiceActivity extends Activity {

    ImageView backButton;
    TextView titleTv;
    RelativeLayout onlineServiceLayout;
    RelativeLayout phoneServiceLayout;
    TextView wechatCopy;
    TextView qqCopy;
    TextView phoneNumTv;
    TextView wechatTv;
    TextView qqTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_service);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_contact_service_chat:
                UserSettingActivity.web(this, ApiClient.SERVICE_ONLINE, R.string.mine_service_online);
                break;
            case R.id.user_contact_service_phone:
                AlertDialogUtil.showDialogInThread(getLayoutInflater(), phoneServiceLayout, reason -> startActivity(
                        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumTv.getText()))), null);
                break;
            case R.id.user_contact_service_wechat_detail:
                copy(wechatTv);
                break;
            case R.id.user_contact_service_qq_detail:
                copy(qqTv);
                break;
        }
    }

    private void copy(TextView account) {
        ClipboardUtil.clipboardCopyText(this, account.getText());
        MyToastUtils.ToastShow(this, getString(R.string.mine_copied));
    }
}
