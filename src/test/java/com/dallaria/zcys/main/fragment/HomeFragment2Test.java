/*
 * Checks the home tab fragment: the banner carousel, its image loading and placeholder, an empty
 * advertising reply, and the tiles that open other screens. `openHome` logs in as 10001, builds
 * `HomeActivity` and picks out its `HomeFragment2`. Tests that change the server's store or routes
 * put them back in `finally` blocks, so later tests see the seeded banners and the real
 * advertising route.
 */
package com.dallaria.zcys.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.AppointmentCallActivity;
import com.dallaria.zcys.activity.FollowUpTaskActivity;
import com.dallaria.zcys.activity.NewsActivity;
import com.dallaria.zcys.activity.ScheduleReminderActivity;
import com.dallaria.zcys.activity.UserQrocodeActivity;
import com.dallaria.zcys.activity.WebviewActivity;
import com.dallaria.zcys.common.ui.bannerview.ImagePagerAdapter;
import com.dallaria.zcys.main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment2Test extends AppTest {

    /**
     * Throws if the activity holds no `HomeFragment2`, so a missing tab fails with a clear message
     * instead of a null pointer later on.
     */
    private HomeFragment2 openHome() {
        logIn("10001");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) {
                return (HomeFragment2) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void bannerShowsTheAdvertisedImagesAndMovesOnByItself() {
        List<String> banners = new ArrayList<>();
        // Only adverts with `adType` "2" are expected in the carousel, in the order the store
        // keeps them.
        for (Object o : server.store.array("banners")) {
            if ("2".equals(((JSONObject) o).getString("adType"))) {
                banners.add(((JSONObject) o).getString("imgUrl"));
            }
        }
        HomeFragment2 home = openHome();
        waitFor(() -> home.mViewFlow.getAdapter() != null);
        ImagePagerAdapter adapter = (ImagePagerAdapter) home.mViewFlow.getAdapter();
        // The carousel can start at a position other than 0, so later checks are made relative to
        // the selected position.
        int at = home.mViewFlow.getSelectedItemPosition();
        assertTrue(home.mViewFlow.getSelectedView() instanceof ImageView);
        assertEquals(banners.get(0), adapter.getItem(at).getImgUrl());
        // Running the main looper's clock forward by two seconds is expected to move the carousel
        // on by exactly one item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(at + 1, home.mViewFlow.getSelectedItemPosition());
        assertEquals(banners.get(1), adapter.getItem(at + 1).getImgUrl());
    }

    @Test
    public void bannerPicturesLoadAndOneThatCannotShowsThePlaceholderNotThePreviousPicture() {
        // Adds a banner whose image path is not served, appended after the seeded banners.
        JSONObject unreachable = new JSONObject().fluentPut("adType", "2").fluentPut("imgUrl", server.host() + "/zcysfile/pic/none.png");
        server.store.array("banners").add(unreachable);
        try {
            HomeFragment2 home = openHome();
            waitFor(() -> home.mViewFlow.getAdapter() != null);
            ImagePagerAdapter adapter = (ImagePagerAdapter) home.mViewFlow.getAdapter();
            // Binds position 1 into a fresh view and waits until its picture has loaded as a
            // bitmap.
            ImageView banner = (ImageView) adapter.getView(1, null, home.mViewFlow);
            waitFor(() -> banner.getDrawable() instanceof BitmapDrawable);
            // Rebinding that same view to position 2 has to replace the loaded bitmap with the
            // failure placeholder when the new image cannot load.
            adapter.getView(2, banner, home.mViewFlow);
            assertEquals(R.drawable.icon_pic_load_fail, shadowOf(banner.getDrawable()).getCreatedFromResId());
        } finally {
            server.store.array("banners").remove(unreachable);
        }
    }

    @Test
    public void anEmptyReplyLeavesTheBannerAsItWas() {
        // Keeps the real handler so it can be put back after the test.
        BackendServer.Route real = server.route("/advertise/list");
        // A handler that returns null stands for an empty reply; the carousel adapter must stay
        // unset.
        server.route("/advertise/list", (f, st) -> null);
        try {
            HomeFragment2 home = openHome();
            settle();
            assertNull(home.mViewFlow.getAdapter());
        } finally {
            server.route("/advertise/list", real);
        }
    }

    private Intent click(HomeFragment2 home, View tile) {
        tile.performClick();
        // Runs pending main-looper work, since some tiles may start their screen from a posted
        // task rather than inside the click itself.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreensAndTheWebPagesCarryThePhone() {
        // The phone is set before the fragment is built, so the web tiles pick it up when they
        // form their URLs.
        ZCApplication.setPhoneNum("+8613800000000");
        HomeFragment2 home = openHome();
        View[] tiles = {home.qrCodeIv, home.rl_reminder, home.rl_appointment, home.rl_followtask,
                home.getView().findViewById(R.id.home_rl_news)};
        Class<?>[] screens = {UserQrocodeActivity.class, ScheduleReminderActivity.class, AppointmentCallActivity.class,
                FollowUpTaskActivity.class, NewsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // The `tiles` and `screens` arrays are matched by index, so both must keep the same
            // order.
            assertEquals(screens[i].getName(), click(home, tiles[i]).getComponent().getClassName());
        }
        Intent web = click(home, home.rl_statistics);
        assertEquals("服药数据", web.getStringExtra("title"));
        // The phone's leading plus is URL-encoded, so "+8613800000000" appears in the query as
        // "%2B8613800000000".
        assertEquals("https://portal.example/wap/HighChartPuser.aspx?type=2&tel=%2B8613800000000", web.getStringExtra("web_url"));
        web = click(home, home.rl_education);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        assertEquals("病例分享", ((TextView) page.findViewById(R.id.webview_title)).getText().toString());
        // Opens the web screen from the captured intent and checks that its WebView loaded exactly
        // the `web_url` extra.
        assertEquals(web.getStringExtra("web_url"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("https://portal.example/wap/TransitionPage.aspx?type=2&ReturnURL=1&tel=%2B8613800000000", web.getStringExtra("web_url"));
    }
}
