/*
 * Shows the doctor's patients of one kind in an expandable list, one header per group the server
 * returns and one row per patient in that group. Each concrete tab supplies the type string sent
 * with the PATIENT_GROUPLIST request and the holder object for its rows. onCreateView binds the
 * views and wires the adapter and the child-click handler, and onResume reloads the groups. The
 * groups list is the data both the adapter and the click handler read: group and child positions
 * index into it and into each group's userList. Tapping a patient opens PatientSessionActivity
 * with that patient's userId.
 */
package com.dallaria.zcys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.DoctorRequest;
import com.dallaria.zcys.bean.PatientGroupBean;
import com.dallaria.zcys.bean.PatientInfo;
import com.dallaria.zcys.bean.ResponseEntity.PatientGroupResponse;
import com.dallaria.zcys.common.fragment.TFragment;
import com.dallaria.zcys.main.PatientSessionActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** One tab of the patient list: the doctor's patients of a kind (PATIENT_GROUPLIST type) by group. */
abstract class PatientGroupFragment extends TFragment {

    /**
     * Must be set by the ButterKnife.bind call in onCreateView, because setAdapter uses it on the
     * very next line.
     */
    ExpandableListView elv;

    /**
     * Replaced wholesale on each reload, so adapter and click positions always refer to the latest
     * response.
     */
    private final List<PatientGroupBean> groups = new ArrayList<>();
    private final GroupAdapter adapter = new GroupAdapter();
    /**
     * Avatar options: kept in the memory cache, with the default avatar shown for an empty URI,
     * while loading and on failure.
     */
    private final DisplayImageOptions opt = new DisplayImageOptions.Builder().cacheInMemory(true)
            .showImageForEmptyUri(R.drawable.avatar_def).showImageOnLoading(R.drawable.avatar_def)
            .showImageOnFail(R.drawable.avatar_def).build();

    /** 1 住院, 2 出院, 3 未分组. */
    abstract String type();

    /** This fragment's ViewHolder, bound by its binder. */
    abstract Row row();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.patient_group_fragment, container, false);
        // Has to run before elv is touched on the following lines.
        ButterKnife.bind(this, root);
        elv.setAdapter(adapter);
        // group and child are positions into groups and its userList; returning true marks the
        // click as handled.
        elv.setOnChildClickListener((parent, v, group, child, id) -> {
            Intent intent = new Intent(getActivity(), PatientSessionActivity.class);
            intent.putExtra("patient_id", groups.get(group).userList.get(child).userId);
            startActivity(intent);
            return true;
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads each time the tab comes back; the tab's type()
        // goes out as the "type" parameter, for example "1" from PatientHospitalization.
        DoctorRequest.post(getActivity(), ApiClient.PATIENT_GROUPLIST, "type", type()).quiet().as(PatientGroupResponse.class, res -> {
            // Clearing before addAll replaces the previous groups instead of appending to them,
            // and the adapter is notified only after the list holds the new data.
            groups.clear();
            groups.addAll(res.list);
            adapter.notifyDataSetChanged();
        });
    }

    /** The views of a patient row; each fragment's ViewHolder binder fills them. */
    static class Row {
        ImageView headIv;
        TextView stateTv;
        TextView tvName;
        ImageView isVip;
        ImageView isConcern;
        ImageView ivStatus;
        TextView tvType;
        View tvDivider;
        TextView tvMessage;
    }

    /**
     * Reads groups directly with no copy of its own, so the counts and items it reports change as
     * soon as groups does.
     */
    private class GroupAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int group) {
            return groups.get(group).userList.size();
        }

        @Override
        public Object getGroup(int group) {
            return groups.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return groups.get(group).userList.get(child);
        }

        @Override
        public long getGroupId(int group) {
            // Ids are plain positions, which change when a reload reorders groups; hasStableIds
            // therefore returns false.
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
            // A recycled header view is reused as it is; a new one is inflated only when there is
            // none.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.group_layout, parent, false);
            }
            // The header shows the group name, the count from getUserNums, and an up arrow when
            // the group is expanded or a down arrow when it is not.
            PatientGroupBean bean = groups.get(group);
            ((TextView) view.findViewById(R.id.group_layout_type)).setText(bean.getGroupName());
            ((TextView) view.findViewById(R.id.group_layout_num)).setText(String.valueOf(bean.getUserNums()));
            ((ImageView) view.findViewById(R.id.group_layout_arrow))
                    .setImageResource(expanded ? R.drawable.icon_arrow_up_normal : R.drawable.icon_arrow_down_normal);
            return view;
        }

        @Override
        public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.patient_list_item, parent, false);
                // The subclass's row() supplies the holder, which is stored as the tag and filled
                // by ButterKnife once per inflated view, so recycled views skip both steps.
                view.setTag(row());
                ButterKnife.bind(view.getTag(), view);
            }
            Row row = (Row) view.getTag();
            PatientInfo p = groups.get(group).userList.get(child);
            ImageLoader.getInstance().displayImage(p.userImg, row.headIv, opt);
            row.tvName.setText(p.userName);
            // Only the value 1 shows the badge; any other value hides it, so a recycled row never
            // keeps the previous patient's badge.
            row.isVip.setVisibility(p.isVip == 1 ? View.VISIBLE : View.GONE);
            row.isConcern.setVisibility(p.isAttentionUser == 1 ? View.VISIBLE : View.GONE);
            row.tvType.setText(p.diagnose);
            row.tvMessage.setText(p.phone);
            // Both status views are hidden on every bind, whatever the patient's data.
            row.stateTv.setVisibility(View.GONE);
            row.ivStatus.setVisibility(View.GONE);
            return view;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }
    }
}
