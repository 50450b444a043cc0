package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PatientRatingTest extends MineTest {

    @Test
    public void scoreShowsCountRowsAndAnalysis() {
        logIn("10001");
        PatientScoreActivity a = Robolectric.buildActivity(PatientScoreActivity.class).setup().get();
        LinearLayout rows = a.findViewById(R.id.rating_item_container);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("12次", ((TextView) a.findViewById(R.id.average_num)).getText().toString());
        assertEquals("服务态度", ((TextView) rows.getChildAt(0).findViewById(R.id.patient_score_item_name)).getText().toString());
        assertEquals("4.8", ((TextView) rows.getChildAt(0).findViewById(R.id.patient_score_item_score)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.analysis_content)).getText().toString().startsWith("共12位患者评价，综合评分4.5分"));
        click(a.findViewById(R.id.user_header_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void evaluateListsTagsWithLikesAndDeletes() {
        JSONObject doctor = newDoctor();
        for (String[] tag : new String[][]{{"态度和蔼", "25"}, {"讲解清楚", "18"}}) {
            JSONObject mark = new JSONObject();
            mark.put("id", server.store.nextId());
            mark.put("doctorId", doctor.getString("id"));
            mark.put("name", tag[0]);
            mark.put("praiseNum", Integer.parseInt(tag[1]));
            server.store.array("mineEvaluateMarks").add(mark);
        }
        PatientEvaluateActivity a = Robolectric.buildActivity(PatientEvaluateActivity.class).setup().get();
        TextView num = a.findViewById(R.id.patient_evaluate_num);
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.user_mark_listview)).getRefreshableView();
        waitFor(() -> "43个标签".equals(num.getText().toString()));
        TextView likes = list.getAdapter().getView(0, null, list).findViewById(R.id.user_mark_praisenum);
        assertEquals("25", likes.getText().toString());
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.user_mark_delete));
        waitFor(() -> "18个标签".equals(num.getText().toString()));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(18, doctor.getIntValue("evaluateMarkNum"));
    }
}
