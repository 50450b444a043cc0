/*
 * Sets up the practising-certificate screen around a CertifyPictures helper built on the grid. The
 * activity gives the helper the grid, forwards every activity result to it, and calls its commit
 * with the tag "zy" only when the agreement box is checked; otherwise a toast asks the doctor to
 * accept the agreement first. The back icon closes the screen, and the agreement text opens
 * ApiClient.AGREEMENT in a web page titled with that text.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.MyToastUtils;

import butterknife.ButterKnife;

/** 执业认证: pictures of the practising certificate; commit needs the agreement ticked. The binder wires nothing. */
public class UserCertificationZY extends Activity {

    ImageView backIv, examplePic1, examplePic2;
    TextView titleTv, commitTv, tv1, tv2, pictureBrife, agreementTv;
    GridView mGridView;
    RelativeLayout examplePiclayout;
    CheckBox mCheckbox;

    private CertifyPictures pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification_zy);
        ButterKnife.bind(this);
        titleTv.setText("执业认证");
        commitTv.setText("提交");
        // The helper is built before any listener is attached, so the commit handler and
        // onActivityResult, which both run after onCreate, find pictures already set.
        pictures = new CertifyPictures(this, mGridView);
        backIv.setOnClickListener(v -> finish());
        agreementTv.setOnClickListener(v -> WebviewActivity.start(this, ApiClient.AGREEMENT, agreementTv.getText().toString()));
        commitTv.setOnClickListener(v -> {
            if (mCheckbox.isChecked()) {
                pictures.commit("zy");
            } else {
                MyToastUtils.ToastShow(this, "请先阅读并同意认证协议");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper whatever its request code, so the helper alone decides
        // which results belong to it.
        pictures.onActivityResult(requestCode, resultCode, data);
    }
}
