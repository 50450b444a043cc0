/*
 * Shows a doctor's current follow-up tasks in a two-group expandable list, this week first and
 * today second, and opens PatientSessionActivity for a tapped task. onCreateView inflates the
 * layout and binds elv. onActivityCreated then creates two empty lists, passes the same list
 * objects to TaskAdapter, installs the click handler and sends the request. When the reply has
 * code "0", its current-week and current-day lists are appended into those shared lists, so the
 * list shows nothing until then.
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

public class FollowUpTaskNowFragment extends FollowUpTaskTabFragment {

	private View rootView;
	@Bind(R.id.patient_elv)
	ExpandableListView elv;
	LayoutInflater mInflater;
	private TaskAdapter mAdapter;
	private List<FollowUpTaskBean> curDayList, curWeekList; // 本周，今天的随访任务列表


	@Override
	protected void onInit() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to
		// container.
		rootView = inflater.inflate(R.layout.zcys_followup_task, container, false);
		ButterKnife.bind(this, rootView);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mInflater = LayoutInflater.from(getActivity().getApplicationContext());
		curWeekList = new ArrayList<>();
		curDayList = new ArrayList<>();
		// Argument order sets the groups: curWeekList becomes group 0 and curDayList group 1,
		// though the field declaration lists them the other way round. The adapter keeps these
		// objects, so the later addAll calls show up in it directly.
		mAdapter = new TaskAdapter(mInflater, curWeekList, curDayList);
		elv.setGroupIndicator(null);
		elv.setAdapter(mAdapter);
		elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), PatientSessionActivity.class);
				intent.putExtra("request_index", 1);
				FollowUpTaskBean bean = null;
				// Group 0 is this week and 1 is today, matching the adapter. patient_id is put for
				// both, while stage_id is put only when non-empty, so a stageless task sends no
				// stage_id extra.
				switch (groupPosition) {
					case 0: {
						bean = curWeekList.get(childPosition);
						intent.putExtra("patient_id", bean.getUserId());
						if (!TextUtils.isEmpty(bean.getStageId())) {
							intent.putExtra("stage_id", bean.getStageId());
						}
					}
					break;
					case 1: {
						bean = curDayList.get(childPosition);
						intent.putExtra("patient_id", bean.getUserId());
						if (!TextUtils.isEmpty(bean.getStageId())) {
							intent.putExtra("stage_id", bean.getStageId());
						}
					}
					break;
					// Any other group starts the activity with request_index as its only extra.
					default:
						break;
				}
				startActivity(intent);

				return true;
			}
		});
		getDoctorMissions();
	}

	/**
	 * Sends the ZCApplication account as doctorId to the follow-up missions endpoint; failure
	 * shows a network-error toast, success parses the body into FollowUpTaskResponse.
	 */
	private void getDoctorMissions() {
		OkHttpUtil.post()
				.url(ApiClient.FOLLOW_DOCTORMISSIONS)
				.addParams("doctorId",ZCApplication.getAccount())
				.build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e) {
						MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
					}

					@Override
					public void onResponse(String response) {
						Gson gson = new Gson();
						FollowUpTaskResponse res = gson.fromJson(response, FollowUpTaskResponse.class);
						// Replies with any code other than "0" change nothing and show no message.
						// Each non-null list is appended; for example, 4 week items and a null day
						// list give counts 4 and 0.
						if ("0".equals(res.getCode())) {
							if (res.getCurWeekList() != null) {
								curWeekList.addAll(res.getCurWeekList());
							}
							if (res.getCurDayList() != null) {
								curDayList.addAll(res.getCurDayList());
							}
							mAdapter.notifyDataSetChanged();
						}
					}
				});
	}

	/**
	 * Holds one task row's four widgets, filled once from the row view in the constructor so
	 * recycled rows need no new lookups.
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
			ButterKnife.bind(this, view);
		}
	}

	class TaskAdapter extends BaseExpandableListAdapter {

		private String[] group_title_arry = {"本周", "今天"};
		/**
		 * Arrow images by state: index 0 (down) for a collapsed group, 1 (up) for an expanded one.
		 */
		int group_state_array[] = {R.drawable.icon_arrow_down_normal, R.drawable.icon_arrow_up_normal};
		List<FollowUpTaskBean> weekList, dayList;
		LayoutInflater mInflater;

		public TaskAdapter(LayoutInflater inflater, List<FollowUpTaskBean> weekList, List<FollowUpTaskBean> dayList) {
			this.weekList = weekList;
			this.dayList = dayList;
			mInflater = inflater;
		}

		@Override
		public int getGroupCount() {
			return group_title_arry.length;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			int count = 0;
			if (groupPosition == 0) {
				count = weekList != null ? weekList.size() : 0;
			} else {
				count = dayList != null ? dayList.size() : 0;
			}
			return count;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return group_title_arry[groupPosition];
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return groupPosition == 0 ? weekList.get(childPosition) : dayList.get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

			// Each call inflates a fresh header and sets its title, the group's current child
			// count and the arrow. For example, a collapsed group holding 2 tasks shows 2 and the
			// down arrow.
			View view = mInflater.inflate(R.layout.group_layout, null);
			TextView group_title = (TextView) view.findViewById(R.id.group_layout_type);
			TextView group_count = (TextView) view.findViewById(R.id.group_layout_num);
			ImageView group_state = (ImageView) view.findViewById(R.id.group_layout_arrow);

			group_title.setText(group_title_arry[groupPosition]);
			group_count.setText(String.valueOf(this.getChildrenCount(groupPosition)));
			if (isExpanded) {
				group_state.setImageResource(group_state_array[1]);
			} else {
				group_state.setImageResource(group_state_array[0]);
			}
			return view;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A newly inflated row stores its ViewHolder as the tag; a reused convertView gives
			// that holder back without searching its views again.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.zcys_followup_task_item, null);

				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			FollowUpTaskBean bean = null;
			// Group 0 reads weekList, 1 reads dayList; any other group leaves bean null and the
			// row is returned as it was.
			switch (groupPosition) {
				case 0: {
					bean = weekList.get(childPosition);
				}
				break;
				case 1: {
					bean = dayList.get(childPosition);
				}
				break;
				default:
					break;
			}
			// Empty fields show blank (the picture avatar_def): a recycled row keeps nothing old.
			if (bean != null) {
				// displayImage loads the URL into the avatar asynchronously. With no URL,
				// cancelDisplayTask first stops a load still pending on this recycled view so it
				// cannot later overwrite the default picture.
				if (!TextUtils.isEmpty(bean.getImgUrl())) {
					ImageLoader.getInstance().displayImage(bean.getImgUrl(), holder.headIv);
				} else {
					ImageLoader.getInstance().cancelDisplayTask(holder.headIv);
					holder.headIv.setImageResource(R.drawable.avatar_def);
				}
				if (!TextUtils.isEmpty(bean.getUserName())) {
					holder.tvName.setText(bean.getUserName());
				} else {
					holder.tvName.setText("");
				}
				if (!TextUtils.isEmpty(bean.getExcuStr())) {
					holder.tvDate.setText(bean.getExcuStr());
				} else {
					holder.tvDate.setText("");
				}
				if (!TextUtils.isEmpty(bean.getStage())) {
					holder.tvState.setText("访问阶段：" + bean.getStage());
				} else {
					holder.tvState.setText("");
				}
			}
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

	}


}
