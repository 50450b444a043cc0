/*
 * Any click other than the header's function text closes the screen. That click posts the reply
 * text and finishes in the response callback, so the screen stays open until the server answers.
 * The text is sent as typed, including when it is empty.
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

/** A new quick reply: the text, saved by the header's 保存. */
public class UserAddReplyActivity extends Activity {
    ImageView backButton;
    TextView title;
    ImageView functionButton;
    TextView functionText;
    EditText replyEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_add_reply);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_function_text) {
            DoctorRequest.post(this, ApiClient.REPLY_ADD, "content", replyEditText.getText().toString()).tell().json(json -> finish());
        } else {
            finish();
        }
    }
}
