/*
 * Binds the questionnaire screen's header back and title views and a container view into the
 * activity, and nulls them on unbind; all three ids must be present in the layout.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientQusetionnaireActivity$$ViewBinder<T extends com.dallaria.zcys.activity.PatientQusetionnaireActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // The activity can use container only after bind has run, and it is null again after unbind.
    view = finder.findRequiredView(source, R.id.user_questionnaire_container, "field 'container'");
    target.container = finder.castView(view, R.id.user_questionnaire_container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.container = null;
  }
}
