/*
 * Drives the login screen through Robolectric against the test backend that `AppTest` supplies as
 * `server`, and follows each outcome to the screen it opens. The tests cover these paths:
 * requesting a verification code, logging in with a wrong and then the right code, a doctor record
 * without a name, the agreement link and visitor (test) mode. Each test builds a fresh
 * `LoginActivity` and then types into its fields and clicks its views directly. Codes are read
 * back from the server's `codes` store, so a login only succeeds after the send-code step has run
 * for that phone.
 */
package com.dallaria.zcys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.BaseInformationActivity;
import com.dallaria.zcys.activity.WebviewActivity;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    private static final String PHONE = "13800000000";

    /**
     * `setup()` takes the activity through create, start and resume, so its views are bound and
     * clickable when a test receives it.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void sendCodeRefusesAnEmptyPhoneAndCountsDownForAGoodOne() {
        LoginActivity login = open();
        login.sendCode.performClick();
        // With the phone field empty the request is refused by a toast, and the button stays
        // enabled because no countdown has started.
        waitForToast("请输入正确的手机号");
        assertTrue(login.sendCode.isEnabled());
        login.phoneEditText.setText(PHONE);
        login.sendCode.performClick();
        waitForToast("验证码已发送");
        // Once a code is sent for a valid number, the button is disabled while the countdown runs.
        assertFalse(login.sendCode.isEnabled());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndRightCodeOpensHome() throws Exception {
        LoginActivity login = open();
        login.phoneEditText.setText(PHONE);
        login.sendCode.performClick();
        waitForToast("验证码已发送");
        // The trailing letter guarantees a mismatch with any issued code, so the server's error
        // message must reach the toast and the login flag must stay false.
        login.codeEditText.setText("000000x");
        login.loginButton.performClick();
        waitForToast("验证码错误");
        assertFalse(ZCApplication.isLogin());

        // Uses the exact code the server stored for this phone when the send-code click was
        // handled.
        login.codeEditText.setText(server.store.object("codes").getString(PHONE));
        login.loginButton.performClick();
        waitFor(ZCApplication::isLogin);
        assertEquals("10001", Preferences.getUserAccount());
        assertEquals(PHONE, ZCApplication.getPhoneNum());
        // The token that login hands out is expected to be 32 characters long.
        assertEquals(32, ZCApplication.getToken().length());
        // The URL saved at login has to resolve to a real page, shown here by its title.
        assertTrue(webPage(ZCApplication.getRdxwUrl()).contains("<title>热点新闻</title>"));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDoctorWithoutANameFillsInTheBasicInformationFirst() {
        LoginActivity login = open();
        // This phone number belongs to a doctor record without a name, so a successful login leads
        // to the basic information form instead of home.
        login.phoneEditText.setText("13800000002");
        login.sendCode.performClick();
        waitForToast("验证码已发送");
        login.codeEditText.setText(server.store.object("codes").getString("13800000002"));
        login.loginButton.performClick();
        waitFor(ZCApplication::isLogin);
        assertEquals(BaseInformationActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementOpensTheWebPage() {
        LoginActivity login = open();
        login.agreementTv.performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // Launches the captured intent so the web screen gets the same extras the login screen put
        // in it.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        page.findViewById(R.id.webview_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void visitorEntersTestModeAndLeavesItBackToLogin() {
        LoginActivity login = open();
        login.loginVisitor.performClick();
        Intent home = shadowOf(login).getNextStartedActivity();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exit_test_mode).getVisibility());
        activity.findViewById(R.id.exit_test_mode).performClick();
        // The exit button raises a confirmation popup, which is found through the application's
        // latest popup window, and its confirm button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dialog_confirm).performClick();
        assertNull(ZCApplication.getIsTest());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
