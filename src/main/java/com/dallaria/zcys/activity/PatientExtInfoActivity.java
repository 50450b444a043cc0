/*
 * Shows a patient's ID number, birthday, profession, address, phone and relationship as plain
 * text. The data arrives as JSON in the "info" extra, which PatientInfoActivity writes with
 * Gson.toJson. It is read back with Gson into the same bean type, so the screen needs no request
 * of its own.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.PatientDetailInfoBean;
import com.google.gson.Gson;

import butterknife.ButterKnife;

/** A patient's personal details ("info": the PatientDetailInfoBean PatientInfoActivity loaded), read only. */
public class PatientExtInfoActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView idnumTv;
    TextView birthdayTv;
    TextView professionTv;
    TextView addressTv;
    TextView phoneTv;
    TextView relationshipTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_ext_info_activity);
        ButterKnife.bind(this);
        backIv.setOnClickListener(new PatientExtInfoBackClickListener(this));
        // The values are the bean as it stood when the detail button was tapped; later edits
        // elsewhere are not seen here.
        PatientDetailInfoBean info = new Gson().fromJson(getIntent().getStringExtra("info"), PatientDetailInfoBean.class);
        idnumTv.setText(info.idNum);
        birthdayTv.setText(info.birthday);
        professionTv.setText(info.profession);
        addressTv.setText(info.address);
        phoneTv.setText(info.phone);
        relationshipTv.setText(info.relationship);
    }
}
