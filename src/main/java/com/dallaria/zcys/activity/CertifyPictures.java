/*
 * Extends PictureGrid with upload. onActivityResult takes a picked file and puts it in OSS under a
 * time-based key. Only on success does it add the file both to uploaded and to the grid's paths,
 * so the grid shows just the pictures commit will send. commit posts the uploaded keys as JSON and
 * closes the activity once the backend accepts them.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.UploadPicture;
import com.dallaria.zcys.common.media.picker.PickImageHelper;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The certification screens' picture grid: a picked picture is uploaded to OSS as MineFragment does
 * the avatar and then shown; commit sends the uploaded keys.
 */
class CertifyPictures extends PictureGrid {

    private final List<UploadPicture> uploaded = new ArrayList<>();

    CertifyPictures(Activity activity, GridView grid) {
        super(activity, grid, ScreenUtil.dip2px(80), ScreenUtil.dip2px(80), R.drawable.mine_add_picture, 1, option());
    }

    private static PickImageHelper.PickImageOption option() {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = R.string.mine_certify_picture;
        return option;
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, so a cancelled pick does nothing.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = data.getStringExtra("file_path");
        // The key is the current milliseconds under pic/certify/doctor_app/, in the zcysfile
        // bucket.
        String key = "pic/certify/doctor_app/" + System.currentTimeMillis() + ".jpg";
        ZCApplication.getOss().asyncPutObject(new PutObjectRequest("zcysfile", key, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The OSS callbacks are moved onto the UI thread before the lists, the
                        // grid or a toast are touched.
                        activity.runOnUiThread(() -> {
                            UploadPicture picture = new UploadPicture();
                            // The stored url is the key with a leading "/", while the local path
                            // goes to paths for the grid's display.
                            picture.url = "/" + key;
                            uploaded.add(picture);
                            paths.add(path);
                            notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException ce, ServiceException se) {
                        // Whichever of the client or service exception is non-null supplies the
                        // message.
                        activity.runOnUiThread(() -> MyToastUtils.ToastShow(activity, (ce != null ? ce : se).getMessage()));
                    }
                });
    }

    /** type: "zy" 执业认证, "qw" 权威认证. */
    void commit(String type) {
        // tell shows the server's message, and activity.finish runs only on a code "0" reply.
        DoctorRequest.post(activity, ApiClient.DOCTOR_CERTIFY, "type", type, "imgList", new Gson().toJson(uploaded))
                .tell().json(j -> activity.finish());
    }
}
