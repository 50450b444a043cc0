package com.dallaria.zcys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: the backend stand-in runs on loopback and ApiClient points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final BackendServer server = startServer();

    private static BackendServer startServer() {
        try {
            BackendServer s = BackendServer.start(0);
            System.setProperty("zcys.api.host", s.host());
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Session values live in static fields that outlast one test's application: clear them. */
    @Before
    public void clearSession() {
        ZCApplication.account = ZCApplication.token = ZCApplication.appToken = null;
        ZCApplication.phoneNum = ZCApplication.isTest = null;
        ZCApplication.rdxwUrl = ZCApplication.szydUrl = ZCApplication.xsdtUrl = ZCApplication.hzsqUrl = null;
        ZCApplication.wxShareDoctorUrl = ZCApplication.appDownloadUrl = null;
        ZCApplication.replyList = null;
    }

    /**
     * Lets the click debouncer (a static flag re-enabled by a posted task) re-enable itself, and lets
     * requests still under way answer and lay out here rather than in the next test's set-up.
     */
    @After
    public void finishPostedTasks() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until no request is under way and its reply has been handled. */
    protected static void settle() {
        waitFor(() -> OkHttpUtil.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        waitFor(() -> true);
    }

    /** Taps a view once the click debouncer has let the last tap go, then runs what the tap posted. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The text of a TextView under root. */
    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** A view of the popup window shown last (AlertDialogUtil's dialogs, the item menus). */
    protected static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads first). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What the stand-in answers to a GET of the address: a picture or a web page that the app loads. */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    protected static String webPage(String url) throws IOException {
        return new String(fetch(url), StandardCharsets.UTF_8);
    }

    /** Pulls the list up twice while the endpoint fails: once refused, once with a server error. */
    protected static void pullUpWhileFailing(PullToRefreshBase<?> list, String path) {
        BackendServer.Route real = server.route(path);
        try {
            server.route(path, (f, st) -> BackendServer.fail("请稍后再试"));
            list.doPullLoadMore();
            settle();
            server.route(path, (f, st) -> {
                throw new IllegalStateException("server down");
            });
            list.doPullLoadMore();
            settle();
        } finally {
            server.route(path, real);
        }
    }

    /** Marks the doctor of the seed data as logged in, as a successful login does. */
    protected static void logIn(String account) {
        ZCApplication.setAccount(account);
        ZCApplication.setLogin(true);
    }
}
