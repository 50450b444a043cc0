package com.dallaria.zcys.common.media.picker;

import android.app.Activity;
import android.content.Intent;

import com.dallaria.zcys.common.media.picker.activity.PickImageActivity;

import java.io.Serializable;

/**
 * Lets the user pick an image; the caller's onActivityResult(requestCode) gets RESULT_OK with the
 * local file path in the "file_path" extra.
 */
public class PickImageHelper {

    public static class PickImageOption implements Serializable {
        public int titleResId;
        public boolean crop;
        public boolean multiSelect;
        public int multiSelectMaxCount;
        public int cropOutputImageWidth;
        public int cropOutputImageHeight;
        public String outputPath;
    }

    public static void pickImage(Activity activity, int requestCode, PickImageOption option) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra(PickImageActivity.EXTRA_OPTION, option);
        activity.startActivityForResult(intent, requestCode);
    }
}
