/*
 * Drives doctor 10001's settings screens through Robolectric and checks the JSON in server.store
 * that those screens load and save. Screens fill themselves after their requests return, so the
 * tests poll with waitFor until the expected view state appears. Each test that writes to the
 * store puts the earlier value back in a finally block, so later tests in the same JVM see the
 * seeded data.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Charges (with the 主动随访 switch), service instructions, patient spending, call and out-visit settings. */
public class AccountSettingsTest extends AppTest {

    @Before
    public void login() {
        // Runs before every test so that each screen sends its requests as account 10001.
        logIn("10001");
    }

    @Test
    public void chargesEditTurnsOnFollowUpAndHelpOpensInstructions() {
        JSONObject charges = server.store.object("charges");
        // The seeded prices are kept so that the finally block can undo the edit that this test
        // saves.
        Object prices = charges.get("10001");
        try {
            UserChargesActivity a = Robolectric.buildActivity(UserChargesActivity.class).setup().get();
            View follow = a.findViewById(R.id.user_charges_followup);
            // Until the charges arrive, the summary rows hold no server text, so the test waits
            // for the container to become visible.
            waitFor(() -> a.userCharges.getVisibility() == View.VISIBLE);
            assertEquals("图文咨询：20元/次", text(a.findViewById(R.id.user_charges_consult)));
            assertEquals("主动随访：未开启", text(follow));
            // functionText toggles the form: the first click opens the edit form, and the second
            // click further down submits it.
            click(a.functionText);
            assertEquals(View.VISIBLE, a.userChargesEdit.getVisibility());
            // The edit form is prefilled with the stored follow-up price of 100, even though
            // follow-up is still off.
            assertEquals("100", text(a.findViewById(R.id.user_charges_followup_et)));
            ((CheckBox) a.findViewById(R.id.user_charges_followup_cb)).setChecked(true);
            ((EditText) a.findViewById(R.id.user_charges_followup_et)).setText("150");
            click(a.functionText);
            // Checking the box and entering 150 turns the summary into "on, 150 per month", and
            // the store records followupSetting "1" for this doctor.
            waitFor(() -> text(follow).equals("主动随访：已开启，150元/月"));
            assertEquals("1", server.store.object("followupSetting").getString("10001"));
            // functionButton is the header's help action, and it must start
            // ServiceInstructionsActivity.
            click(a.functionButton);
            assertEquals(ServiceInstructionsActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Puts the seeded prices back and drops the follow-up flag that the save created.
            charges.put("10001", prices);
            server.store.object("followupSetting").remove("10001");
        }
    }

    @Test
    public void chargesWithoutDataOfferAdd() {
        JSONObject charges = server.store.object("charges");
        // Removing the entry makes the screen see no charges, and remove hands back the old value
        // for the restore step.
        Object prices = charges.remove("10001");
        try {
            UserChargesActivity a = Robolectric.buildActivity(UserChargesActivity.class).setup().get();
            // With no data the add layout appears and the edit toggle is hidden; clicking add
            // opens the same edit form.
            waitFor(() -> a.addLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.functionText.getVisibility());
            click(a.addLayout);
            assertEquals(View.VISIBLE, a.userChargesEdit.getVisibility());
        } finally {
            charges.put("10001", prices);
        }
    }

    @Test
    public void instructionEntryShowsItsExplanation() {
        ServiceInstructionsActivity a = Robolectric.buildActivity(ServiceInstructionsActivity.class).setup().get();
        click(a.planTv);
        // The explanation is shown in a popup window, so it is read from the application's latest
        // popup rather than from the activity's views.
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("主动随访", text(dialog.findViewById(R.id.dialog_title)));
        assertEquals(a.getString(R.string.account_instruction_plan_text), text(dialog.findViewById(R.id.dialog_content)));
    }

    @Test
    public void spendingShowsFollowUpTotalAndItems() {
        // patient_id picks which patient's spending gets loaded.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PatientSpendingAcitvity.class).putExtra("patient_id", "20001");
        PatientSpendingAcitvity a = Robolectric.buildActivity(PatientSpendingAcitvity.class, i).setup().get();
        // The screen shows five item rows. The assertions expect a total of 120, a follow-up
        // purchase with two free visits left, and the follow-up item of 100 at index 3.
        waitFor(() -> a.itemContainer.getChildCount() == 5);
        assertEquals("120", text(a.totalNum));
        assertEquals("已购买主动随访，剩余免费随访2次", text(a.isBuyFreeTv));
        assertEquals("主动随访一个月  100", text(a.itemContainer.getChildAt(3)));
    }

    @Test
    public void callSettingSavesTheChosenOption() {
        try {
            UserCallSetting a = Robolectric.buildActivity(UserCallSetting.class).setup().get();
            // The seeded "每日10人" corresponds to grid position 1, so waiting for that checked
            // position shows the setting has loaded. Clicking position 2 then chooses "每日20人".
            waitFor(() -> a.gridView.getCheckedItemPosition() == 1);
            a.gridView.performItemClick(null, 2, 2);
            click(a.functionText);
            // Saving finishes the activity, so isFinishing marks the point where the request has
            // completed.
            waitFor(a::isFinishing);
            assertEquals("每日20人", server.store.object("callSetting").getString("10001"));
        } finally {
            // Writes the seed value back rather than removing the key, because the screen expects
            // a stored value.
            server.store.object("callSetting").put("10001", "每日10人");
        }
    }

    @Test
    public void outSettingSavesTheWorkingDays() {
        try {
            UserOutSettingActivity a = Robolectric.buildActivity(UserOutSettingActivity.class).setup().get();
            LinearLayout days = (LinearLayout) a.findViewById(R.id.user_out_setting_container);
            // Seven day rows are built after loading. The first row is today's date, since the
            // saved entry below is keyed by LocalDate.now().
            waitFor(() -> days.getChildCount() == 7);
            click(days.getChildAt(0).findViewById(R.id.user_out_setting_work));
            click(a.findViewById(R.id.user_header_function_text));
            waitFor(a::isFinishing);
            // Saved days are stored under the doctor as ISO date strings. Toggling "work" on today
            // sets workStatus 1 and leaves visitType at 0.
            JSONObject today = server.store.object("outSetting").getJSONObject("10001").getJSONObject(LocalDate.now().toString());
            assertEquals(1, today.getIntValue("workStatus"));
            assertEquals(0, today.getIntValue("visitType"));
        } finally {
            server.store.object("outSetting").remove("10001");
        }
    }
}
