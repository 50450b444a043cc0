/*
 * Binds the template-management screen onto a TemplateManagementActivity: the header back image
 * and title, and two entry images for follow-up templates and questionnaire templates. Back and
 * both entries get debounced listeners that pass the clicked view to the activity's onClick, while
 * the title is only stored. unbind nulls the four fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class TemplateManagementActivity$$ViewBinder<T extends TemplateManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // The field names template_follow and template_questionnaire drop the _iv suffix of their ids.
    // castView requires each id to name a view of the field's declared type.
    view = finder.findRequiredView(source, R.id.template_follow_iv, "field 'template_follow' and method 'onClick'");
    target.template_follow = finder.castView(view, R.id.template_follow_iv, "field 'template_follow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.template_questionnaire_iv, "field 'template_questionnaire' and method 'onClick'");
    target.template_questionnaire = finder.castView(view, R.id.template_questionnaire_iv, "field 'template_questionnaire'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Leaves the listeners on the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.template_follow = null;
    target.template_questionnaire = null;
  }
}
