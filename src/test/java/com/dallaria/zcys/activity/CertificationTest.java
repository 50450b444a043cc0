package com.dallaria.zcys.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class CertificationTest extends MineTest {

    /** Picks a picture through the grid's last cell and waits for its upload. */
    private static File addPicture(android.app.Activity a, int gridId) throws Exception {
        GridView grid = a.findViewById(gridId);
        int count = grid.getAdapter().getCount();
        clickItem(grid, count - 1);
        File file = picture();
        pick(a, file.getPath());
        waitFor(() -> grid.getAdapter().getCount() == count + 1);
        return file;
    }

    @Test
    public void zyUploadsPicturesAndCommitsOnceAgreed() throws Exception {
        JSONObject doctor = newDoctor();
        UserCertificationZY a = Robolectric.buildActivity(UserCertificationZY.class).setup().get();
        File file = addPicture(a, R.id.add_course_gridView);
        click(a.findViewById(R.id.user_header_function_text));
        waitForToast("请先阅读并同意认证协议");
        ((CheckBox) a.findViewById(R.id.user_certify_zy_checkbox)).setChecked(true);
        click(a.findViewById(R.id.user_header_function_text));
        waitFor(a::isFinishing);
        assertEquals(2, doctor.getIntValue("isVerifyed"));
        String url = doctor.getJSONArray("verifyedImgList").getJSONObject(0).getString("url");
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.oss.objects.get(url.substring(1)));
    }

    @Test
    public void qwNeedsAPictureThenCommits() throws Exception {
        JSONObject doctor = newDoctor();
        UserCertificationQW a = Robolectric.buildActivity(UserCertificationQW.class).setup().get();
        click(a.findViewById(R.id.user_header_function_text));
        waitForToast("请上传证件照片");
        addPicture(a, R.id.user_certify_qw_gridView);
        click(a.findViewById(R.id.user_header_function_text));
        waitFor(a::isFinishing);
        assertEquals(2, doctor.getIntValue("certificationAuthority"));
        assertEquals(1, doctor.getJSONArray("certificationImgList").size());
    }
}
