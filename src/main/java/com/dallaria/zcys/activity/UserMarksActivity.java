package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
    TextView titleTv;
    TextView functionText;
    TextView saveBtn;
    GridView mGridView;
    GridView mCommonGridView;
    EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_marks);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_marks);
        functionText.setText(R.string.mine_done);
        backIv.setOnClickListener(v -> finish());
        functionText.setOnClickListener(v -> finish());
        saveBtn.setOnClickListener(v -> add(mEditText.getText().toString()));
        post(ApiClient.DOCTOR_MARK_LIST);
    }

    private void add(String name) {
        post(ApiClient.DOCTOR_MARK_ADD, "name", name);
    }

    private void post(String url, String... params) {
        MinePost.post(this, url, DoctorMarkResponse.class, reply -> {
            if (url.equals(ApiClient.DOCTOR_MARK_ADD)) {
                mEditText.setText("");
            }
            mGridView.setAdapter(new Marks(reply.getMarkList(), true));
            mCommonGridView.setAdapter(new Marks(reply.getCommonMarkList(), false));
        }, params);
    }

    private class Marks extends BaseAdapter {
        private final List<DoctorMarkBean> marks;
        private final boolean own;

        Marks(List<DoctorMarkBean> marks, boolean own) {
            this.marks = marks;
            this.own = own;
        }

        @Override
        public int getCount() {
            return marks.size();
        }

        @Override
        public Object getItem(int position) {
            return marks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_doctor_mark, parent, false);
            ViewHolder holder = new ViewHolder(view);
            final DoctorMarkBean mark = marks.get(position);
            holder.contextTv.setText(mark.name);
            holder.deleteIv.setVisibility(own ? View.VISIBLE : View.GONE);
            holder.deleteIv.setOnClickListener(v -> post(ApiClient.DOCTOR_MARK_DELETE, "id", mark.id));
            if (!own) {
                view.setOnClickListener(v -> add(mark.name));
            }
            return view;
        }
    }

    static class ViewHolder {
        TextView contextTv;
        ImageView deleteIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
