/*
 * Checks the mine tab inside `HomeActivity`. The tests cover the avatar flow (permission request,
 * picking a file, upload, saving and display), a failed upload and a failed update, sharing, and
 * editing the name through the basic information form. The helpers `newDoctor`, `picture`, `pick`,
 * `fetch`, `click` and `settle` come from `MineTest`. Avatar tests must open the tab before
 * picking, because `pick` works on the `home` activity that `openMine` stores.
 */
package com.dallaria.zcys.main.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.BasicInformationTest;
import com.dallaria.zcys.activity.MineTest;
import com.dallaria.zcys.activity.UserBasicInformationActivity;
import com.dallaria.zcys.main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class MineFragmentTest extends MineTest {

    /**
     * Set by `openMine` and replaced each time it runs, so the reopen in the avatar test reads the
     * new activity.
     */
    private HomeActivity home;
    private MineFragment mine;

    /**
     * Keeps the last `MineFragment` found, then settles so the tab's startup loads finish before a
     * test looks at it.
     */
    private void openMine() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        settle();
    }

    /**
     * Grants the storage permission up front so the portrait click goes straight to the picker
     * without the permission request.
     */
    private void pickAvatar(String path) {
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(mine.userPortrait);
        // Clears earlier toasts so that the wait that follows sees only messages caused by this
        // pick.
        ShadowToast.reset();
        pick(home, path);
    }

    @Test
    public void avatarAsksPermissionUploadsSavesAndShows() throws Exception {
        JSONObject doctor = newDoctor();
        openMine();
        click(mine.userPortrait);
        // Without the permission granted, the click requests it with request code 146 instead of
        // opening the picker.
        assertEquals(146, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Delivers the result by hand; 0 is `PERMISSION_GRANTED`, which lets the activity go on to
        // the picker.
        home.onRequestPermissionsResult(146, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        Drawable before = mine.userPortrait.getDrawable();
        File file = picture();
        pick(home, file.getPath());
        waitForToast("更新成功");
        // The bytes stored at the doctor's new `imgurl` must equal the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(doctor.getString("imgurl")));
        waitFor(() -> mine.userPortrait.getDrawable() != before);
        // Reopening builds a fresh activity, and the avatar has to come back from the saved
        // profile rather than the default resource.
        openMine();
        waitFor(() -> shadowOf(mine.userPortrait.getDrawable()).getCreatedFromResId() != R.drawable.avatar_def);
    }

    @Test
    public void failedUploadShowsItsMessageAndSavesNothing() {
        JSONObject doctor = newDoctor();
        String imgurl = doctor.getString("imgurl");
        openMine();
        pickAvatar("/no/such/picture.jpg");
        // `String.valueOf` turns a missing toast into "null", so the wait keeps polling instead of
        // throwing until the file error message appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("No such file"));
        settle();
        // After a failed upload the doctor's stored avatar URL stays unchanged.
        assertEquals(imgurl, doctor.getString("imgurl"));
    }

    @Test
    public void failedUpdateShowsTheServersMessage() throws Exception {
        logIn("no-such-doctor");
        openMine();
        pickAvatar(picture().getPath());
        waitForToast("医生不存在");
    }

    @Test
    public void shareOpensTheShareSheet() {
        logIn("10001");
        openMine();
        click(mine.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void nameOpensTheBasicInformationFormThatSavesAndCloses() {
        JSONObject doctor = newDoctor();
        openMine();
        click(mine.userName);
        Intent form = shadowOf(home).getNextStartedActivity();
        UserBasicInformationActivity a = Robolectric.buildActivity(UserBasicInformationActivity.class, form).setup().get();
        BasicInformationTest.fill("赵医生", a.findViewById(R.id.basic_information_name_et), a.findViewById(R.id.basic_information_hospital_et),
                a.findViewById(R.id.basic_information_department_et), a.findViewById(R.id.basic_information_technical_et));
        click(a.findViewById(R.id.basic_information_confirm));
        waitFor(a::isFinishing);
        assertEquals("赵医生", doctor.getString("doctorName"));
    }
}
