package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.main.HomeActivity;

import butterknife.ButterKnife;

/** First-run form after login when the profile is incomplete: name, hospital, department, title; then Home. */
public class BaseInformationActivity extends Activity {

    EditText nameEt;
    EditText hospitalEt;
    EditText departmentEt;
    EditText technicalEt;
    ImageView confirmIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_information);
        ButterKnife.bind(this);
        confirmIv.setOnClickListener(new BaseInformationActivity$1(this));
    }

    void verifyMessage() {
        save(this, () -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }, nameEt, hospitalEt, departmentEt, technicalEt);
    }

    /** Each field is required (its hint is shown when empty); all four go to the doctor's record. */
    static void save(Activity activity, Runnable done, EditText name, EditText hospital, EditText department, EditText technical) {
        for (EditText field : new EditText[]{name, hospital, department, technical}) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                MyToastUtils.ToastShow(activity, field.getHint().toString());
                return;
            }
        }
        MinePost.post(activity, ApiClient.DOCTOR_UPDATE, BaseRespone.class, reply -> done.run(),
                "doctorName", name.getText().toString().trim(), "hospitalName", hospital.getText().toString().trim(),
                "departmentsName", department.getText().toString().trim(), "technicalTitle", technical.getText().toString().trim());
    }
}
