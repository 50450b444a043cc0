/*
 * Shows one patient's current case and their course history in a single ListView, with the case
 * summary in a header view above the history rows. onCreate reads the patient id from the
 * arguments, and onCreateView inflates the root and the header and binds the header's fields.
 * onActivityCreated attaches the header and adapter and fires two independent POST requests: one
 * fills the case header, and the other replaces courseList and refreshes CourseAdapter.
 * itemShowPic fills each row's picture strip, and tapping a thumbnail opens an image pager. The
 * add button starts an entry screen, and when its result reaches onActivityResult the history is
 * fetched again.
 */
package com.dallaria.zcys.main.subfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.PatientCourseAddActivity;
import com.dallaria.zcys.activity.ViewPagerPicActivity;
import com.dallaria.zcys.bean.PatientCase;
import com.dallaria.zcys.bean.PatientCourse;
import com.dallaria.zcys.bean.ResponseEntity.PatientCaseResponse;
import com.dallaria.zcys.bean.ResponseEntity.PatientCourseResponse;
import com.dallaria.zcys.bean.UploadPicture;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.imageview.RoundCornersImageView;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.main.fragment.MainTabFragment;
import com.dallaria.zcys.session.constant.RequestCode;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

public class PatientCourseFragment extends MainTabFragment implements View.OnClickListener {

    View rootView;
    /**
     * Header layout that holds the case summary and the add button; the annotated fields below are
     * bound against this view, not rootView.
     */
    View headerView;
    RelativeLayout addCourse;

    ListView mListView;

    @Bind(R.id.patient_diagnosis_result)
    TextView diagnosisResult;
    @Bind(R.id.patient_diagnosis_date)
    TextView diagnosisDate;
    @Bind(R.id.patient_diagnosis_date_leave)
    TextView diagnosisLeave;
    @Bind(R.id.patient_diagnosis_complain)
    TextView diagnosisComplaint;
    @Bind(R.id.patient_diagnosis_inspect)
    TextView diagnosisInspect;
    @Bind(R.id.patient_diagnosis_treatment)
    TextView diagnosisTreatment;

    @Bind(R.id.patient_diagnosis_present_illness)
    TextView diagnosisPresentIllness;
    @Bind(R.id.patient_diagnosis_history_illness)
    TextView diagnosisHistoryIllness;
    @Bind(R.id.patient_diagnosis_person)
    TextView diagnosisPerson;
    @Bind(R.id.patient_diagnosis_show)
    ImageView diagnosisShow;
    @Bind(R.id.patient_diagnosis_detail)
    LinearLayout diagnosisDetail;

    /**
     * Set only when getUserCase gets a success response with a non-null info, and read right after
     * by setUserCaseInfo.
     */
    private PatientCase patientCase;
    /**
     * Sent as userId in both requests and passed on to the add screen.
     */
    private String patientId;
    private CourseAdapter mAdapter;
    /**
     * Built once in onActivityCreated and shared by every thumbnail that itemShowPic loads.
     */
    private DisplayImageOptions opt;
    /**
     * Backing list for CourseAdapter, replaced as a whole by each history response; getCount
     * treats it as empty until the first response arrives.
     */
    private List<PatientCourse> courseList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, because a null from getArguments
        // throws here; a missing key just leaves patientId null.
        patientId =getArguments().getString("patient_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.zcys_fragment_patient_course, container, false);
        headerView=inflater.inflate(R.layout.zcys_patient_course_header, null);
        mListView= (ListView) rootView.findViewById(R.id.patient_course_lv);
        // Binding against headerView matches where the ids live; the view binder fails at this
        // call if any of its eleven ids is missing from the header layout.
        ButterKnife.bind(this, headerView);
        addCourse=(RelativeLayout)headerView.findViewById(R.id.patient_course_add);
        addCourse.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // RGB_565 uses two bytes per pixel instead of four, and power-of-two subsampling decodes
        // large photos at a smaller size, which keeps the thumbnails light. The same fail drawable
        // is shown while loading, for an empty URL and on error.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .considerExifParams(true).showImageForEmptyUri(R.drawable.icon_pic_load_fail)
                .showImageOnLoading(R.drawable.icon_pic_load_fail).showImageOnFail(R.drawable.icon_pic_load_fail);
        opt = builder.build();

        mAdapter=new CourseAdapter();
        // The header is added before setAdapter, which older ListView versions require. With the
        // header in place, list position 0 is the header, so courseList index n sits at list
        // position n + 1.
        mListView.addHeaderView(headerView);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // The two requests are independent, and their responses may arrive in either order; each
        // response updates only its own views.
        getPatientCourseHistory();
        getUserCase();
        diagnosisShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE and VISIBLE are toggled; if the detail view were INVISIBLE, a tap
                // would change nothing.
                if(diagnosisDetail.getVisibility() == View.GONE){
                    diagnosisDetail.setVisibility(View.VISIBLE);
                }else if(diagnosisDetail.getVisibility() == View.VISIBLE){
                    diagnosisDetail.setVisibility(View.GONE);
                }
            }
        });
    }

    //当前疾病
    private void getUserCase(){
        // Posts userId to the current-case endpoint and parses the body with Gson. A code of "0"
        // with non-null info fills the header, and "0" with null info changes nothing. Any other
        // code shows the server's message as a toast.
        OkHttpUtil.post().url(ApiClient.PATIENT_CURRENTCASE).addParams("userId", patientId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
            }

            @Override
            public void onResponse(String response) {
                Gson gson=new Gson();
                PatientCaseResponse res=gson.fromJson(response, PatientCaseResponse.class);
                if ("0".equals(res.getCode())){
                    if(res.getInfo() != null){
                        patientCase = res.getInfo();
                        setUserCaseInfo();
                    }
                }else{
                    MyToastUtils.ToastShow(getActivity(),res.getMessage());
                }
            }
        });
    }
    /**
     * Copies each case field into its header view only when the value is non-empty. An empty or
     * null field therefore keeps the text the view already has instead of blanking it.
     */
    private void setUserCaseInfo(){
        if(!TextUtils.isEmpty(patientCase.getDiagnose())){
            diagnosisResult.setText(patientCase.getDiagnose());
        }
        if(!TextUtils.isEmpty(patientCase.getFirstDiagnoseDate())){
            diagnosisDate.setText(patientCase.getFirstDiagnoseDate());
        }
        if(!TextUtils.isEmpty(patientCase.getLeaveHospitalDate())){
            diagnosisLeave.setText(patientCase.getLeaveHospitalDate());
        }
        if(!TextUtils.isEmpty(patientCase.getMainSuit())){
            diagnosisComplaint.setText(patientCase.getMainSuit());
        }
        if(!TextUtils.isEmpty(patientCase.getSpecialtyOfficeCheck())){
            diagnosisInspect.setText(patientCase.getSpecialtyOfficeCheck());
        }
        if(!TextUtils.isEmpty(patientCase.getCure())){
            diagnosisTreatment.setText(patientCase.getCure());
        }
        if(!TextUtils.isEmpty(patientCase.getCurrentSickHistory())){
            diagnosisPresentIllness.setText(patientCase.getCurrentSickHistory());
        }
        if(!TextUtils.isEmpty(patientCase.getBeforeSickHistory())){
            diagnosisHistoryIllness.setText(patientCase.getBeforeSickHistory());
        }
        if(!TextUtils.isEmpty(patientCase.getPersonageHistory())){
            diagnosisPerson.setText(patientCase.getPersonageHistory());
        }
    }
    //ListView 数据
    private void getPatientCourseHistory(){
        // Same request pattern as getUserCase, but for the course history. On code "0" the
        // returned list replaces courseList and the adapter redraws. Other codes are dropped
        // without a toast, and a null list leaves no rows.
        OkHttpUtil.post().url(ApiClient.PATIENT_ILLNESSHISTORY).addParams("userId",patientId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
            }

            @Override
            public void onResponse(String response) {
                Gson gson=new Gson();
                PatientCourseResponse res=gson.fromJson(response, PatientCourseResponse.class);
                if("0".equals(res.getCode())){
                    courseList=res.getList();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onInit() {
    }


    @Override
    public void reLoadPatientInfo(){
        super.reLoadPatientInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.patient_course_add:
                Intent intent=new Intent();
                intent.putExtra("patient_id",patientId);
                intent.setClass(getActivity(),PatientCourseAddActivity.class);
                // This is started through the activity, so the result goes to the activity first.
                // onActivityResult here sees ADD_COURSE_FOR_PATIENT only if the activity passes it on.
                getActivity().startActivityForResult(intent,RequestCode.ADD_COURSE_FOR_PATIENT);
                break;
        }
    }

    private class CourseAdapter extends BaseAdapter{

        @Override
        public Object getItem(int position) {
            // Indexes courseList directly, so position here is an adapter position, not a ListView
            // position (which counts the header).
            return courseList.get(position);
        }

        @Override
        public int getCount() {
            // A null list reports zero rows, so getView is not asked for an item before the first
            // response.
            return courseList==null?0:courseList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hd;
            // Rows are recycled. A new row inflates the layout once and caches its child views in
            // a ViewHolder tag, and a reused row reads them back. Every branch below must
            // therefore set each view, or the row shows a previous item's values.
            if(convertView==null){
                hd=new ViewHolder();
                convertView= LayoutInflater.from(getActivity()).inflate(R.layout.patient_course_item,null);
                hd.typeTV= (TextView) convertView.findViewById(R.id.patient_course_type);
                hd.contentTv= (ExpandableTextView) convertView.findViewById(R.id.patient_course_desc);
                hd.pictureLayout= (LinearLayout) convertView.findViewById(R.id.patient_course_picture_ll);
                hd.yearTv=(TextView)convertView.findViewById(R.id.time_year);
                hd.monthTv=(TextView)convertView.findViewById(R.id.time_month);
                hd.dayTv=(TextView)convertView.findViewById(R.id.time_day);
                hd.submitName=(TextView)convertView.findViewById(R.id.patient_course_name);
                convertView.setTag(hd);
            }else{
                hd= (ViewHolder) convertView.getTag();
            }
            PatientCourse course= courseList.get(position);
            List<UploadPicture> pictureList =course.getImgUrls();
            if(!TextUtils.isEmpty(course.getCheckTime())){
                // checkTime is expected as a date, a space, then a time. The date is split on
                // hyphens into year, month and day, so "YYYY-MM-DD hh:mm" gives ["YYYY", "MM",
                // "DD"]. The date part needs three hyphen-separated parts, and the month must have
                // two digits for getMonth to find a label.
                String[] times=course.getCheckTime().split(" ")[0].split("-");
                hd.yearTv.setText(times[0]);
                hd.monthTv.setText(getMonth(times[1]));
                hd.dayTv.setText(times[2]);
            } else {
                // Cleared rather than skipped, so that a recycled row does not keep the previous
                // item's date.
                hd.yearTv.setText("");
                hd.monthTv.setText("");
                hd.dayTv.setText("");
            }
            String name="";
            switch (course.getType()){
                case 1:
                    name="门诊病历";
                    break;
                case 2:
                    name="处方医嘱";
                    break;
                case 3:
                    name="化验单";
                    break;
                case 4:
                    name="医学影像";
                    break;
                case 5:
                    name="手术单";
                    break;
                case 6:
                    name="治疗处置记录";
                    break;
                case 7:
                    name="住院病案";
                    break;
                case 8:
                    name="住院记录";
                    break;
                case 9:
                    name="出院记录";
                    break;
            }
            hd.typeTV.setText(name);
            hd.contentTv.setText(course.getRemark());
            // A null or empty picture list hides the strip; otherwise itemShowPic rebuilds the
            // strip for this row.
            if(pictureList != null && pictureList.size() >0 ){
                hd.pictureLayout.setVisibility(View.VISIBLE);
                itemShowPic(hd.pictureLayout,pictureList);
            }else{
                hd.pictureLayout.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(course.getOpUserName())){
                hd.submitName.setText(course.getOpUserName());
            }else{
                hd.submitName.setText("");
            }
            return convertView;
        }
    }

    //历史列表子item
    private void itemShowPic(LinearLayout pictureLayout,final List<UploadPicture> list){
        // Thumbnails are 47dp squares with a 5dp gap between them and no top margin.
        int childWidth=ScreenUtil.dip2px(47);
        int childTopMargin=ScreenUtil.dip2px(0);
        int childMargin=ScreenUtil.dip2px(5);

        // Clearing first matters because the layout comes from a possibly recycled row, which
        // would otherwise keep the previous item's thumbnails.
        pictureLayout.removeAllViews();
        int count;
        // At most the first four entries are drawn; for a list of six, four thumbnails appear,
        // while the pager still receives all six.
        if(list.size()>4){
            count=4;
        }else{
            count=list.size();
        }
        for(int i=0;i<count;i++){
            // currentIndex is the position in the full list, so an entry skipped for an empty URL
            // does not shift the index that the pager opens at. For example, with URLs [empty, a,
            // b], tapping b opens the pager at index 2.
            final int currentIndex = i;
            UploadPicture uploadPicture=list.get(i);
            final String url=uploadPicture.getUrl();
            if(!TextUtils.isEmpty(url)){
                View view= LayoutInflater.from(getActivity()).inflate(R.layout.item_course_image,null);
                ImageView imageView=(RoundCornersImageView)view.findViewById(R.id.image_show_item);
                if(list.size()>1){
                    LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(childWidth,childWidth);
                    // The left margin is zero at index 0 and 5dp otherwise, so i = 2 gets 5dp. If
                    // entry 0 has an empty URL, the first thumbnail drawn is at i = 1 and still
                    // gets the 5dp margin.
                    llp.setMargins((i==0?0:1)*childMargin,childTopMargin,0,0);
                    imageView.setLayoutParams(llp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Passing false tells the image loader not to check the view's measured size,
                    // so the 47dp layout params guide the target size.
                    ImageViewAware imagetViewAware = new ImageViewAware(imageView, false);
                    ImageLoader.getInstance().displayImage(url,imagetViewAware,opt,null);
                }else {
                    LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(childWidth,childWidth);
                    llp.setMargins((i==0?0:1)*childMargin,childTopMargin,0,0);
                    imageView.setLayoutParams(llp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageViewAware imagetViewAware = new ImageViewAware(imageView, false);
                    ImageLoader.getInstance().displayImage(url,imagetViewAware,opt,null);
                }
                //图片点击
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ViewPagerPicActivity.class);
                        // The whole list is passed, not just the four shown, cast to Serializable;
                        // this needs the runtime list and its UploadPicture items to be
                        // serializable.
                        intent.putExtra("datalist", (Serializable) list);
                        intent.putExtra("nowvalue", currentIndex);
                        startActivity(intent);
                    }
                });
                pictureLayout.addView(view);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The request code used in onClick. A new course entry triggers a reload of the history
            // list.
            case RequestCode.ADD_COURSE_FOR_PATIENT: {
                // Only the history is fetched again; the case header keeps its current values.
                getPatientCourseHistory();
            }
            break;
        }
    }

    /**
     * Maps a two-digit month such as "03" to its Chinese month name. Anything else, including "3"
     * without a leading zero, gives an empty string.
     */
    private String getMonth(String monthStr){
        String str="";
        switch(monthStr){
            case "01":
                str="一月";
                break;
            case "02":
                str="二月";
                break;
            case "03":
                str="三月";
                break;
            case "04":
                str="四月";
                break;
            case "05":
                str="五月";
                break;
            case "06":
                str="六月";
                break;
            case "07":
                str="七月";
                break;
            case "08":
                str="八月";
                break;
            case "09":
                str="九月";
                break;
            case "10":
                str="十月";
                break;
            case "11":
                str="十一月";
                break;
            case "12":
                str="十二月";
                break;
        }
        return str;
    }
    /**
     * Holds one row's child views and is stored as the row's tag, so recycled rows skip the
     * findViewById lookups.
     */
    class ViewHolder{


        TextView yearTv,monthTv,dayTv;
        TextView submitName;

        TextView typeTV;
        ExpandableTextView contentTv;
        LinearLayout pictureLayout;
    }
}
