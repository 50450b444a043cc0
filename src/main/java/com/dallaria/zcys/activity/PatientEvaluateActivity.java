package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.DoctorMarkBean;
import com.dallaria.zcys.bean.ResponseEntity.DoctorMarkResponse;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

import java.util.List;

import butterknife.ButterKnife;

/** The tags patients gave the doctor, each with its likes; a tag can be deleted; pull down reloads. */
public class PatientEvaluateActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView patientEvaluateNum;
    PullToRefreshListView pullToRefreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_evaluate);
        ButterKnife.bind(this);
        titleTv.setText(R.string.mine_evaluate);
        backIv.setOnClickListener(v -> finish());
        pullToRefreshListView.setPullLoadEnabled(false);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                post(ApiClient.EVALUATE_MARK_LIST);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        post(ApiClient.EVALUATE_MARK_LIST);
    }

    private void post(String url, String... params) {
        MinePost.post(this, url, DoctorMarkResponse.class, reply -> {
            pullToRefreshListView.onPullDownRefreshComplete();
            List<DoctorMarkBean> marks = reply.getMarkList();
            int likes = 0;
            for (DoctorMarkBean m : marks) {
                likes += m.praiseNum;
            }
            patientEvaluateNum.setText(getString(R.string.mine_evaluate_num, likes));
            pullToRefreshListView.getRefreshableView().setAdapter(new Marks(marks));
        }, params);
    }

    private class Marks extends BaseAdapter {
        private final List<DoctorMarkBean> marks;

        Marks(List<DoctorMarkBean> marks) {
            this.marks = marks;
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
            View view = getLayoutInflater().inflate(R.layout.item_patient_evaluate, parent, false);
            ViewHolder holder = new ViewHolder(view);
            final DoctorMarkBean mark = marks.get(position);
            holder.mTitle.setText(mark.name);
            holder.mPraiseNum.setText(String.valueOf(mark.praiseNum));
            holder.mDelete.setOnClickListener(v -> post(ApiClient.EVALUATE_MARK_DELETE, "id", mark.id));
            return view;
        }
    }

    static class ViewHolder {
        TextView mTitle;
        TextView mPraiseNum;
        ImageView mDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
