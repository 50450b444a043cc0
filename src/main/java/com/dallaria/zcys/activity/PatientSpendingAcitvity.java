/*
 * Shows what one patient has spent: onCreate posts the "patient_id" extra as userId to the
 * consume-info endpoint, and the response callback hands its ConsumeInfoBean to show. show fills
 * the follow-up text and the total, then builds the item list in code with addRow, giving each
 * purchase a head row followed by indented rows for its sub-items. Rows are only ever added to
 * itemContainer and are never removed.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ConsumeInfoBean;
import com.dallaria.zcys.bean.ConsumeItemBean;
import com.dallaria.zcys.bean.ConsumeItemItemBean;
import com.dallaria.zcys.bean.ResponseEntity.ConsumeInfoResponse;

import butterknife.ButterKnife;

/** What the patient "patient_id" has spent with this doctor: free follow-up, total and the items. */
public class PatientSpendingAcitvity extends Activity {

    ImageView backIv;
    TextView titleTv;
    LinearLayout itemContainer;
    TextView isBuyFreeTv;
    TextView totalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_spending);
        ButterKnife.bind(this);
        backIv.setOnClickListener(v -> finish());
        DoctorRequest.post(this, ApiClient.PATIENT_CONSUMEINFO, "userId", getIntent().getStringExtra("patient_id"))
                .as(ConsumeInfoResponse.class, r -> show(r.getConsumeInfo()));
    }

    private void show(ConsumeInfoBean info) {
        // Comparing through Integer.valueOf(1).equals means any flag value but 1, a null one
        // included, gets the no-follow-up text.
        isBuyFreeTv.setText(Integer.valueOf(1).equals(info.getIsFollowUp())
                ? getString(R.string.account_spending_followup, info.getRemainFreeFollowUp())
                : getString(R.string.account_spending_no_followup));
        totalNum.setText(String.valueOf(info.getTotalBalance()));
        // With no list, the follow-up line and the total are still shown, and the container stays
        // empty.
        if (info.getList() == null) {
            return;
        }
        for (ConsumeItemBean item : info.getList()) {
            addRow(item.getTitle() + "  " + item.getServiceTime(), true);
            // A purchase without sub-items gets only its head row.
            if (item.getItemList() != null) {
                for (ConsumeItemItemBean sub : item.getItemList()) {
                    addRow(sub.name + "  " + sub.money, false);
                }
            }
        }
    }

    private void addRow(String text, boolean head) {
        TextView row = new TextView(this);
        row.setText(text);
        // 16dp in pixels, for example 32 at density 2.0: head rows then start 32px in, sub rows
        // 64px, and both have 16px above and below.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(head ? pad : pad * 2, pad / 2, pad, pad / 2);
        row.setTextColor(getResources().getColor(head ? R.color.text_primary : R.color.app_text_secondary));
        itemContainer.addView(row);
    }
}
