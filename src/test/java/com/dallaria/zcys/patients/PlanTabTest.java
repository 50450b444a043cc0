/*
 * Tests of the follow-up plan tab, tab 1 of the patient session screen, run against data in the
 * fake server's store. They read the plan timeline, execute an item, place a call, open a
 * questionnaire, jump to a recheck and reload after editing a template. They also cover creating a
 * plan from a template and a date, and being sent to the charges screen when the service is off.
 * Some tests change server.store first to set up a case; aTemplateAndADateGiveThePatientAPlan
 * restores its setting in a finally block.
 */
package com.dallaria.zcys.patients;

import static com.dallaria.zcys.patients.SessionTest.open;
import static com.dallaria.zcys.patients.SessionTest.page;
import static com.dallaria.zcys.patients.SessionTest.pager;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.activity.PatientQusetionnaireActivity;
import com.dallaria.zcys.activity.PatientTempModify;
import com.dallaria.zcys.activity.UserChargesActivity;
import com.dallaria.zcys.activity.UserFollowTempActivity;
import com.dallaria.zcys.main.PatientSessionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class PlanTabTest extends AppTest {

    /**
     * The rows arrive only after the plan loads, so the count is awaited rather than read once; an
     * exact count also proves that a reload replaced the rows and did not add to them.
     */
    private static ViewGroup timeline(PatientSessionActivity a, int items) {
        ViewGroup list = page(a, 1).findViewById(R.id.followup_plan_list);
        waitFor(() -> list.getChildCount() == items);
        return list;
    }

    @Test
    public void planTimelineConfirmsAnItemCallsThePatientAndOpensItsScreens() {
        // A phone number is set on the application before the call action is tried.
        ZCApplication.setPhoneNum("13800000000");
        PatientSessionActivity a = open("20001", 1);
        View plan = page(a, 1);
        waitFor(() -> text(plan, R.id.patient_diagnosis_result).equals("类风湿关节炎"));
        // The show control reveals the diagnosis detail that starts hidden.
        plan.findViewById(R.id.patient_diagnosis_show).performClick();
        assertEquals(View.VISIBLE, plan.findViewById(R.id.patient_diagnosis_detail).getVisibility());
        // The plan yields 5 rows; rows 1, 2 and 3 are a phone visit, a recheck and a
        // questionnaire.
        ViewGroup list = timeline(a, 5);
        View phone = list.getChildAt(1), recheck = list.getChildAt(2), question = list.getChildAt(3);
        assertEquals("电话随访", text(phone, R.id.patient_plan_item_type));
        assertEquals("已完成", text(phone, R.id.patient_plan_item_state));

        recheck.findViewById(R.id.patient_plan_item_execute).performClick();
        waitFor(() -> text(recheck, R.id.patient_plan_item_state).equals("已完成"));
        // Row 2 maps to entry 2 of stored plan 5001's list, and executing it sets that entry's
        // itemStatus to 1 in the store.
        assertEquals(1, ((JSONObject) server.store.find("followPlans", "id", "5001").getJSONArray("list").get(2)).getIntValue("itemStatus"));

        phone.findViewById(R.id.patient_plan_item_layout_header).performClick();
        phone.findViewById(R.id.patient_plan_item_action).performClick();
        waitForToast("操作成功");
        // The store records each call, and the first recorded call must name the patient's number
        // as callee.
        assertEquals("13900000001", server.store.array("calls").getJSONObject(0).getString("callee"));

        question.findViewById(R.id.patient_plan_item_action).performClick();
        Intent answers = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientQusetionnaireActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals("801", answers.getStringExtra("mId"));

        // The recheck action does not start an activity; it moves the session pager to tab 2.
        recheck.findViewById(R.id.patient_plan_item_action).performClick();
        waitFor(() -> pager(a).getCurrentItem() == 2);

        a.findViewById(R.id.patient_header_function).performClick();
        IntentForResult modify = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PatientTempModify.class.getName(), modify.intent.getComponent().getClassName());
        // Request code 13 with the plan id 5001 as mId starts the template editor.
        assertEquals(13, modify.requestCode);
        assertEquals("5001", modify.intent.getStringExtra("mId"));
        // An entry is dropped from the stored plan before the result arrives, so that the 4 rows
        // awaited afterwards can only come from a fresh fetch after RESULT_OK.
        server.store.find("followPlans", "id", "5001").getJSONArray("list").remove(3);
        shadowOf(a).receiveResult(modify.intent, Activity.RESULT_OK, null);
        timeline(a, 4);
    }

    @Test
    public void withTheServiceOffMakingAPlanLeadsToTheChargesScreen() {
        // With no followupSetting entry for doctor 10001 the service counts as off; the confirm
        // popup then leads to the charges screen.
        server.store.object("followupSetting").remove("10001");
        PatientSessionActivity a = open("20005", 1);
        View make = page(a, 1).findViewById(R.id.followup_nodata_select);
        waitFor(() -> make.getVisibility() == View.VISIBLE);
        make.performClick();
        popup(R.id.dialog_confirm).performClick();
        assertEquals(UserChargesActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTemplateAndADateGiveThePatientAPlan() {
        // The setting is switched on just for this test, and the finally block removes it again
        // even if makePlan fails.
        server.store.object("followupSetting").put("10001", "1");
        try {
            makePlan(open("20002", 1));
        } finally {
            server.store.object("followupSetting").remove("10001");
        }
    }

    private static void makePlan(PatientSessionActivity a) {
        View plan = page(a, 1);
        // Patient 20002 has a pending request, and its message, with the patient's name and
        // request time, must appear before the create control is used.
        waitFor(() -> text(plan, R.id.followup_request_msg).equals("李秀英已于2025-05-06 10:20向您申请创建随访计划"));
        plan.findViewById(R.id.followup_nodata_select).performClick();
        popup(R.id.pop_plan_select).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UserFollowTempActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("bindPlanToPatient", pick.intent.getStringExtra("type"));
        // The result stands in for a template pick: tempId 502 and its title come back, and the
        // popup must show that title.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("tempId", "502").putExtra("tempTitle", "高血压随访"));
        assertEquals("高血压随访", ((TextView) popup(R.id.pop_plan_title)).getText().toString());

        popup(R.id.pop_plan_time).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("SlideDateTimeDialogFragment") != null);
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SlideDateTimeDialogFragment");
        // Child 1 of the picker's root is taken as its button row, and button 1 there is clicked;
        // the later confirm must then create the plan, so this click supplies the date.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) picker.getView()).getChildAt(1);
        buttons.getChildAt(1).performClick();
        popup(R.id.pop_plan_confirm).performClick();
        // The new plan shows 3 rows, with the start item first in the started state, and the
        // create control is hidden.
        ViewGroup list = timeline(a, 3);
        assertEquals("随访开始", text(list.getChildAt(0), R.id.patient_plan_item_name));
        assertEquals("已开始", text(list.getChildAt(0), R.id.patient_plan_item_state));
        assertEquals(View.GONE, plan.findViewById(R.id.followup_nodata_select).getVisibility());
    }
}
