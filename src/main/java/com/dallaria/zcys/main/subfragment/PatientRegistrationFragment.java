/*
 * Shows one patient's registration records for the signed-in doctor in a paged pull-to-refresh
 * list. onCreate reads the patient id, onCreateView inflates and binds the views, and
 * onActivityCreated builds the avatar options, wires the list, then loads page one; initView needs
 * the bound views, and getRegistrationList needs the list and adapter that initView creates.
 * Pulling down resets currentPage to 1 and pulling up increments it before each request.
 * getRegistrationList posts the page, and its callback replaces or extends the shared list and
 * notifies CheckAdapter, which renders each record.
 */
package com.dallaria.zcys.main.subfragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.AppointmentCheck;
import com.dallaria.zcys.bean.ResponseEntity.AppointmentCheckResponse;
import com.dallaria.zcys.common.ui.dialog.CustomProgressDialogUtils;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.main.fragment.MainTabFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 患者挂号
 * */
public class PatientRegistrationFragment extends MainTabFragment  implements View.OnClickListener{
    @Bind(R.id.registration_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.iv_nodata)
    ImageView noDataIv;

    /**
     * Avatar display options, built in onActivityCreated before the first request and shared by
     * every row that getView draws.
     */
    private DisplayImageOptions opt;
    private String patientId;
    private CheckAdapter mAdapter;
    /**
     * The one list instance the adapter also holds; responses change it in place with clear and
     * addAll rather than replacing it, so notifyDataSetChanged shows the new rows.
     */
    private List<AppointmentCheck> list;
    /**
     * 1-based page number sent as pageNum; pull-down sets it to 1, pull-up adds 1, and the
     * callback steps it back when a later page fails or comes back empty.
     */
    private int currentPage = 1;
    private ListView mListView;
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a "patient_id" string before onCreate runs; the value is later
        // sent as userId.
        patientId = getArguments().getString("patient_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zcys_registration_fragment, container, false);
        // Binding fills mPullRefreshListView and noDataIv, which initView and the request callback
        // both use.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayImageOptions.Builder optBuilder = new DisplayImageOptions.Builder();
        // RGB_565 stores two bytes per pixel and power-of-two sampling shrinks large avatars; the
        // default avatar shows while loading, on failure and when the image URL is empty.
        optBuilder.cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .considerExifParams(true)
                .showImageForEmptyUri(R.drawable.avatar_def)
                .showImageOnLoading(R.drawable.avatar_def)
                .showImageOnFail(R.drawable.avatar_def);
        opt = optBuilder.build();
        initView();
        getRegistrationList();
    }

    private void initView() {
        mListView = mPullRefreshListView.getRefreshableView();
        mPullRefreshListView.setPullLoadEnabled(true);
        mPullRefreshListView.setScrollLoadEnabled(false);
        list = new ArrayList<AppointmentCheck>();
        // The adapter shares this list, so the callback's in-place changes are what the rows show.
        mAdapter = new CheckAdapter(list);

        mListView.setAdapter(mAdapter);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset to page 1 so the response replaces the whole list instead of appending to
                // it.
                currentPage = 1;
                getRegistrationList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Advanced before the request, and the callback undoes it if the page fails or is
                // empty. Example: at page 2, a pull-up requests page 3; an empty answer returns
                // currentPage to 2.
                currentPage++;
                getRegistrationList();
            }
        });
    }


    private void getRegistrationList() {
        // One progress dialog is shown per request, and both callbacks dismiss it first.
        CustomProgressDialogUtils.showDialog(getActivity());
        // Asks for 30 records per page: doctorId from the signed-in account, pageNum from
        // currentPage and userId from the patient id; a null patientId is sent as the text "null",
        // as String.valueOf(Object) writes it.
        OkHttpUtil.post().url(ApiClient.REGISTRATION_PATIENT_LIST)
                .addParams("doctorId", ZCApplication.getAccount())
                .addParams("pageSize", String.valueOf(30))
                .addParams("pageNum", String.valueOf(currentPage))
                .addParams("userId", String.valueOf(patientId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CustomProgressDialogUtils.dismissDialog();
                        // A failed next page is asked for again by the next pull-up.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        // Both refresh states are ended because the failed request may have come
                        // from either gesture.
                        mPullRefreshListView.onPullDownRefreshComplete();
                        mPullRefreshListView.onPullUpRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response) {
                        CustomProgressDialogUtils.dismissDialog();
                        Gson gson = new Gson();
                        // Gson maps the body into AppointmentCheckResponse; a body that is not
                        // valid JSON throws here instead of reaching onError.
                        AppointmentCheckResponse res = gson.fromJson(response, AppointmentCheckResponse.class);

                        // Any code other than "0" leaves the list and the empty image unchanged.
                        if ("0".equals(res.getCode())) {
                            // A non-empty page hides the empty image; page 1 replaces the list and
                            // ends pull-down, while later pages append and end pull-up. Example:
                            // 30 rows are shown and page 2 returns 12, giving 42 rows.
                            if (res.getList() != null && res.getList().size() > 0) {
                                noDataIv.setVisibility(View.INVISIBLE);
                                if (currentPage == 1) {
                                    list.clear();
                                    list.addAll(res.getList());
                                    mPullRefreshListView.onPullDownRefreshComplete();
                                } else {
                                    list.addAll(res.getList());
                                    mPullRefreshListView.onPullUpRefreshComplete();
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (currentPage == 1) {
                                // An empty first page shows the empty image and ends the pull-down
                                // state.
                                noDataIv.setVisibility(View.VISIBLE);
                                mPullRefreshListView.onPullDownRefreshComplete();

                            } else {
                                // no more pages: step back so the next pull-up retries this page
                                currentPage--;
                                mPullRefreshListView.onPullUpRefreshComplete();
                            }
                        } else {
                            // onError reads neither argument, so nulls are passed; the rejected
                            // response is then handled exactly like a failed request.
                            onError(null, null);
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onInit() {

    }

    /**
     * Holds one row's views, bound once when the row is inflated and kept in the row's tag, so
     * recycled rows skip the id lookups.
     */
    class ViewHolder {
        @Bind(R.id.img_head)
        CircleImageView headIv;
        @Bind(R.id.unread_number_tip)
        TextView stateTv;
        @Bind(R.id.tv_date_time)
        TextView tvTime;
        @Bind(R.id.tv_nickname)
        TextView tvName;
        @Bind(R.id.iv_isvip)
        ImageView isVip;
        @Bind(R.id.iv_isconcern)
        ImageView isConcern;
        @Bind(R.id.reservation_check_arrow)
        ImageView detailIv;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.view_divider)
        TextView tvDivider;
        @Bind(R.id.tv_message)
        TextView tvMessage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Draws rows from the list it was given, which is the fragment's own list, so its count and
     * contents follow the callback's changes once notifyDataSetChanged runs.
     */
    class CheckAdapter extends BaseAdapter {
        List<AppointmentCheck> list;

        public CheckAdapter(List<AppointmentCheck> list){
            this.list = list;
        }

        public List<AppointmentCheck> getList() {
            return list;
        }

        public void setList(List<AppointmentCheck> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, for example after setList(null).
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its holder stored as the tag; a recycled row reuses the
            // holder from its tag.
            if (convertView == null) {
                // Inflating with a null parent means the row root's layout parameters are not
                // taken from the list.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.reservation_check_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            AppointmentCheck check = list.get(position);

            ImageLoader.getInstance().displayImage(
                    check.getUserImg()
                    ,holder.headIv
                    ,opt
            );

            // Every field is set on both branches because a recycled row still shows the previous
            // record's text and visibility.
            if (!TextUtils.isEmpty(check.getUserName())) {
                holder.tvName.setText(check.getUserName());
            } else {
                holder.tvName.setText("");
            }

            // Flags are compared against 1; any other value, such as 0, hides the icon.
            if (1 == check.getIsAttentionUser()) {
                holder.isConcern.setVisibility(View.VISIBLE);
            } else {
                holder.isConcern.setVisibility(View.GONE);
            }
            if (1 == check.getIsVip()) {
                holder.isVip.setVisibility(View.VISIBLE);
            }else{
                holder.isVip.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(check.getCheckTime())) {
                holder.tvTime.setText(check.getCheckTime());
            } else {
                holder.tvTime.setText("");
            }

            // The divider shows only when there is a plan item name beside it; INVISIBLE keeps its
            // space in the row.
            if (!TextUtils.isEmpty(check.getFollowUpPlanitemName())) {
                holder.tvType.setText(check.getFollowUpPlanitemName());
                holder.tvDivider.setVisibility(View.VISIBLE);
            } else {
                holder.tvType.setText("");
                holder.tvDivider.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(check.getDiagnose())) {
                holder.tvMessage.setText(check.getDiagnose());
            } else{
                holder.tvMessage.setText("");
            }

            // These two views are hidden on every row, whatever the record holds.
            holder.stateTv.setVisibility(View.GONE);
            holder.detailIv.setVisibility(View.GONE);
            return convertView;
        }
    }
}
