/*
 * Help screen for three services. onClick maps each of the three entry ids to its explanation
 * string and shows it in a dialog titled with the clicked entry's own text. Any other id closes
 * the screen.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;

import butterknife.ButterKnife;

/** Explains the three paid services; an entry opens its explanation. */
public class ServiceInstructionsActivity extends Activity {

    ImageView backIv;
    TextView titleTv;
    TextView consultationTv;
    TextView planTv;
    TextView caseTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_instructions);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        int text;
        switch (v.getId()) {
            case R.id.instruction_consultation:
                text = R.string.account_instruction_consultation_text;
                break;
            case R.id.instruction_followup_plan:
                text = R.string.account_instruction_plan_text;
                break;
            case R.id.instruction_case:
                text = R.string.account_instruction_case_text;
                break;
            // Any id outside the three entries finishes the activity.
            default:
                finish();
                return;
        }
        // v is cast to TextView for the title, so the three entry ids must belong to text views.
        // The callback is empty because the dialog only needs to be dismissed.
        AlertDialogUtil.showBaseDialogWithTitle(this, v, value -> { }, ((TextView) v).getText().toString(),
                getString(text), getString(R.string.account_instruction_ok));
    }
}
