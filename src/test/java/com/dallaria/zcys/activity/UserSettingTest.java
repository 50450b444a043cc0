/*
 * Tests the settings screens: rows start the web, service, feedback and version screens; logout
 * after confirming clears the login and opens the login screen; the service screen dials and
 * copies accounts to the clipboard; feedback is stored for the doctor; and the version check
 * offers the stored newer package.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserSettingTest extends MineTest {

    @Test
    public void rowsOpenTheirScreensAndVersionShows() throws Exception {
        UserSettingActivity a = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals("V1.0", a.versionTv.getText().toString());
        click(a.aboutUsLayout);
        assertEquals(ApiClient.ABOUT_US, shadowOf(a).getNextStartedActivity().getStringExtra("web_url"));
        // The page at the about URL is expected to carry the about title.
        assertTrue(webPage(ApiClient.ABOUT_US).contains("<title>关于我们</title>"));
        click(a.agreementLayout);
        Intent agreement = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ApiClient.AGREEMENT, agreement.getStringExtra("web_url"));
        // Rows and target screens are paired by index, and each getNextStartedActivity call takes
        // the intent that the click just started.
        View[] rows = {a.serviceLayout, a.feedbackLayout, a.versionLayout};
        Class<?>[] screens = {UserServiceActivity.class, UserFeedbackActivity.class, VersionInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutAfterConfirmClearsLoginAndOpensLogin() {
        logIn("10001");
        UserSettingActivity a = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(a.logoutButton);
        // The popup's confirm button is what performs the logout.
        click(popup(R.id.dialog_confirm));
        assertFalse(ZCApplication.isLogin());
        assertEquals(".login.LoginActivity", opened(a));
    }

    @Test
    public void serviceDialsAfterTheDialogAndCopiesAccounts() {
        UserServiceActivity a = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        click(a.phoneServiceLayout);
        // No dial intent starts until the dialog is confirmed.
        click(popup(R.id.dialog_confirm));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(a.qqCopy);
        // Each copy replaces the clipboard text, so each check reads only the latest copy.
        assertEquals("800012345", a.getSystemService(ClipboardManager.class).getText().toString());
        click(a.wechatCopy);
        assertEquals("zcys_service", a.getSystemService(ClipboardManager.class).getText().toString());
    }

    @Test
    public void feedbackIsSent() {
        String id = newDoctor().getString("id");
        UserFeedbackActivity a = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        a.contentEt.setText("希望增加夜间模式");
        click(a.saveTv);
        waitFor(a::isFinishing);
        assertEquals("希望增加夜间模式", server.store.find("mineFeedback", "doctorId", id).getString("content"));
    }

    @Test
    public void versionCheckOffersTheNewerVersion() {
        VersionInfoActivity a = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        assertEquals("臻橙医生 V1.0", a.versionNameTv.getText().toString());
        click(a.versionCheck);
        // The description fills in once the check returns; the dialog's ok button then starts an
        // activity whose data is the stored apkPath.
        waitFor(() -> a.versionBrife.length() > 0);
        click(popup(R.id.btn_ok));
        assertEquals(server.store.object("mineVersion").getString("apkPath"), shadowOf(a).getNextStartedActivity().getDataString());
    }
}
