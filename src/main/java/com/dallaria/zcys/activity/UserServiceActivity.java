/*
 * Routes each contact row to a channel through one onClick switch on view id. The back icon closes
 * the screen, the chat row opens the online-service page in WebviewActivity, and the phone row
 * asks for confirmation before dialing.
 */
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
    TextView titleTv, wechatCopy, qqCopy, phoneNumTv, wechatTv, qqTv;
    RelativeLayout onlineServiceLayout, phoneServiceLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service);
        ButterKnife.bind(this);
        titleTv.setText("联系客服");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_contact_service_chat:
                WebviewActivity.start(this, ApiClient.SERVICE_ONLINE, "在线客服");
                break;
            case R.id.user_contact_service_phone:
                // The number is read from phoneNumTv only when the dialog is confirmed.
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                AlertDialogUtil.showDialogInThread(getLayoutInflater(), v, reason -> startActivity(
                        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumTv.getText()))), null);
                break;
            default:
                // Every id not handled above lands here: the QQ copy view copies the QQ text, and
                // any other view copies the WeChat text.
                ClipboardUtil.clipboardCopyText(this, (v == qqCopy ? qqTv : wechatTv).getText());
                MyToastUtils.ToastShow(this, "已复制到剪贴板");
        }
    }
}
