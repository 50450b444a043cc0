/*
 * Every request goes through post(), whose reply is a DoctorMarkResponse carrying both the
 * doctor's tags and the common tags, so after any list, add or delete both grids are rebuilt from
 * the fresh reply. Own tags show a delete icon that posts DOCTOR_MARK_DELETE with the tag's id;
 * common tags hide the icon and add themselves by name when tapped. The save button adds the typed
 * name, and both header actions close the screen.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.DoctorMarkBean;
import com.dallaria.zcys.bean.ResponseEntity.DoctorMarkResponse;

import java.util.List;

import butterknife.ButterKnife;

/** The doctor's own tags (delete icon), the common tags (tap to add) and a custom tag to add. */
public class UserMarksActivity extends Activity {

    ImageView backIv;
    TextView titleTv, functionText, saveBtn;
    GridView mGridView, mCommonGridView;
    EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_marks);
        ButterKnife.bind(this);
        titleTv.setText("我的标签");
        functionText.setText("完成");
        backIv.setOnClickListener(v -> finish());
        functionText.setOnClickListener(v -> finish());
        saveBtn.setOnClickListener(v -> post(ApiClient.DOCTOR_MARK_ADD, "name", mEditText.getText().toString()));
        post(ApiClient.DOCTOR_MARK_LIST);
    }

    private void post(String url, String... params) {
        DoctorRequest.post(this, url, params).as(DoctorMarkResponse.class, reply -> {
            // The text box is cleared only after an add, so a list or delete reply leaves any
            // typed text in place.
            if (url.equals(ApiClient.DOCTOR_MARK_ADD)) {
                mEditText.setText("");
            }
            mGridView.setAdapter(marks(reply.getMarkList(), true));
            mCommonGridView.setAdapter(marks(reply.getCommonMarkList(), false));
        });
    }

    private ArrayAdapter<DoctorMarkBean> marks(List<DoctorMarkBean> list, boolean own) {
        return new ArrayAdapter<DoctorMarkBean>(this, 0, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call and convertView is not reused, so each bind
                // also creates a fresh ViewHolder.
                View view = getLayoutInflater().inflate(R.layout.item_doctor_mark, parent, false);
                ViewHolder holder = new ViewHolder(view);
                DoctorMarkBean mark = getItem(position);
                holder.contextTv.setText(mark.name);
                if (own) {
                    // mark is captured per row, so the delete posts this row's own id.
                    holder.deleteIv.setOnClickListener(v -> post(ApiClient.DOCTOR_MARK_DELETE, "id", mark.id));
                } else {
                    holder.deleteIv.setVisibility(View.GONE);
                    view.setOnClickListener(v -> post(ApiClient.DOCTOR_MARK_ADD, "name", mark.name));
                }
                return view;
            }
        };
    }

    static class ViewHolder {
        TextView contextTv;
        ImageView deleteIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
