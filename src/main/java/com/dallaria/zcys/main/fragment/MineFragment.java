/*
 * Shows the signed-in doctor's profile card and a menu of other screens, and lets the doctor
 * replace the avatar. The profile is fetched with a POST keyed by the stored account and parsed
 * with Gson into Doctor. onDoctorInfoLoaded then copies it into fields and views; this runs from
 * onActivityCreated and again on each onResume while logged in. Menu taps all go through onClick,
 * which starts one activity per id. The avatar path runs through the storage permission check,
 * chooseAvatar, onActivityResult, an OSS upload in updateAvatar, and finally save, which sends the
 * new object key to the server and shows the local file.
 */
package com.dallaria.zcys.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.FenXiangUtils;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.PatientEvaluateActivity;
import com.dallaria.zcys.activity.PatientScoreActivity;
import com.dallaria.zcys.activity.ScheduleReminderActivity;
import com.dallaria.zcys.activity.UserAccountActivity;
import com.dallaria.zcys.activity.UserBasicInformationActivity;
import com.dallaria.zcys.activity.UserCallSetting;
import com.dallaria.zcys.activity.UserChargesActivity;
import com.dallaria.zcys.activity.UserFollowTempActivity;
import com.dallaria.zcys.activity.UserMsgDetailActivity;
import com.dallaria.zcys.activity.UserNoticeActivity;
import com.dallaria.zcys.activity.UserOutSettingActivity;
import com.dallaria.zcys.activity.UserQuestionnaireActivity;
import com.dallaria.zcys.activity.UserReplyActivity;
import com.dallaria.zcys.activity.UserSettingActivity;
import com.dallaria.zcys.bean.Info;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;
import com.dallaria.zcys.bean.login.Doctor;
import com.dallaria.zcys.common.fragment.TFragment;
import com.dallaria.zcys.common.media.picker.PickImageHelper;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.imageview.RoundImageView;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.common.util.String.StringUtil;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.common.util.storage.StorageType;
import com.dallaria.zcys.common.util.storage.StorageUtil;

import okhttp3.Call;

public class MineFragment extends TFragment implements View.OnClickListener {

    @Bind(R.id.user_info_share) ImageView shareButton;
    @Bind(R.id.user_info_setting) ImageView settingButton;
    @Bind(R.id.user_info_detail) ImageView detailButton;
    @Bind(R.id.user_info_portrait) RoundImageView userPortrait;
    @Bind(R.id.user_info_portrait_badge) ImageView userPortraitBadge;
    @Bind(R.id.user_name) TextView userName;
    @Bind(R.id.user_isvip) ImageView userIsVip;
    @Bind(R.id.user_sex) ImageView userSex;
    @Bind(R.id.user_info_num) TextView zcNum;
    @Bind(R.id.user_info_department) TextView userDepartment;
    @Bind(R.id.user_info_technicaltitle) TextView userTechnicaltitle;
    @Bind(R.id.user_info_academictitle) TextView userAcademictitle;
    @Bind(R.id.user_info_hospital) TextView userHospital;
    @Bind(R.id.user_info_divider1) View msgDivider1;
    @Bind(R.id.user_info_divider2) View msgDivider2;
    @Bind(R.id.doctor_account_num) TextView userBalance;
    @Bind(R.id.doctor_account_layout) RelativeLayout doctorAccountLayout;
    @Bind(R.id.doctor_charge_layout) RelativeLayout doctorChargeLayout;
    @Bind(R.id.doctor_notice_layout) RelativeLayout doctorNoticeLayout;
    @Bind(R.id.doctor_reminders_layout) RelativeLayout doctorReminderLayout;
    @Bind(R.id.doctor_visit_layout) RelativeLayout doctorVisitLayout;
    @Bind(R.id.doctor_call_layout) RelativeLayout doctorCallLayout;
    @Bind(R.id.doctor_reply_layout) RelativeLayout doctorReplyLayout;
    @Bind(R.id.doctor_follow_layout) RelativeLayout doctorFollowupLayout;
    @Bind(R.id.doctor_question_layout) RelativeLayout doctorQuestionLayout;
    @Bind(R.id.doctor_score_layout) RelativeLayout doctorScoreLayout;
    @Bind(R.id.doctor_score_num) TextView scoreNum;
    @Bind(R.id.doctor_evaluate_layout) RelativeLayout doctorEvaluateLayout;
    @Bind(R.id.doctor_evaluate_num) TextView evaluateNum;
    /**
     * Inflated once and reused on every onCreateView. Text and images already set on it survive
     * when the fragment's view is recreated.
     */
    private View rootView;
    /**
     * The shared OSS client from ZCApplication, assigned in onActivityCreated. Only updateAvatar
     * reads it.
     */
    private OSS oss;
    /**
     * Holds the last profile whose response code was "0". onDoctorInfoLoaded reads every displayed
     * value from it.
     */
    private Info info;
    private String doctorPortrait;
    private String doctorName;
    /**
     * Boxed so that a missing sex stays null and hides the icon. The value 0 means female and any
     * other number means male.
     */
    private Integer doctorSex;
    private String doctorZcNum;
    private String departmentName;
    private String technicalTitle;
    private String academicTitle;
    private String hospitalName;
    private double balance;
    /**
     * Request code handed to the image picker and matched again in onActivityResult.
     */
    public static final int PICK_AVATAR_REQUEST = 14;
    public static final String JPG = ".jpg";
    /**
     * 释义	应用申请读取外部存储
     * 申请条件	需要在用户使用到图片裁剪时动态申请
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 146;

    /**
     * The profile request starts here. oss is assigned only after the request has been sent, which
     * works because only the avatar upload needs it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestDoctorInfo();
        oss = ZCApplication.getOss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_tab_mine, container, false);
        }
        // A reused view can still be attached to its previous container. Android throws when a
        // view with a parent is added again, so it is removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again after each onCreateView points every @Bind field at the same rootView and
        // attaches fresh listeners.
        ButterKnife.bind(this, rootView);
        // The name on the card opens the form for the card's basic fields (name, hospital, department, title).
        userName.setOnClickListener(v -> startActivity(new Intent(getActivity(), UserBasicInformationActivity.class)));
        return rootView;
    }

    /**
     * Sends doctorId from Preferences.getUserAccount(). The callback either fills info and the
     * views, or shows the server's message when the code is not "0".
     */
    private void requestDoctorInfo(){
        OkHttpUtil.post()
                .url(ApiClient.DOCTOR_INFO)
                .addParams("doctorId",Preferences.getUserAccount())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network or HTTP failure only a toast appears, and the card keeps
                        // whatever it showed before.
                        MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Doctor doctor = gson.fromJson(response, Doctor.class);
                        // "0".equals(...) is evaluated with the constant first, so a null code
                        // counts as a failure instead of throwing.
                        if("0".equals(doctor.getCode())){
                            info = doctor.getInfo();
                            onDoctorInfoLoaded();
                        }else {
                            MyToastUtils.ToastShow(getActivity(),doctor.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies info into fields, stores the name and portrait URL on ZCApplication, and then fills
     * each view. An empty string leaves the view's previous content in place rather than clearing
     * it.
     */
    private void onDoctorInfoLoaded(){
        doctorPortrait = info.getImgurl();
        doctorName = info.getDoctorName();
        doctorSex = info.getDoctorSex();
        doctorZcNum = info.getZcysNum();
        balance = info.getFreeBalance();
        departmentName = info.getDepartmentsName();
        academicTitle = info.getAcademicTitle();
        technicalTitle = info.getTechnicalTitle();
        hospitalName = info.getHospitalName();
        ZCApplication.setDoctorName(doctorName);
        ZCApplication.setDoctorImg(doctorPortrait);

        // String.valueOf(double) always prints a decimal part: 12 shows as "12.0" and 12.5 as
        // "12.5".
        userBalance.setText(String.valueOf(balance));
        //被评价数
        scoreNum.setText(String.valueOf(info.getEvaluatePersonNum()) + "次");
        //医生标签数
        evaluateNum.setText(String.valueOf(info.getEvaluateMarkNum()) + "个标签");

        // An empty URL keeps whatever image the portrait view already has.
        if (!TextUtils.isEmpty(doctorPortrait)) {
            ImageLoader.getInstance().displayImage(doctorPortrait,userPortrait);
        }

        if (!TextUtils.isEmpty(doctorName)) {
            userName.setText(doctorName);
        }else {
            // When the name is empty, the card falls back to the phone number stored on
            // ZCApplication. If both are empty, the old text stays.
            if (!TextUtils.isEmpty(ZCApplication.getPhoneNum())){
                userName.setText(ZCApplication.getPhoneNum());
            }
        }

        if(!TextUtils.isEmpty(info.getZcysNum())){
            zcNum.setText(info.getZcysNum());
        }

        // Uses INVISIBLE rather than GONE, so the icon keeps its space in the layout. For example,
        // null hides the icon, 0 shows the female icon, and 1 shows the male icon.
        if (doctorSex == null){
            userSex.setVisibility(View.INVISIBLE);
        }else {
            if (doctorSex == 0) {
                userSex.setVisibility(View.VISIBLE);
                userSex.setImageResource(R.drawable.user_info_sex_female);
            } else {
                userSex.setVisibility(View.VISIBLE);
                userSex.setImageResource(R.drawable.user_info_sex_male);
            }
        }
        // The badge is hidden only when getIsVerifyed() returns 0; any other value shows it.
        if (info.getIsVerifyed() == 0){
            userPortraitBadge.setVisibility(View.INVISIBLE);
        }else {
            userPortraitBadge.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(doctorZcNum)){
            zcNum.setText(doctorZcNum);
        }

        // Divider 1 is set here and may be hidden again in the technical-title branch below, so it
        // ends up visible only when both values are present. For example, a department with an
        // empty technical title shows the department text but no divider.
        if (!TextUtils.isEmpty(departmentName)){
            userDepartment.setText(departmentName);
            msgDivider1.setVisibility(View.VISIBLE);
        }else {
            msgDivider1.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(technicalTitle)) {
            userTechnicaltitle.setText(technicalTitle);
        }else {
            msgDivider1.setVisibility(View.INVISIBLE);
        }

        // Divider 2 shows only when an academic title is present.
        if (!TextUtils.isEmpty(academicTitle)){
            userAcademictitle.setText(academicTitle);
            msgDivider2.setVisibility(View.VISIBLE);
        }else {
            msgDivider2.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(hospitalName)){
            userHospital.setText(hospitalName);
        }
    }

    /**
     * One handler serves all listed ids. userName is not in the list because onCreateView gives it
     * its own lambda.
     */
    @OnClick({R.id.doctor_charge_layout, R.id.doctor_account_layout, R.id.user_info_detail, R.id.doctor_score_layout,
            R.id.doctor_notice_layout, R.id.doctor_reminders_layout, R.id.doctor_visit_layout, R.id.doctor_call_layout,
            R.id.user_info_setting, R.id.user_info_share, R.id.doctor_evaluate_layout,R.id.doctor_reply_layout,R.id.doctor_follow_layout,R.id.doctor_question_layout,
            R.id.user_info_portrait})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_share:
                showShare();
                break;
            case R.id.user_info_setting:
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            //用户信息详情按钮
            case R.id.user_info_detail:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), UserMsgDetailActivity.class);
                startActivity(intent1);
                break;
            //被评价
            case R.id.doctor_score_layout:
                startActivity(new Intent(getActivity(), PatientScoreActivity.class));
                break;
            //患者评价
            case R.id.doctor_evaluate_layout:
                startActivity(new Intent(getActivity(), PatientEvaluateActivity.class));
                break;
            //通知
            case R.id.doctor_notice_layout:
                startActivity(new Intent(getActivity(), UserNoticeActivity.class));
                break;
            //日程提醒
            case R.id.doctor_reminders_layout:
                startActivity(new Intent(getActivity(), ScheduleReminderActivity.class));
                break;
            //出诊设置
            case R.id.doctor_visit_layout:
                startActivity(new Intent(getActivity(), UserOutSettingActivity.class));
                break;
            //图文问诊设置
            case R.id.doctor_call_layout:
                startActivity(new Intent(getActivity(), UserCallSetting.class));
                break;
            //回复管理
            case R.id.doctor_reply_layout:
                startActivity(new Intent(getActivity(), UserReplyActivity.class));
                break;
            //模板设置
            case R.id.doctor_follow_layout:
                startActivity(new Intent(getActivity(), UserFollowTempActivity.class));
                break;
            //问卷管理
            case R.id.doctor_question_layout:
                startActivity(new Intent(getActivity(), UserQuestionnaireActivity.class));
                break;
            //账户信息
            case R.id.doctor_account_layout:
                startActivity(new Intent(getActivity(), UserAccountActivity.class));
                break;
            //查看账单
            case R.id.doctor_charge_layout:
                startActivity(new Intent(getActivity(), UserChargesActivity.class));
                break;
            //选择头像
            case R.id.user_info_portrait:
                // READ_EXTERNAL_STORAGE is checked at tap time. If it is missing, the request goes
                // through the activity with READ_EXTERNAL_STORAGE_REQUEST_CODE, and the picker
                // opens later from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    chooseAvatar();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // HomeActivity hands every result to each tab: only a granted storage request opens the picker.
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            chooseAvatar();
        }
    }

    /**
     * 选择头像
     */
    private void chooseAvatar() {
        // Asks for a single image, cropped to 720 by 720. The result returns through
        // onActivityResult with PICK_AVATAR_REQUEST.
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = R.string.set_head_image;
        option.crop = true;
        option.multiSelect = false;
        option.cropOutputImageWidth = 720;
        option.cropOutputImageHeight = 720;

        PickImageHelper.pickImage(getActivity(), PICK_AVATAR_REQUEST, option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, before data is read.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_AVATAR_REQUEST) {
            // The picker delivers the cropped file's path in the "file_path" extra. updateAvatar
            // uploads that file, and save later shows it as the new portrait.
            String path = data.getStringExtra("file_path");
            Log.e("path",path);
            updateAvatar(path);
        }
    }

    /**
     * 显示文件选择器
     */
    private void showSelector(int titleId, int requestCode, String outPath) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = titleId;
        option.multiSelect = false;
        option.multiSelectMaxCount = 1;
        option.crop = true;
        option.cropOutputImageWidth = 720;
        option.cropOutputImageHeight = 720;
        option.outputPath = outPath;
        PickImageHelper.pickImage(getActivity(), requestCode, option);
    }

    /**
     * 临时文件
     */
    private String tempFile() {
        String name = StringUtil.get32UUID() + JPG;
        String path = StorageUtil.getWritePath(name, StorageType.TYPE_TEMP);
        return path;
    }

    /**
     * While logged in, the profile is fetched again on every resume, so changes saved in other
     * screens appear when the fragment comes back. When logged out, the card is reset to the
     * default avatar with blank text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ZCApplication.isLogin()){
            requestDoctorInfo();
        }else {
            userPortrait.setImageResource(R.drawable.avatar_def);
            userName.setText("");
            zcNum.setText("");
            userDepartment.setText("");
            msgDivider1.setVisibility(View.VISIBLE);
            userTechnicaltitle.setText("");
            msgDivider2.setVisibility(View.INVISIBLE);
            userAcademictitle.setText("");
            userHospital.setText("");
        }
    }

    /**
     * Passes a fixed title and text, a logo image URL and the download URL from ZCApplication to
     * FenXiangUtils.showShare.
     */
    private void showShare() {
        String title = "强烈推荐风湿病健康管理神器！";
        String content = "最近我使用了臻橙医生APP，随访计划个体化、路径化、模板化、自动化，即贴心又好用，不仅我满意，我的患者也满意。强烈推荐大家使用。";
        String url = ZCApplication.getAppDownloadUrl();
        FenXiangUtils.showShare(getActivity(), title, content, "http://files.example/pic/icon/logo.png",url);
    }

    //上传头像
    private void updateAvatar(final String path){
        // The object key is pic/icon/doctor_app/ followed by the current milliseconds and ".jpg".
        // For example, a millisecond value of 1234 gives pic/icon/doctor_app/1234.jpg.
        final String imgUrl = new StringBuffer("pic/icon/doctor_app").append("/").append(System.currentTimeMillis()).append(JPG).toString();
        // Uploads the local file at path into the "zcysfile" bucket under that key.
        PutObjectRequest put = new PutObjectRequest("zcysfile",imgUrl,path);
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Logs bytes sent against the total, using the file path as the log tag.
                Log.d(request.getUploadFilePath(), "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // asyncPutObject returns at once and reports through this callback. save runs only after a
        // successful upload, so the server only receives a key for an object that was stored.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                // The server gets the key with a leading slash, for example
                // /pic/icon/doctor_app/1234.jpg. The local path is kept for the preview.
                save("/"+imgUrl,path);
            }

            @Override
            public void onFailure(PutObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                // The toast uses the client exception's message when there is one, otherwise the
                // service exception's message. The toast is posted through runOnUiThread.
                getActivity().runOnUiThread(() -> MyToastUtils.ToastShow(getActivity(),
                        (clientExcepion != null ? clientExcepion : serviceException).getMessage()));
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Either exception can be null: the client one covers local faults such as network
                // errors, the service one carries the OSS error details.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    //更新到服务器
    private void save(final String imgUrl,final String path){
        // Sends doctorId from ZCApplication.getAccount(), unlike requestDoctorInfo, which reads
        // Preferences.getUserAccount(), together with the new imgurl.
        OkHttpUtil.post()
                .url(ApiClient.DOCTOR_UPDATE)
                .addParams("doctorId", ZCApplication.getAccount())
                .addParams("imgurl",imgUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MyToastUtils.ToastShow(getActivity(), getString(R.string.network_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        BaseRespone res = gson.fromJson(response, BaseRespone.class);
                        if("0".equals(res.getCode())){
                            MyToastUtils.ToastShow(getActivity(),"更新成功");
                            Log.e("imgUrl",imgUrl);
                            ImageLoader.getInstance().displayImage("file://"+path,userPortrait);
                        }else {
                            MyToastUtils.ToastShow(getActivity(),res.getMessage());
                        }
                    }
                });
    }

    /**
     * Only logs visibility changes; no loading or refresh depends on this hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("mineFragment", "true");
        } else {
            Log.e("mineFragment", "false");
        }
    }
}
