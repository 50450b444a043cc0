/*
 * Certificate upload screen. CertifyPictures is given the grid and holds the picked pictures, and
 * onActivityResult forwards every result to it so that picks reach it. The back image finishes,
 * and any other click commits the pictures under "qw".
 */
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

    ImageView backIv, photo1, photo2;
    TextView titleTv, commitTv, tip1Tv, tip2Tv, brifeTv;
    GridView mGridView;
    RelativeLayout photoLayout;

    private CertifyPictures pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification_qw);
        ButterKnife.bind(this);
        titleTv.setText("权威认证");
        commitTv.setText("提交");
        // Created after bind because it needs mGridView.
        pictures = new CertifyPictures(this, mGridView);
    }

    public void onClick(View v) {
        if (v == backIv) {
            finish();
        } else {
            pictures.commit("qw");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered, whatever its request code.
        pictures.onActivityResult(requestCode, resultCode, data);
    }
}
