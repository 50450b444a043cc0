/*
 * Checks where the launch screen routes. With no is_first preference it stays on the guide, whose
 * start button stores the flag and opens login. Once the flag is set it opens login, or opens home
 * after logging in. startAndWait runs the main looper's pending tasks before reading the intent
 * the screen started.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.login.LoginActivity;
import com.dallaria.zcys.main.HomeActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class AppStartTest extends AppTest {

    private Intent startAndWait(Activity activity) {
        // idleFor runs every main-thread task due within three seconds, so navigation the start
        // screen posts with a shorter delay has already happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideWhoseButtonLeadsToLogin() {
        // the application's start ran whole: OSS, the image loader (ZCKit) and the rest
        assertNotNull(ZCApplication.getOss());
        assertTrue(ImageLoader.getInstance().isInited());
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // No started activity means that on first run the screen waits on the guide.
        assertEquals(null, startAndWait(start));
        start.findViewById(R.id.guide_start).performClick();
        // The flag is stored as the string "true", not as a boolean preference.
        assertEquals("true", Preferences.getString("is_first"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoToLoginOrHome() {
        Preferences.saveString("is_first", "true");
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), startAndWait(start).getComponent().getClassName());
        // After logging in, a freshly built start screen routes to home instead of login.
        logIn("10001");
        start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), startAndWait(start).getComponent().getClassName());
    }
}
