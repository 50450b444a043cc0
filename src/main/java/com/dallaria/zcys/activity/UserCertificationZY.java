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

/** 执业认证: pictures of the practising certificate; commit needs the agreement ticked. */
public class UserCertificationZY extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView commitTv;
    TextView tv1;
    TextView tv2;
    TextView pictureBrife;
    GridView mGridView;
    RelativeLayout examplePiclayout;
    ImageView examplePic1;
    ImageView examplePic2;
    CheckBox mCheckbox;
    TextView agreementTv;

    private CertifyPictures pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification_zy);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_zyrz);
        commitTv.setText(R.string.mine_submit);
        pictures = new CertifyPictures(this, mGridView);
        backIv.setOnClickListener(v -> finish());
        agreementTv.setOnClickListener(v -> UserSettingActivity.web(this, ApiClient.AGREEMENT, R.string.login_agreement));
        commitTv.setOnClickListener(v -> {
            if (mCheckbox.isChecked()) {
                pictures.commit("zy");
            } else {
                MyToastUtils.ToastShow(this, getString(R.string.mine_certify_agree));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictures.onActivityResult(requestCode, resultCode, data);
    }
}
