/*
 * Lists the marks from EVALUATE_MARK_LIST in a pull-to-refresh list and shows the sum of their
 * likes above it. The same post method serves both loading and deleting. A delete reply is also
 * parsed as a DoctorMarkResponse, and its mark list replaces the adapter, so no second request
 * follows a delete.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.DoctorMarkBean;
import com.dallaria.zcys.bean.ResponseEntity.DoctorMarkResponse;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

import butterknife.ButterKnife;

/** The tags patients gave the doctor, each with its likes (the count is their sum); delete a tag; pull down reloads. */
public class PatientEvaluateActivity extends Activity {

    ImageView backIv;
    TextView titleTv, patientEvaluateNum;
    PullToRefreshListView pullToRefreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_evaluate);
        ButterKnife.bind(this);
        titleTv.setText("患者评价");
        backIv.setOnClickListener(v -> finish());
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull down repeats the initial load; pull up does nothing.
                post(ApiClient.EVALUATE_MARK_LIST);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        post(ApiClient.EVALUATE_MARK_LIST);
    }

    /**
     * Every reply, including the first load and a delete, ends the pull-down indicator and
     * rebuilds the adapter from the reply's list.
     */
    private void post(String url, String... params) {
        DoctorRequest.post(this, url, params).as(DoctorMarkResponse.class, reply -> {
            pullToRefreshListView.onPullDownRefreshComplete();
            // Sums praiseNum over all marks, e.g. marks with 3 and 5 likes show "8个标签"; an empty
            // list shows "0个标签".
            int likes = 0;
            for (DoctorMarkBean m : reply.getMarkList()) {
                likes += m.praiseNum;
            }
            patientEvaluateNum.setText(likes + "个标签");
            pullToRefreshListView.getRefreshableView().setAdapter(new ArrayAdapter<DoctorMarkBean>(this, 0, reply.getMarkList()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Each call inflates a new row and binds it to the mark at this position.
                    View view = getLayoutInflater().inflate(R.layout.item_patient_evaluate, parent, false);
                    ViewHolder holder = new ViewHolder(view);
                    DoctorMarkBean mark = getItem(position);
                    holder.mTitle.setText(mark.name);
                    holder.mPraiseNum.setText(String.valueOf(mark.praiseNum));
                    // Delete sends the mark's id through the same handler, so its reply redraws
                    // the list and the total.
                    holder.mDelete.setOnClickListener(v -> post(ApiClient.EVALUATE_MARK_DELETE, "id", mark.id));
                    return view;
                }
            });
        });
    }

    static class ViewHolder {
        TextView mTitle, mPraiseNum;
        ImageView mDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
