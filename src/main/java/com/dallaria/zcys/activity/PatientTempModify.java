package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.PlanItem;
import com.dallaria.zcys.bean.ResponseEntity.FollowupPlanResponse;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Edits patient "mUserid"'s follow-up plan "mId" ("mTitle"): the title and the items (PlanItem);
 * select adds an item of a chosen type, a row's delete removes it; save returns RESULT_OK.
 */
public class PatientTempModify extends Activity {

    /** Item types in the order of R.array.ps_plan_item_types. */
    static final int[] TYPES = {1, 2, 3, 4, 99};

    ImageView backButton;
    TextView title;
    TextView functionText;
    ImageView fucntionButton;
    LinearLayout selectLayout;
    TextView selectButton;
    ListView listView;
    RelativeLayout contentView;
    ScrollView scrollView;
    LinearLayout container;
    EditText titleEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_temp_modify);
        ButterKnife.bind(this);
        titleEt.setText(getIntent().getStringExtra("mTitle"));
        final String[] names = getResources().getStringArray(R.array.ps_plan_item_types);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PlanItem item = new PlanItem();
            item.type = TYPES[position];
            item.title = names[position];
            item.limitType = 1;
            addRow(item);
            listView.setVisibility(View.GONE);
        });
        DoctorRequest.post(this, ApiClient.FOLLOW_USERPLAN, "userId", getIntent().getStringExtra("mUserid"))
                .as(FollowupPlanResponse.class, res -> {
            if (res.getInfo() != null) {
                for (PlanItem item : res.getInfo().getList()) {
                    addRow(item);
                }
            }
        });
    }

    void addRow(PlanItem item) {
        final View row = getLayoutInflater().inflate(R.layout.patient_temp_modify_item, container, false);
        row.setTag(item);
        ((TextView) row.findViewById(R.id.ps_plan_item_title)).setText(item.title);
        ((TextView) row.findViewById(R.id.ps_plan_item_days)).setText(String.valueOf(item.limitDays));
        ((TextView) row.findViewById(R.id.ps_plan_item_content)).setText(item.content);
        row.findViewById(R.id.ps_plan_item_delete).setOnClickListener(v -> container.removeView(row));
        container.addView(row);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_follow_edit_select:
                listView.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.user_header_function_text:
                List<PlanItem> items = new ArrayList<>();
                for (int i = 0; i < container.getChildCount(); i++) {
                    View row = container.getChildAt(i);
                    PlanItem item = (PlanItem) row.getTag();
                    String days = ((TextView) row.findViewById(R.id.ps_plan_item_days)).getText().toString();
                    item.limitDays = days.isEmpty() ? 0 : Integer.parseInt(days);
                    item.content = ((TextView) row.findViewById(R.id.ps_plan_item_content)).getText().toString();
                    items.add(item);
                }
                DoctorRequest.post(this, ApiClient.FOLLOW_UPDATEUSERPLAN, "id", getIntent().getStringExtra("mId"),
                        "title", titleEt.getText().toString(), "dataStr", new Gson().toJson(items)).json(json -> {
                    MyToastUtils.ToastShow(this, getString(R.string.ps_saved));
                    setResult(RESULT_OK);
                    finish();
                });
                break;
        }
    }
}
