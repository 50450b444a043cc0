/*
 * Follow-up plan editor built on UserFollowTempAddActivity: it supplies that class's layout and
 * view ids and replaces the load and save steps. load puts the "mTitle" extra into the title
 * field, fetches the patient's current plan by the "mUserid" extra and adds one row per PlanItem.
 * save posts the edited items as JSON, with the title, to update plan "mId", then closes with
 * RESULT_OK.
 */
package com.dallaria.zcys.activity;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.PlanItem;
import com.dallaria.zcys.bean.ResponseEntity.FollowupPlanResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Edits patient "mUserid"'s follow-up plan "mId" ("mTitle"): the title and the items (PlanItem);
 * select adds an item of a chosen type, a row's delete removes it; save returns RESULT_OK.
 */
public class PatientTempModify extends UserFollowTempAddActivity {

    @Override
    int[] ids() {
        return new int[]{R.layout.patient_temp_modify, android.R.layout.simple_list_item_1, R.layout.patient_temp_modify_item,
                R.id.ps_plan_item_title, R.id.ps_plan_item_days, R.id.ps_plan_item_content, R.id.ps_plan_item_delete};
    }

    @Override
    void load() {
        titleEt.setText(getIntent().getStringExtra("mTitle"));
        DoctorRequest.post(this, ApiClient.FOLLOW_USERPLAN, "userId", getIntent().getStringExtra("mUserid"))
                .as(FollowupPlanResponse.class, res -> {
                    // With no info, no rows are added and only the title from the intent is shown.
                    if (res.getInfo() != null) {
                        for (PlanItem item : res.getInfo().getList()) {
                            addRow(item);
                        }
                    }
                });
    }

    @Override
    void save(List<PlanItem> items) {
        // Gson serialises the whole item list into "dataStr", and the title is read from the field
        // at the moment of saving.
        DoctorRequest.post(this, ApiClient.FOLLOW_UPDATEUSERPLAN, "id", getIntent().getStringExtra("mId"),
                "title", titleEt.getText().toString(), "dataStr", new Gson().toJson(items)).json(json -> {
            MyToastUtils.ToastShow(this, getString(R.string.ps_saved));
            // The result is set before finish so that the caller's onActivityResult receives
            // RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
    }
}
