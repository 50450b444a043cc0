/*
 * Shows the app name with its versionName. A check tap posts the local versionCode to
 * VERSION_CHECK. The verNum in the reply decides between an up-to-date toast and an update dialog
 * built from the reply's description and version string.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.UpdateInfo;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.common.util.sys.AndroidSystemHelper;

import java.util.Map;

import butterknife.ButterKnife;

/** The app's version; check asks the server for a newer one and offers its download (a forced one closes on cancel). */
public class VersionInfoActivity extends Activity {

    ImageView backIv;
    TextView titleTv, versionNameTv, versionCheck, versionBrife;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        ButterKnife.bind(this);
        titleTv.setText("版本信息");
        versionNameTv.setText(getString(R.string.app_name) + " V" + AndroidSystemHelper.getProgramInfo(this).get("versionName"));
    }

    public void onClick(View v) {
        // Any click other than the back icon starts a version check.
        if (v == backIv) {
            finish();
            return;
        }
        Map<String, String> program = AndroidSystemHelper.getProgramInfo(this);
        DoctorRequest.post(this, ApiClient.VERSION_CHECK, "verNum", program.get("versionCode")).as(UpdateInfo.class, info -> {
            // The description is shown before the comparison, so it appears even when no update is
            // needed.
            versionBrife.setText(info.getVerDesc());
            // Both codes are compared as integers: server 13 against local 12 opens the dialog,
            // while 12 against 12 only shows the toast. A non-numeric code throws
            // NumberFormatException.
            if (Integer.parseInt(info.getVerNum()) <= Integer.parseInt(program.get("versionCode"))) {
                MyToastUtils.ToastShow(this, "已是最新版本");
                return;
            }
            AlertDialogUtil.showDialogUpdate(getLayoutInflater(), v,
                    ok -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getApkPath()))), cancel -> {
                        if (info.getIsEnforce() == 1) {
                            finish();
                        }
                    }, info.getVerDesc(), "发现新版本 V" + info.getVerStr(), "以后再说", "立即更新");
        });
    }
}
