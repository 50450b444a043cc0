package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.common.ui.MyToastUtils;

import butterknife.ButterKnife;

/** Sends the doctor's feedback text. */
public class UserFeedbackActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView saveTv;
    EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_feedback);
        saveTv.setText(R.string.mine_submit);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_back) {
            finish();
        } else {
            MinePost.post(this, ApiClient.FEEDBACK_ADD, BaseRespone.class, reply -> {
                MyToastUtils.ToastShow(this, reply.getMessage());
                finish();
            }, "content", contentEt.getText().toString());
        }
    }
}
