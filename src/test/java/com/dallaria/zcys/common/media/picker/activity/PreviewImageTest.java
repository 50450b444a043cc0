/*
 * Checks the local image preview. With the original option on, send returns the picked file's own
 * path with is_original true. With the option toggled off again, send returns a different,
 * non-empty file with is_original false. Each test writes a 400 by 300 PNG to the cache directory
 * and opens the preview with its path as file_path.
 */
package com.dallaria.zcys.common.media.picker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.media.picker.util.PickerUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class PreviewImageTest extends AppTest {

    private static String picked() throws Exception {
        // Every call rewrites the same cache file, so each test starts from a fresh picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static PreviewImageFromLocalActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageFromLocalActivity.class)
                .putExtra("file_path", path);
        return Robolectric.buildActivity(PreviewImageFromLocalActivity.class, intent).setup().get();
    }

    @Test
    public void originalToggleShowsTheSizeAndSendReturnsTheOriginal() throws Exception {
        String path = picked();
        PreviewImageFromLocalActivity preview = open(path);
        assertEquals("原图", preview.originalButton.getText().toString());
        preview.originalButton.performClick();
        assertTrue(preview.originalButton.isSelected());
        // Once the option is selected, the label adds the file size as formatted by PickerUtil.
        assertEquals("原图(" + PickerUtil.getFileSizeString(new File(path).length()) + ")",
                preview.originalButton.getText().toString());
        // Send finishes the activity with its result set.
        preview.findViewById(R.id.preview_send).performClick();
        assertTrue(preview.isFinishing());
        Intent result = shadowOf(preview).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(path, result.getStringExtra("file_path"));
        assertTrue(result.getBooleanExtra("is_original", false));
    }

    @Test
    public void withoutOriginalACompressedCopyIsSent() throws Exception {
        String path = picked();
        PreviewImageFromLocalActivity preview = open(path);
        // Two taps turn the option on and then off.
        preview.originalButton.performClick();
        preview.originalButton.performClick();
        assertFalse(preview.originalButton.isSelected());
        preview.findViewById(R.id.preview_send).performClick();
        Intent result = shadowOf(preview).getResultIntent();
        // Without the original, another path comes back: a compressed copy that must exist and
        // hold some bytes.
        assertNotEquals(path, result.getStringExtra("file_path"));
        assertTrue(new File(result.getStringExtra("file_path")).length() > 0);
        assertFalse(result.getBooleanExtra("is_original", true));
    }
}
