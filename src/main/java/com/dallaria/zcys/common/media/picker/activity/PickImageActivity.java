/*
 * Sits between the caller and the system image picker: onCreate starts an ACTION_GET_CONTENT
 * request for images, and onActivityResult writes the chosen content into a local file and
 * finishes. The PickImageOption from the starting intent sets the output path and an optional
 * chooser title. It also sets whether the image is centre-cropped and scaled to a fixed size and
 * saved as JPEG. The result is RESULT_CANCELED unless the write completes; then the file's
 * absolute path comes back under file_path.
 */
package com.dallaria.zcys.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dallaria.zcys.common.media.picker.PickImageHelper.PickImageOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Invisible step between PickImageHelper and the system picker: copies (or, with crop, centre-crops and
 * scales) the picked image into a local file and returns its path as "file_path".
 */
public class PickImageActivity extends Activity {
    public static final String EXTRA_OPTION = "option";
    public static final String EXTRA_FILE_PATH = "file_path";
    private static final int REQUEST_PICK = 1;
    private PickImageOption option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (PickImageOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        // Only the first creation launches the picker. After a restore the earlier request's
        // result is still delivered, so launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // A non-zero titleResId wraps the request in a chooser titled with that string; zero
            // sends the plain request.
            startActivityForResult(option.titleResId != 0 ? Intent.createChooser(pick, getString(option.titleResId)) : pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel is set first so every exit that does not reach the success line, a failed pick or
        // an exception, reports cancel.
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Without outputPath the file goes to the cache directory under a millisecond-stamped
            // name, pick_<millis>.jpg.
            File out = option.outputPath != null ? new File(option.outputPath)
                    : new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream os = new FileOutputStream(out)) {
                // Cropping needs both target sizes positive. Otherwise the bytes are copied
                // unchanged, so the file keeps whatever format the source had.
                if (option.crop && option.cropOutputImageWidth > 0 && option.cropOutputImageHeight > 0) {
                    crop(BitmapFactory.decodeStream(in), option.cropOutputImageWidth, option.cropOutputImageHeight)
                            .compress(Bitmap.CompressFormat.JPEG, 90, os);
                } else {
                    byte[] buf = new byte[8192];
                    // read returns -1 at end of stream; a zero read also ends the loop.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_PATH, out.getAbsolutePath()));
            } catch (Exception e) {
                // A failed copy or decode removes the partial file, and the cancel result set
                // above stays. A null bitmap from decodeStream lands here too, as an exception in
                // crop.
                out.delete();
            }
        }
        finish();
    }

    /**
     * Scales by the larger ratio so the target is fully covered, then takes the centred source
     * region with the target's aspect. Example: a 1000x500 source to 200x200 gives scale =
     * max(0.2, 0.4) = 0.4 and w = h = 500, so the region starts at x 250, y 0, is 500x500, and is
     * scaled to 200x200.
     */
    private static Bitmap crop(Bitmap src, int width, int height) {
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        int w = Math.round(width / scale), h = Math.round(height / scale);
        // Math.min keeps a region that rounding made one pixel too large inside the source.
        Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2,
                Math.min(w, src.getWidth()), Math.min(h, src.getHeight()));
        return Bitmap.createScaledBitmap(part, width, height, true);
    }
}
