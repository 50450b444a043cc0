/*
 * Shows a picked local image and lets the user send it as is or as a recompressed copy. onCreate
 * loads the file named by file_path, wires the original toggle and the send button to their
 * listeners, and starts with the toggle off. The toggle listener flips isSendOriginalImage and
 * calls updateOriImageSizeTip. The send listener calls sendOrigImage or sendSelectedImage(false),
 * which returns a path and the original flag and finishes.
 */
package com.dallaria.zcys.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.media.picker.util.PickerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Previews the picked image "file_path" before it is sent. "原图" toggles sending the original (its size
 * shown) or a compressed copy; send returns RESULT_OK with the file to send in "file_path" and "is_original".
 */
public class PreviewImageFromLocalActivity extends Activity {

    public static final String EXTRA_IS_ORIGINAL = "is_original";

    /**
     * Package-private so the listener classes in this package can read and flip it directly.
     */
    boolean isSendOriginalImage;
    TextView originalButton;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_image_preview);
        filePath = getIntent().getStringExtra(PickImageActivity.EXTRA_FILE_PATH);
        ((ImageView) findViewById(R.id.preview_image)).setImageBitmap(BitmapFactory.decodeFile(filePath));
        originalButton = (TextView) findViewById(R.id.preview_original);
        originalButton.setOnClickListener(new OriginalImageToggleListener(this));
        findViewById(R.id.preview_send).setOnClickListener(new SendImageClickListener(this));
        // Matches the initial false of isSendOriginalImage, so the button starts unselected with
        // the plain label.
        updateOriImageSizeTip(false);
    }

    void updateOriImageSizeTip(boolean original) {
        originalButton.setSelected(original);
        // When on, the label includes the file's current length as formatted by PickerUtil.
        originalButton.setText(original ? getString(R.string.chat_original_size,
                PickerUtil.getFileSizeString(new File(filePath).length())) : getString(R.string.chat_original));
    }

    void sendOrigImage() {
        sendSelectedImage(true);
    }

    void sendSelectedImage(boolean original) {
        String path = filePath;
        // A non-original send decodes the image and writes it as JPEG at quality 80 into the
        // cache. If that write fails, the original path is sent instead, still flagged as not
        // original.
        if (!original) {
            File out = new File(getCacheDir(), "send_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                BitmapFactory.decodeFile(filePath).compress(Bitmap.CompressFormat.JPEG, 80, os);
                path = out.getAbsolutePath();
            } catch (IOException e) {
                out.delete();
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(PickImageActivity.EXTRA_FILE_PATH, path)
                .putExtra(EXTRA_IS_ORIGINAL, original));
        finish();
    }
}
