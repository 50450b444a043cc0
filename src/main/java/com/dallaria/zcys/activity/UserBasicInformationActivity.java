package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/** The basic-information form with a back button: name, hospital, department, title saved, then closed. */
public class UserBasicInformationActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    EditText nameEt;
    EditText hospitalEt;
    EditText departmentEt;
    EditText technicalEt;
    TextView subminBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_basic_information);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_basic_information);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_back) {
            finish();
        } else {
            BaseInformationActivity.save(this, this::finish, nameEt, hospitalEt, departmentEt, technicalEt);
        }
    }
}
