/*
 * Checks the two certification screens, each with a new doctor per test so the doctor's record may
 * change. addPicture taps cell 0, which is the grid's only cell while it is empty. It answers the
 * picker with a generated PNG and waits until the grid shows two cells. The ZY test also checks
 * that the uploaded bytes come back unchanged and that the detail screen then reads as certified.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class CertificationTest extends MineTest {

    /** Picks a picture through the grid's last cell and waits for its upload. */
    private static File addPicture(Activity a, GridView grid) throws Exception {
        clickItem(grid, 0);
        File file = picture();
        pick(a, file.getPath());
        // The upload is asynchronous, so the test waits until the grid's count reaches two instead
        // of reading it right away.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        return file;
    }

    @Test
    public void zyUploadsPicturesAndCommitsOnceAgreed() throws Exception {
        JSONObject doctor = newDoctor();
        UserCertificationZY a = Robolectric.buildActivity(UserCertificationZY.class).setup().get();
        File file = addPicture(a, a.mGridView);
        click(a.commitTv);
        // Committing is refused until the agreement checkbox is ticked.
        waitForToast("请先阅读并同意认证协议");
        a.mCheckbox.setChecked(true);
        click(a.commitTv);
        waitFor(a::isFinishing);
        assertEquals(1, doctor.getIntValue("isVerifyed"));
        String url = doctor.getJSONArray("verifyedImgList").getJSONObject(0).getString("url");
        // Downloading the stored URL and comparing it with the local file shows the upload kept
        // the picture byte for byte.
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(url));
        UserMsgDetailActivity detail = Robolectric.buildActivity(UserMsgDetailActivity.class).setup().get();
        // The detail screen loads its text asynchronously, so the test waits until there is any
        // text before comparing it.
        waitFor(() -> detail.zyrzTv.length() > 0);
        assertEquals("已认证", detail.zyrzTv.getText().toString());
    }

    @Test
    public void qwCommitsAPicture() throws Exception {
        JSONObject doctor = newDoctor();
        UserCertificationQW a = Robolectric.buildActivity(UserCertificationQW.class).setup().get();
        addPicture(a, a.mGridView);
        click(a.commitTv);
        waitFor(a::isFinishing);
        assertEquals(1, doctor.getIntValue("certificationAuthority"));
        // QW certification stores a flag of 1 and one image, matching the single picture added.
        assertEquals(1, doctor.getJSONArray("certificationImgList").size());
    }
}
