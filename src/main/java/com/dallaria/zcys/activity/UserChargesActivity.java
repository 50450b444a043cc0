/*
 * Loads the doctor's charges from CHARGES_INFO into the charges field, and show() picks the
 * visible panel from two pieces of state, charges and editing. With no charges an add panel
 * appears, with charges a read-only summary, and while editing the form. Tapping the header text
 * toggles between them: edit() copies the stored values into the form, and save() posts the form
 * to CHARGES_SAVE, then on reply clears editing and reloads, so the summary shows what the server
 * returns after the save.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;

import butterknife.ButterKnife;

/**
 * 收费标准: the consultation price and the 主动随访 service (on/off and its price). The function text
 * switches between viewing and editing and saves; the function icon explains the services.
 */
public class UserChargesActivity extends Activity {

    ImageView backButton;
    TextView titleText;
    TextView functionText;
    ImageView functionButton;
    LinearLayout userCharges;
    LinearLayout userChargesEdit;
    RelativeLayout addLayout;

    private JSONObject charges;
    private boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_charges);
        ButterKnife.bind(this);
        load();
    }

    private void load() {
        DoctorRequest.post(this, ApiClient.CHARGES_INFO).json(json -> {
            // charges stays null when the reply has no "charges" object, which keeps the add panel
            // showing on the next show().
            charges = JSON.parseObject(json).getJSONObject("charges");
            if (charges != null) {
                // The follow-up flag is on only for the string "1"; any other value, or a missing
                // one, shows the off text without a price.
                boolean on = "1".equals(charges.getString("isSetFollowUpPlan"));
                text(R.id.user_charges_consult).setText(getString(R.string.account_charges_consult, charges.getString("consultPrice")));
                text(R.id.user_charges_followup).setText(on ? getString(R.string.account_charges_followup_on,
                        charges.getString("followUpPrice")) : getString(R.string.account_charges_followup_off));
            }
            // show() runs even when charges is null, so an empty reply still switches the screen
            // to the add panel.
            show();
        });
    }

    private TextView text(int id) {
        return (TextView) findViewById(id);
    }

    /**
     * Traced: charges null and not editing shows only addLayout and hides the header text; charges
     * set and not editing shows userCharges with the edit label; editing shows only the form with
     * the save label, whatever charges holds.
     */
    private void show() {
        addLayout.setVisibility(charges == null && !editing ? View.VISIBLE : View.GONE);
        userCharges.setVisibility(charges != null && !editing ? View.VISIBLE : View.GONE);
        userChargesEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
        functionText.setVisibility(charges != null || editing ? View.VISIBLE : View.GONE);
        functionText.setText(editing ? R.string.account_charges_save : R.string.account_charges_edit);
    }

    private void edit() {
        // Coming from the add panel charges is null, so the form keeps its current contents and
        // the checkbox its current state.
        if (charges != null) {
            text(R.id.user_charges_consult_et).setText(charges.getString("consultPrice"));
            text(R.id.user_charges_followup_et).setText(charges.getString("followUpPrice"));
            ((CheckBox) findViewById(R.id.user_charges_followup_cb)).setChecked("1".equals(charges.getString("isSetFollowUpPlan")));
        }
        editing = true;
        show();
    }

    private void save() {
        // Prices go out as trimmed text with no check here, and the checkbox becomes "1" or "0",
        // the same encoding load() reads back.
        DoctorRequest.post(this, ApiClient.CHARGES_SAVE,
                "consultPrice", ((EditText) findViewById(R.id.user_charges_consult_et)).getText().toString().trim(),
                "followUpPrice", ((EditText) findViewById(R.id.user_charges_followup_et)).getText().toString().trim(),
                "isSetFollowUpPlan", ((CheckBox) findViewById(R.id.user_charges_followup_cb)).isChecked() ? "1" : "0")
                .tell().json(json -> {
                    // editing is cleared before load() so the reload's show() lands on the summary
                    // or add panel rather than the form.
                    editing = false;
                    load();
                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_header_back:
                finish();
                break;
            case R.id.user_header_function_text:
                if (editing) {
                    save();
                } else {
                    edit();
                }
                break;
            case R.id.user_header_function:
                startActivity(new Intent(this, ServiceInstructionsActivity.class));
                break;
            case R.id.user_charges_nodata_add:
                edit();
                break;
        }
    }
}
