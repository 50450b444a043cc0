/*
 * Binds five views of the score screen onto a PatientScoreActivity and clears them in unbind: the
 * back image, the title, the count text, the rating item container and the analysis text. Unlike
 * the other header binders, no click listener is attached here, so back handling is set up
 * elsewhere. PatientScoreBackClickListener finishes the activity when it is used.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientScoreActivity$$ViewBinder<T extends PatientScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // scoreTimes is taken from the average_num id. The field and id names differ, so renaming
    // either needs the other checked.
    view = finder.findRequiredView(source, R.id.average_num, "field 'scoreTimes'");
    target.scoreTimes = finder.castView(view, R.id.average_num, "field 'scoreTimes'");
    view = finder.findRequiredView(source, R.id.rating_item_container, "field 'ratingContainer'");
    target.ratingContainer = finder.castView(view, R.id.rating_item_container, "field 'ratingContainer'");
    view = finder.findRequiredView(source, R.id.analysis_content, "field 'analysisContent'");
    target.analysisContent = finder.castView(view, R.id.analysis_content, "field 'analysisContent'");
  }

  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.scoreTimes = null;
    target.ratingContainer = null;
    target.analysisContent = null;
  }
}
