/*
 * Shows a feedback form where the back icon closes the screen and any other click routed to
 * onClick posts the typed text to FEEDBACK_ADD, closing the screen once the reply arrives.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/** Sends the doctor's feedback text. */
public class UserFeedbackActivity extends Activity {

    ImageView backIv;
    TextView titleTv, saveTv;
    EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        ButterKnife.bind(this);
        titleTv.setText("意见反馈");
        saveTv.setText("提交");
    }

    public void onClick(View v) {
        if (v == backIv) {
            finish();
        } else {
            // Content is sent untrimmed and may be empty, since nothing is checked before the
            // post.
            DoctorRequest.post(this, ApiClient.FEEDBACK_ADD, "content", contentEt.getText().toString())
                    .tell().json(j -> finish());
        }
    }
}
