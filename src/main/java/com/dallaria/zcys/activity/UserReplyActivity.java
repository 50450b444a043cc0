/*
 * Lists the doctor's quick replies as plain text rows in an ArrayAdapter created once in onCreate.
 * Every onResume reloads REPLY_LIST, so a reply added on UserAddReplyActivity appears on return.
 * The fresh list is stored on ZCApplication before the rows are rebuilt.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.ResponseEntity.ListResponse;
import com.dallaria.zcys.bean.login.Reply;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.ButterKnife;

/** The doctor's quick replies (回复管理), also handed to the chat's 常用回复; the add icon adds one. */
public class UserReplyActivity extends Activity {
    ImageView backButton;
    ImageView functionButton;
    TextView title;
    TextView functionText;
    ListView replyListView;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_reply);
        ButterKnife.bind(this);
        adapter = new ArrayAdapter<>(this, R.layout.temp_list_item);
        replyListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorRequest.post(this, ApiClient.REPLY_LIST).tell().json(json -> {
            ListResponse<Reply> r = new Gson().fromJson(json, new TypeToken<ListResponse<Reply>>() {}.getType());
            // The cached list is replaced with the server list on every fetch, before the adapter
            // is touched.
            ZCApplication.setReplyList(r.list);
            // Clearing first keeps repeated resumes from appending the same replies twice.
            adapter.clear();
            for (Reply reply : r.list) {
                adapter.add(reply.getContent());
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.user_header_function) {
            startActivity(new Intent(this, UserAddReplyActivity.class));
        } else {
            finish();
        }
    }
}
