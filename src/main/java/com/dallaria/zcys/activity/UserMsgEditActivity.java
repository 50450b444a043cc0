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

/** Edits one field of the doctor's record: extras "key" (the record's field), "title", "content". */
public class UserMsgEditActivity extends Activity {

    ImageView backButton;
    TextView title;
    TextView saveButton;
    ImageView deleteButton;
    EditText mEditText;
    TextView oldContentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg_edit);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        saveButton.setText(R.string.mine_save);
        oldContentTv.setText(getIntent().getStringExtra("content"));
        mEditText.setText(getIntent().getStringExtra("content"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_msg_edit_delete:
                mEditText.setText("");
                break;
            case R.id.user_header_function_text:
                MinePost.post(this, ApiClient.DOCTOR_UPDATE, BaseRespone.class, reply -> {
                    MyToastUtils.ToastShow(this, reply.getMessage());
                    finish();
                }, getIntent().getStringExtra("key"), mEditText.getText().toString().trim());
                break;
        }
    }
}
