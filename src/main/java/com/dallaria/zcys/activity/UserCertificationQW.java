package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/** 权威认证: pictures of the authority's certificates, committed for review. */
public class UserCertificationQW extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView commitTv;
    TextView tip1Tv;
    TextView tip2Tv;
    TextView brifeTv;
    GridView mGridView;
    RelativeLayout photoLayout;
    ImageView photo1;
    ImageView photo2;

    private CertifyPictures pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification_qw);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_qwrz);
        commitTv.setText(R.string.mine_submit);
        pictures = new CertifyPictures(this, mGridView);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_back) {
            finish();
        } else {
            pictures.commit("qw");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictures.onActivityResult(requestCode, resultCode, data);
    }
}
