/*
 * Form screen whose onClick closes on the back image and otherwise passes the four fields to
 * BaseInformationActivity.save with finish as the callback to run afterwards. The title is set in
 * code.
 */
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
    TextView titleTv, subminBtn;
    EditText nameEt, hospitalEt, departmentEt, technicalEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_basic_information);
        ButterKnife.bind(this);
        titleTv.setText("基本信息");
    }

    public void onClick(View v) {
        // Views are compared by identity, so any view other than backIv that routes to onClick
        // triggers a save.
        if (v == backIv) {
            finish();
        } else {
            BaseInformationActivity.save(this, this::finish, nameEt, hospitalEt, departmentEt, technicalEt);
        }
    }
}
