/*
 * Requests DOCTOR_SCORE once into the nested Score class and builds the screen from it. The count
 * becomes the header line, and each item becomes an inflated row with its score shown as text and
 * as stars. The analysis text goes below.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

import java.util.List;

import butterknife.ButterKnife;

/** How patients rated the doctor: the number of ratings, one row per rated item and an analysis. */
public class PatientScoreActivity extends Activity {

    ImageView backIv;
    TextView titleTv, scoreTimes, analysisContent;
    LinearLayout ratingContainer;

    /** DOCTOR_SCORE's reply. */
    static class Score extends BaseRespone {
        /**
         * Number of ratings, shown as e.g. "12次" for 12.
         */
        int count;
        List<Item> itemList;
        String analysis;
    }

    /**
     * One rated aspect; its score drives both the row label and the RatingBar.
     */
    static class Item {
        String name;
        float score;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_score);
        ButterKnife.bind(this);
        titleTv.setText("被评价");
        backIv.setOnClickListener(new PatientScoreBackClickListener(this));
        DoctorRequest.post(this, ApiClient.DOCTOR_SCORE).as(Score.class, reply -> {
            scoreTimes.setText(reply.count + "次");
            for (Item item : reply.itemList) {
                // Each row label joins name and score with two spaces, e.g. a score of 4.5 shows
                // "<name>  4.5" and four and a half stars if the bar allows half steps.
                View row = getLayoutInflater().inflate(R.layout.item_patient_score, ratingContainer, false);
                ((TextView) row.findViewById(R.id.patient_score_item_name)).setText(item.name + "  " + item.score);
                ((RatingBar) row.findViewById(R.id.patient_score_item_rating)).setRating(item.score);
                ratingContainer.addView(row);
            }
            analysisContent.setText(reply.analysis);
        });
    }
}
