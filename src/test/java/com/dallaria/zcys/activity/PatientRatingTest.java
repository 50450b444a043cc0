/*
 * Drives the doctor's rating screens under Robolectric and checks them against the test server's
 * store: the score screen's count, first category row and analysis text, and the tag screen's
 * totals, likes and deletion. Each test seeds or reads the store, builds the activity, and polls
 * with waitFor until the loaded data shows.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PatientRatingTest extends MineTest {

    @Test
    public void scoreShowsCountRowsAndAnalysis() {
        logIn("10001");
        PatientScoreActivity a = Robolectric.buildActivity(PatientScoreActivity.class).setup().get();
        // Three category rows are expected for the logged-in doctor, and the checks below run only
        // once they exist.
        waitFor(() -> a.ratingContainer.getChildCount() == 3);
        assertEquals("12次", a.scoreTimes.getText().toString());
        TextView first = a.ratingContainer.getChildAt(0).findViewById(R.id.patient_score_item_name);
        assertEquals("服务态度  4.8", first.getText().toString());
        assertTrue(a.analysisContent.getText().toString().startsWith("共12位患者评价，综合评分4.5分"));
        click(a.backIv);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theCardsRatingCountFollowsTheScoresCount() {
        JSONObject doctor = newDoctor();
        // One evaluation record holding three scores for the new doctor. The count is per record,
        // so it reads one, not three.
        server.store.array("mineEvaluations").add(JSON.parseObject("{doctorId:'" + doctor.getString("id") + "',scores:[5,4,4]}"));
        PatientScoreActivity a = Robolectric.buildActivity(PatientScoreActivity.class).setup().get();
        waitFor(() -> "1次".equals(a.scoreTimes.getText().toString()));
        // The test expects the stored evaluatePersonNum on the same doctor object to match the
        // shown count once the screen has loaded.
        assertEquals(1, doctor.getIntValue("evaluatePersonNum"));
    }

    @Test
    public void evaluateListsTagsWithLikesAndDeletes() {
        JSONObject doctor = newDoctor();
        String id = doctor.getString("id");
        server.store.array("mineEvaluateMarks").addAll(JSON.parseArray(String.format("[{id:'%s1',doctorId:'%s',name:'态度和蔼',"
                + "praiseNum:25},{id:'%s2',doctorId:'%s',name:'讲解清楚',praiseNum:18}]", id, id, id, id)));
        PatientEvaluateActivity a = Robolectric.buildActivity(PatientEvaluateActivity.class).setup().get();
        ListView list = a.pullToRefreshListView.getRefreshableView();
        // The header totals the tags' praiseNum: 25 + 18 = 43.
        waitFor(() -> "43个标签".equals(a.patientEvaluateNum.getText().toString()));
        // Builds a fresh row view from the adapter and wraps it in the activity's holder to read
        // its fields.
        PatientEvaluateActivity.ViewHolder row = new PatientEvaluateActivity.ViewHolder(list.getAdapter().getView(0, null, list));
        assertEquals("25", row.mPraiseNum.getText().toString());
        click(row.mDelete);
        // Deleting the first tag removes its 25 likes (43 - 25 = 18) and leaves one row.
        waitFor(() -> "18个标签".equals(a.patientEvaluateNum.getText().toString()));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(18, doctor.getIntValue("evaluateMarkNum"));
    }
}
