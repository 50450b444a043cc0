/*
 * Takes every value from the launching intent. The title fills both the header and patientTitleTv,
 * and the content fills both patientContentTv and the editor. Only a save tap talks to the server,
 * posting PATIENT_UPDATECASE with the patient id, the key and the editor's text. The caller learns
 * of a save only through RESULT_OK.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.MyToastUtils;

import butterknife.ButterKnife;

/**
 * Edits one text field ("key", shown as "title", now "content") of patient "patient_id"'s case;
 * save stores it and returns RESULT_OK, delete clears the text. Date fields are picked on
 * PatientInfoActivity, so the time layout stays hidden.
 */
public class UserUpdatePatientCourseActivity extends Activity {

    ImageView backButton;
    TextView title;
    TextView saveButton;
    ImageView deleteButton;
    EditText mEditText;
    LinearLayout normalLayout;
    LinearLayout timeLayout;
    TextView timeTv;
    TextView patientTitleTv;
    TextView patientContentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_update_patient_course);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        patientTitleTv.setText(getIntent().getStringExtra("title"));
        patientContentTv.setText(getIntent().getStringExtra("content"));
        mEditText.setText(getIntent().getStringExtra("content"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_msg_edit_delete:
                // Only the editor is cleared. patientContentTv keeps the old text, and nothing is
                // sent until save, which then posts an empty value.
                mEditText.setText("");
                break;
            case R.id.user_header_function_text:
                DoctorRequest.post(this, ApiClient.PATIENT_UPDATECASE, "userId", getIntent().getStringExtra("patient_id"),
                        "key", getIntent().getStringExtra("key"), "value", mEditText.getText().toString()).json(json -> {
                    MyToastUtils.ToastShow(this, getString(R.string.ps_saved));
                    // RESULT_OK is set only in the success callback, so leaving by back returns
                    // Android's default RESULT_CANCELED.
                    setResult(RESULT_OK);
                    finish();
                });
                break;
        }
    }
}
