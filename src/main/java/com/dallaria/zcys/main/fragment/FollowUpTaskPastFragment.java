/*
 * Shows a doctor's past follow-up tasks in an expandable list with two groups: last month as group
 * 0 and last week as group 1. onActivityCreated creates two empty lists and hands the same list
 * objects to TaskAdapter. It then wires child clicks and posts the doctor's account id to the
 * missions endpoint. A response with code "0" appends into those shared lists and notifies the
 * adapter, so the lists must be changed in place and never replaced. Tapping a row opens
 * PatientSessionActivity with that task's patient id and, when present, its stage id.
 */
package com.dallaria.zcys.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.FollowUpTaskBean;
import com.dallaria.zcys.bean.ResponseEntity.FollowUpTaskResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.main.PatientSessionActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FollowUpTaskPastFragment extends FollowUpTaskTabFragment {
    /**
     * Null until onCreateView binds it, and onActivityCreated depends on that binding having run
     * first.
     */
    @Bind(R.id.patient_elv)
    ExpandableListView elv;

    /**
     * Built from the application context in onActivityCreated and passed to the adapter for
     * inflating headers and rows.
     */
    LayoutInflater mInflater;
    private View rootView;

    /**
     * Created in onActivityCreated and notified after each successful load.
     */
    private TaskAdapter mAdapter;
    /**
     * The adapter holds these same list objects, so appending here is what makes new rows appear.
     */
    private List<FollowUpTaskBean> weekList;
    private List<FollowUpTaskBean> monthList;

    /**
     * Does nothing here; setup happens in onCreateView and onActivityCreated.
     */
    @Override
    protected void onInit() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.zcys_followup_task, container, false);
        // Binding here fills elv before onActivityCreated sets its adapter.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mInflater = LayoutInflater.from(getActivity().getApplicationContext());

        weekList = new ArrayList<>();
        monthList = new ArrayList<>();
        mAdapter = new TaskAdapter(mInflater, weekList, monthList);
        // Removing the built-in indicator leaves only the arrow drawn by getGroupView.
        elv.setGroupIndicator(null);
        elv.setAdapter(mAdapter);
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PatientSessionActivity.class);
                intent.putExtra("request_index", 1);
                // Group 0 reads monthList and group 1 reads weekList, the same order the adapter
                // uses for titles and children.
                switch (groupPosition) {
                    case 0:
                        FollowUpTaskBean monthBean = monthList.get(childPosition);
                        intent.putExtra("patient_id", monthBean.getUserId());
                        // An empty stage id is left out, so the receiving screen sees no stage_id
                        // extra instead of an empty string.
                        if (!TextUtils.isEmpty(monthBean.getStageId())) {
                            intent.putExtra("stage_id", monthBean.getStageId());
                        }
                        break;

                    case 1:
                        FollowUpTaskBean weekBean = weekList.get(childPosition);
                        intent.putExtra("patient_id", weekBean.getUserId());
                        if (!TextUtils.isEmpty(weekBean.getStageId())) {
                            intent.putExtra("stage_id", weekBean.getStageId());
                        }
                        break;

                    default:
                        break;
                }

                startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });
        // The request starts only after the adapter is attached, so the response can notify it.
        getDoctorMissions();
    }

    /*
     * 获取医生的上周和上月回访任务
     */
    private void getDoctorMissions() {
        // Sends the current account as doctorId, and the callback fills the two lists from the
        // reply.
        OkHttpUtil.post()
                .url(ApiClient.FOLLOW_DOCTORMISSIONS)
                .addParams("doctorId", ZCApplication.getAccount())
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves both lists unchanged and says so.
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request leaves both lists unchanged and shows the network error
                        // text.
                        MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        FollowUpTaskResponse res = gson.fromJson(response, FollowUpTaskResponse.class);

                        // Only code "0" counts as success, and any other code is ignored without a
                        // message or a change. Items are appended to what the lists already hold,
                        // which is nothing on the first load.
                        if ("0".equals(res.getCode())) {
                            // A missing list in the reply is skipped, so that group stays as it
                            // was.
                            if (res.getPreWeekList() != null) {
                                weekList.addAll(res.getPreWeekList());
                            }

                            if (res.getPreMonthList() != null) {
                                monthList.addAll(res.getPreMonthList());
                            }

                            // Refreshes rows and also the per-group counts shown in the headers.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Serves the two fixed groups, each with the task beans of its period as children.
     */
    class TaskAdapter extends BaseExpandableListAdapter {
        /**
         * Index 0 is the last-month title and index 1 the last-week title, so there are always two
         * groups.
         */
        private String[] group_title_arry = new String[]{"上月", "上周"};
        /**
         * Index 0 is the collapsed arrow and index 1 the expanded arrow.
         */
        int[] group_state_array = new int[]{R.drawable.icon_arrow_down_normal, R.drawable.icon_arrow_up_normal};

        /**
         * References to the fragment's own lists, not copies.
         */
        List<FollowUpTaskBean> weekList;
        List<FollowUpTaskBean> monthList;
        LayoutInflater mInflater;

        public TaskAdapter(LayoutInflater inflater, List<FollowUpTaskBean> weekList, List<FollowUpTaskBean> monthList) {
            this.weekList = weekList;
            this.monthList = monthList;
            this.mInflater = inflater;
        }

        @Override
        public int getGroupCount() {
            return group_title_arry.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            int count = 0;
            switch (groupPosition) {
                case 0:
                    count = monthList == null ? 0 : monthList.size();
                    break;

                // Every group other than 0, which in practice means group 1, counts weekList.
                default:
                    count = weekList == null ? 0 : weekList.size();
                    break;
            }
            return count;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return group_title_arry[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            FollowUpTaskBean bean = null;
            switch (groupPosition) {
                case 0:
                    bean = monthList.get(childPosition);
                    break;

                default:
                    bean = weekList.get(childPosition);
                    break;
            }
            return bean;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids restart at 0 in each group, so the same child id appears in both groups.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Inflates a fresh header on every call and does not reuse convertView.
            View groupView = mInflater.inflate(R.layout.group_layout, null);
            TextView group_title = (TextView) groupView.findViewById(R.id.group_layout_type);
            TextView group_count = (TextView) groupView.findViewById(R.id.group_layout_num);
            ImageView group_state = (ImageView) groupView.findViewById(R.id.group_layout_arrow);
            group_title.setText(group_title_arry[groupPosition]);
            // Shows the child count for the group. For example, three last-month tasks display "3"
            // beside that title.
            group_count.setText(String.valueOf(getChildrenCount(groupPosition)));
            if (isExpanded) {
                group_state.setImageResource(group_state_array[1]);
            } else {
                group_state.setImageResource(group_state_array[0]);
            }
            return groupView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets a holder stored in its tag, and a recycled row gets its holder back
            // from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.zcys_followup_task_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FollowUpTaskBean bean = null;
            // Unlike getChild, only groups 0 and 1 load a bean. Any other index leaves bean null
            // and the row keeps its previous content.
            switch (groupPosition) {
                case 0:
                    bean = monthList.get(childPosition);
                    break;

                case 1:
                    bean = weekList.get(childPosition);
                    break;

                default:
                    break;
            }

            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getImgUrl())) {
                    ImageLoader.getInstance().displayImage(bean.getImgUrl(), holder.headIv);
                } else {
                    // Cancelling first stops an earlier load for this recycled view from replacing
                    // the default avatar.
                    ImageLoader.getInstance().cancelDisplayTask(holder.headIv);
                    holder.headIv.setImageResource(R.drawable.avatar_def);
                }

                if (!TextUtils.isEmpty(bean.getUserName())) {
                    holder.tvName.setText(bean.getUserName());
                } else {
                    // Empty text is written back explicitly so a recycled row does not show the
                    // previous task's name.
                    holder.tvName.setText("");
                }

                if (!TextUtils.isEmpty(bean.getExcuStr())) {
                    holder.tvDate.setText(bean.getExcuStr());
                } else {
                    holder.tvDate.setText("");
                }

                if (!TextUtils.isEmpty(bean.getStage())) {
                    // Prefixes a fixed label to the stage, and an empty stage clears the field.
                    holder.tvState.setText("访问阶段：" + bean.getStage());
                } else {
                    holder.tvState.setText("");
                }
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for onChildClick in the fragment to fire.
            return true;
        }
    }

    /**
     * Holds one row's views. It is kept in the row's tag so they are found only once per inflated
     * row.
     */
    class ViewHolder {
        @Bind(R.id.portrait_panel)
        CircleImageView headIv;

        @Bind(R.id.tv_nickname)
        TextView tvName;

        @Bind(R.id.tv_date_time)
        TextView tvDate;

        @Bind(R.id.tv_state)
        TextView tvState;

        public ViewHolder(View view) {
            // Binding requires all four ids to exist in the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
