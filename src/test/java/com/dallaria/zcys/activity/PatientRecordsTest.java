/*
 * Exercises the patient-record screens against the test server's store. It covers adding an
 * illness-course entry with a picture, paging through pictures, editing a follow-up plan, viewing
 * a submitted questionnaire, and accepting a friend request so the patient appears in a group of
 * the patients tab. Each test seeds or reads JSON in server.store, opens the screen, acts on its
 * views, then asserts what was stored or shown.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.PatientGroupBean;
import com.dallaria.zcys.bean.PatientInfo;
import com.dallaria.zcys.bean.UploadPicture;
import com.dallaria.zcys.patient.PatientOutHospital;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class PatientRecordsTest extends PatientScreensTest {

    @Test
    public void courseAddSavesDateTypeRemarkAndPicture() throws Exception {
        String id = newPatient("10001").getString("userId");
        // The new patient's userId goes in as the patient_id extra.
        PatientCourseAddActivity a = open(PatientCourseAddActivity.class, "patient_id", id);
        click(a.timeLayout);
        // Accepts the picker's initial value, so the shown time starts with today's date.
        confirmDate(a);
        assertTrue(a.timeTv.getText().toString().startsWith(TODAY));
        // Spinner position 2 is saved as type 3, which is checked below.
        a.typeSpinner.setSelection(2);
        a.brifeEt.setText("血沉 20mm/h");
        // Tapping the first grid cell starts an activity to choose a picture. That intent is
        // answered below with a three-byte temp file passed as file_path.
        a.gridView.performItemClick(null, 0, 0);
        Intent pick = shadowOf(a).getNextStartedActivity();
        File picture = File.createTempFile("course", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file_path", picture.getPath()));
        // The grid is expected to hold two cells after one chosen picture.
        assertEquals(2, a.gridView.getAdapter().getCount());

        click(a.submit);
        // Waits for the screen to finish with RESULT_OK before the store is read.
        finishedOk(a);
        JSONObject h = server.store.find("illnessHistory", "userId", id);
        assertEquals(3, h.getIntValue("type"));
        assertEquals("血沉 20mm/h", h.getString("remark"));
        assertEquals("张医生", h.getString("opUserName"));
        String url = h.getJSONArray("imgUrls").getJSONObject(0).getString("url");
        // Fetches the stored image URL and compares bytes, which shows that the upload kept the
        // file content.
        assertArrayEquals(new byte[]{1, 2, 3}, fetch(url));
    }

    @Test
    public void picturesPageFromTheTappedOneWithACounter() {
        ArrayList<UploadPicture> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            UploadPicture p = new UploadPicture();
            // These URLs on the test host are not expected to exist, so each page falls back to
            // the failure drawable.
            p.url = server.host() + "/zcysfile/pic/missing" + i + ".jpg";
            list.add(p);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerPicActivity.class)
                .putExtra("datalist", list).putExtra("nowvalue", 1);
        ViewPagerPicActivity a = Robolectric.buildActivity(ViewPagerPicActivity.class, intent).setup().get();
        ViewPager pager = a.findViewById(R.id.pic_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", a.tv_picnumber.getText().toString());
        Drawable shown = ((ImageView) pager.getChildAt(0)).getDrawable();
        assertEquals(R.drawable.icon_pic_load_fail, shadowOf(shown).getCreatedFromResId());
        // Moving to index 2 changes the counter to 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", a.tv_picnumber.getText().toString());
    }

    @Test
    public void planModifySavesTitleAndItems() {
        JSONObject p = newPatient("10001");
        JSONObject plan = JSON.parseObject("{id:'" + server.store.nextId() + "',doctorId:'10001',userId:'" + p.getString("userId")
                + "',title:'类风湿关节炎随访计划',list:[{sid:'a',type:1,title:'随访开始',executeTime:'2025-01-10',itemStatus:1},"
                + "{sid:'b',type:2,title:'电话随访',limitType:1,limitDays:30,executeTime:'2025-02-09',itemStatus:2},"
                + "{sid:'c',type:3,title:'复查',limitType:2,limitDays:30,executeTime:'2025-03-11',itemStatus:0},"
                + "{sid:'d',type:99,title:'随访结束',executeTime:'2025-03-11',itemStatus:0}]}");
        // The plan has four items (start, phone follow-up, recheck, end), and the screen loads
        // them as four rows.
        server.store.array("followPlans").add(plan);
        PatientTempModify a = open(PatientTempModify.class, "mId", plan.getString("id"), "mTitle", plan.getString("title"),
                "mUserid", p.getString("userId"), "type", "modifyPlanForUser");
        waitFor(() -> a.container.getChildCount() == 4);
        a.titleEt.setText("类风湿关节炎随访（调整）");
        // Deletes the third row, the recheck item, which leaves three rows.
        a.container.getChildAt(2).findViewById(R.id.ps_plan_item_delete).performClick();
        click(a.selectButton);
        // Picks the second entry of the item list, which adds a phone follow-up row at index 3.
        a.listView.performItemClick(null, 1, 1);
        ((TextView) a.container.getChildAt(3).findViewById(R.id.ps_plan_item_days)).setText("60");
        click(a.functionText);
        finishedOk(a);
        assertEquals("类风湿关节炎随访（调整）", plan.getString("title"));
        JSONArray items = plan.getJSONArray("list");
        // The three kept rows plus the added one make four items again.
        assertEquals(4, items.size());
        // The kept phone follow-up item keeps its status of 2.
        assertEquals(2, items.getJSONObject(1).getIntValue("itemStatus"));
        // With 60 days, the added item is expected to get the same executeTime that the deleted
        // item and the end item had in the seed.
        assertEquals("2025-03-11", items.getJSONObject(3).getString("executeTime"));
        assertEquals("电话随访", items.getJSONObject(3).getString("title"));
    }

    @Test
    public void submittedQuestionnaireShowsTheAnswers() {
        PatientQusetionnaireActivity a = open(PatientQusetionnaireActivity.class, "mId", "801");
        // Questionnaire 801 is expected to load as two rows; the second row holds the answer that
        // is checked.
        waitFor(() -> a.container.getChildCount() == 2);
        assertEquals("生活质量问卷（系统）", a.titleTv.getText().toString());
        assertEquals("可以，晨起时稍慢", ((TextView) a.container.getChildAt(1).findViewById(R.id.ps_answer)).getText().toString());
        click(a.backIv);
        assertTrue(a.isFinishing());
    }

    @Test
    public void acceptedPatientShowsInThePatientsTab() {
        // An empty doctorId makes the patient a requester who is not yet under any doctor.
        JSONObject p = newPatient("");
        p.put("userName", "孙丽");
        JSONObject request = new JSONObject().fluentPut("doctorId", "10001").fluentPut("userId", p.getString("userId"));
        server.store.array("friendRequests").add(request);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // start is expected to launch the screen from the calling activity. The intent it started
        // is then built into a real activity.
        PatientRequestAddFriendActivity.start(chat, p.getString("userId"));
        Intent intent = shadowOf(chat).getNextStartedActivity();
        PatientRequestAddFriendActivity a = Robolectric.buildActivity(PatientRequestAddFriendActivity.class, intent).setup().get();
        // Waits for both the four-entry group list and the diagnosis text before acting.
        waitFor(() -> a.groupSpinner.getCount() == 4 && a.diagnosisResult.length() > 0);
        assertEquals(R.drawable.avatar_def, shadowOf(a.headIv.getDrawable()).getCreatedFromResId());
        assertEquals("孙丽", a.nameTv.getText().toString());
        click(a.diagnosisShow);
        assertTrue(a.diagnosisDetail.isShown());
        // Group spinner position 2 is expected to place the patient in the tab's group at index 1,
        // which is checked below.
        a.groupSpinner.setSelection(2);
        a.typeSpinner.setSelection(1);
        click(a.confirmTv);
        waitForToast("已添加该患者");
        assertTrue(a.isFinishing());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PatientOutHospital tab = new PatientOutHospital();
        // commitNow attaches the fragment at once, so its view exists for the lookup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ExpandableListAdapter groups = ((ExpandableListView) tab.getView().findViewById(R.id.patient_elv)).getExpandableListAdapter();
        waitFor(() -> groups.getGroupCount() > 0);
        assertEquals("强直性脊柱炎", ((PatientGroupBean) groups.getGroup(1)).getGroupName());
        boolean shown = false;
        // Scans every child of group 1 for the patient's name, so the order within the group
        // doesn't matter.
        for (int i = 0; i < groups.getChildrenCount(1); i++) {
            shown |= "孙丽".equals(((PatientInfo) groups.getChild(1, i)).userName);
        }
        assertTrue(shown);
    }
}
