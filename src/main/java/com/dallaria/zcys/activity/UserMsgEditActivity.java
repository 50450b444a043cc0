/*
 * Shows the current value of one record field both as reference text and in the editor, then on
 * save posts the trimmed text to DOCTOR_UPDATE under the name given in the "key" extra and closes
 * on reply.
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

/** Edits one field of the doctor's record: extras "key" (the record's field), "title", "content". */
public class UserMsgEditActivity extends Activity {

    ImageView backButton, deleteButton;
    TextView title, saveButton, oldContentTv;
    EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg_edit);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        saveButton.setText("保存");
        oldContentTv.setText(getIntent().getStringExtra("content"));
        mEditText.setText(getIntent().getStringExtra("content"));
    }

    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == deleteButton) {
            // Clearing only empties the editor; oldContentTv still shows the previous value.
            mEditText.setText("");
        } else {
            // Any click that is neither back nor delete saves, and an emptied editor sends an
            // empty string for the key.
            DoctorRequest.post(this, ApiClient.DOCTOR_UPDATE, getIntent().getStringExtra("key"), mEditText.getText().toString().trim())
                    .tell().json(j -> finish());
        }
    }
}
