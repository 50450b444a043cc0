package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UserSettingTest extends MineTest {

    private static Intent next(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void confirmPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(id));
    }

    @Test
    public void rowsOpenTheirScreensAndVersionShows() {
        UserSettingActivity a = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.version_tv)).getText().toString());
        assertEquals(ApiClient.ABOUT_US, next(a, R.id.user_setting_about).getStringExtra("web_url"));
        Intent agreement = next(a, R.id.user_setting_agreement);
        assertEquals(WebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ApiClient.AGREEMENT, agreement.getStringExtra("web_url"));
        assertEquals(UserServiceActivity.class.getName(), next(a, R.id.user_setting_service).getComponent().getClassName());
        assertEquals(UserFeedbackActivity.class.getName(), next(a, R.id.user_setting_feedback).getComponent().getClassName());
        assertEquals(VersionInfoActivity.class.getName(), next(a, R.id.user_setting_version).getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmClearsLoginAndOpensLogin() {
        logIn("10001");
        UserSettingActivity a = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(a.findViewById(R.id.user_setting_logout));
        confirmPopup(R.id.dialog_confirm);
        assertFalse(ZCApplication.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceDialsAfterTheDialogAndCopiesAccounts() {
        UserServiceActivity a = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        click(a.findViewById(R.id.user_contact_service_phone));
        confirmPopup(R.id.dialog_confirm);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(a.findViewById(R.id.user_contact_service_qq_detail));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800012345", clipboard.getText().toString());
    }

    @Test
    public void feedbackIsSentOrRefusedWhenEmpty() {
        String id = newDoctor().getString("id");
        UserFeedbackActivity a = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        click(a.findViewById(R.id.user_header_function_text));
        waitForToast("请输入反馈内容");
        ((EditText) a.findViewById(R.id.user_feedback_et)).setText("希望增加夜间模式");
        click(a.findViewById(R.id.user_header_function_text));
        waitFor(a::isFinishing);
        assertEquals("希望增加夜间模式", server.store.find("mineFeedback", "doctorId", id).getString("content"));
    }

    @Test
    public void versionCheckOffersTheNewerVersion() {
        VersionInfoActivity a = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        assertEquals("臻橙医生 V1.0", ((TextView) a.findViewById(R.id.version_info_name)).getText().toString());
        click(a.findViewById(R.id.version_info_check));
        waitFor(() -> ((TextView) a.findViewById(R.id.version_info_brife)).length() > 0);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        confirmPopup(R.id.btn_ok);
        assertEquals(server.store.object("mineVersion").getString("apkPath"), shadowOf(a).getNextStartedActivity().getDataString());
    }
}
