/*
 * Collects the four profile fields and, once the backend accepts them, opens Home and closes
 * itself. The checks and the request live in the static save, which takes the activity, a
 * follow-up and the fields as arguments.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.main.HomeActivity;

import butterknife.ButterKnife;

/** First-run form after login when the profile is incomplete: name, hospital, department, title; then Home. */
public class BaseInformationActivity extends Activity {

    EditText nameEt, hospitalEt, departmentEt, technicalEt;
    ImageView confirmIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_information);
        ButterKnife.bind(this);
        confirmIv.setOnClickListener(new BaseInformationConfirmClickListener(this));
    }

    void verifyMessage() {
        // Home starts only from save's done callback, so an empty field or a rejected reply leaves
        // the form open.
        save(this, () -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }, nameEt, hospitalEt, departmentEt, technicalEt);
    }

    /** Each field is required (its hint is shown when empty); the four go to the doctor's record. */
    static void save(Activity a, Runnable done, EditText name, EditText hospital, EditText department, EditText technical) {
        String[] keys = {"doctorName", "hospitalName", "departmentsName", "technicalTitle"};
        EditText[] fields = {name, hospital, department, technical};
        // Names and values alternate: index 0 is doctorName and 1 its text, up to 6 technicalTitle
        // and 7 its text. This is the layout DoctorRequest.post reads in pairs.
        String[] params = new String[8];
        for (int i = 0; i < 4; i++) {
            params[2 * i] = keys[i];
            params[2 * i + 1] = fields[i].getText().toString().trim();
            // The trimmed text is tested, so a field of only spaces counts as empty. The first
            // empty field stops the loop, and nothing is posted.
            if (TextUtils.isEmpty(params[2 * i + 1])) {
                MyToastUtils.ToastShow(a, fields[i].getHint().toString());
                return;
            }
        }
        DoctorRequest.post(a, ApiClient.DOCTOR_UPDATE, params).json(j -> done.run());
    }
}
