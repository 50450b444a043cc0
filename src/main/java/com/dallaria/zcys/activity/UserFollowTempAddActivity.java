/*
 * Builds a template editor in which each item is a row inflated into container and tagged with its
 * PlanItem. Picking a type from the hidden list creates a new item and adds its row; when mId is
 * given, TEMP_DETAIL supplies the existing items as rows. On save, items() copies each row's typed
 * days and content back into its tagged item, and save() posts mId, the title and the items as
 * JSON to TEMP_SAVE, then closes on reply.
 */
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
import com.dallaria.zcys.bean.ResponseEntity.ListResponse;
import com.dallaria.zcys.bean.TempBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A new plan template, or template mId edited: title and items (PlanItem); select adds an item of
 * a type from the list, save stores it. Saving a system template keeps an edited copy as the doctor's.
 * PatientTempModify edits a patient's plan the same way.
 */
public class UserFollowTempAddActivity extends Activity {
    /** Item types in the order of R.array.temp_item_types: start, phone, re-check, questionnaire, end. */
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
    /**
     * Set by load() from the "mId" extra; null means no existing template was passed, and save()
     * sends it as the id either way.
     */
    String mId;

    /** The screen's layout, the type list's row, the item row's layout and its type, days, content and delete views. */
    int[] ids() {
        // Callers read this array by index, so reordering it breaks every use.
        return new int[]{R.layout.user_follow_temp_add, R.layout.temp_list_item, R.layout.user_follow_temp_item,
                R.id.temp_item_type, R.id.temp_item_days, R.id.temp_item_content, R.id.temp_item_delete};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] ids = ids();
        setContentView(ids[0]);
        ButterKnife.bind(this);
        listView.setAdapter(new ArrayAdapter<>(this, ids[1], getResources().getStringArray(R.array.temp_item_types)));
        listView.setOnItemClickListener((parent, v, position, id) -> {
            PlanItem it = new PlanItem();
            // position indexes TYPES directly, so the string array and TYPES must have the same
            // length and order; tapping the fourth row, position 3, gives type 4.
            it.type = TYPES[position];
            it.title = (String) parent.getItemAtPosition(position);
            // Every new item starts with limitType 1.
            it.limitType = 1;
            addRow(it);
            // The type list hides after one pick, so each pick adds exactly one row.
            listView.setVisibility(View.GONE);
        });
        load();
    }

    void load() {
        mId = getIntent().getStringExtra("mId");
        if (mId != null) {
            titleEt.setText(getIntent().getStringExtra("mTitle"));
            DoctorRequest.post(this, ApiClient.TEMP_DETAIL, "id", mId).tell().json(json -> {
                ListResponse<TempBean> r = new Gson().fromJson(json, new TypeToken<ListResponse<TempBean>>() {}.getType());
                // Rows are added in the order the reply lists them, and since items() reads
                // container top to bottom, that order is what a save sends back.
                for (PlanItem it : r.info.list) {
                    addRow(it);
                }
            });
        }
    }

    void addRow(PlanItem it) {
        int[] ids = ids();
        View row = getLayoutInflater().inflate(ids[2], container, false);
        // The tag is the PlanItem object itself, so items() updates and returns these same
        // instances rather than copies.
        row.setTag(it);
        ((TextView) row.findViewById(ids[3])).setText(it.title);
        ((TextView) row.findViewById(ids[4])).setText(String.valueOf(it.limitDays));
        ((TextView) row.findViewById(ids[5])).setText(it.content);
        // Removing the row also drops its item from the next save, because items() reads only rows
        // still in container.
        row.findViewById(ids[6]).setOnClickListener(v -> container.removeView(row));
        container.addView(row);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_follow_edit_select:
                listView.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.user_header_function_text:
                save(items());
                break;
            case R.id.user_header_back:
                finish();
                break;
        }
    }

    /** The rows' items with the days and content as typed. */
    List<PlanItem> items() {
        int[] ids = ids();
        List<PlanItem> items = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            PlanItem it = (PlanItem) row.getTag();
            String days = ((TextView) row.findViewById(ids[4])).getText().toString();
            // An empty days field becomes 0; any other non-numeric text, such as "3a", makes
            // Integer.parseInt throw a NumberFormatException.
            it.limitDays = days.isEmpty() ? 0 : Integer.parseInt(days);
            it.content = ((TextView) row.findViewById(ids[5])).getText().toString();
            items.add(it);
        }
        return items;
    }

    void save(List<PlanItem> items) {
        DoctorRequest.post(this, ApiClient.TEMP_SAVE, "id", mId, "title", titleEt.getText().toString(),
                "dataStr", new Gson().toJson(items)).tell().json(json -> finish());
    }
}
