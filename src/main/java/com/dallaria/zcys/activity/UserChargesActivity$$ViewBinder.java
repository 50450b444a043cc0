/*
 * Finds UserChargesActivity's seven view fields in source by resource id and stores them on
 * target. Five of those views get listeners that pass the clicked View to the activity's single
 * onClick method, and unbind clears the same seven fields. findRequiredView throws with the quoted
 * description when an id is absent from source, and castView throws likewise when the view does
 * not fit the field's type, so bind needs the full view hierarchy already in place. Every listener
 * is a DebouncingOnClickListener, so a tap that arrives while an earlier click is still being
 * dispatched is dropped before it reaches onClick.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserChargesActivity$$ViewBinder<T extends com.dallaria.zcys.activity.UserChargesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id, and the find, cast, then setOnClickListener order pairs each
    // listener with the view just looked up; moving a lookup between these steps would attach the
    // listener to the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleText' and method 'onClick'");
    target.titleText = finder.castView(view, R.id.user_header_title, "field 'titleText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText' and method 'onClick'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'functionButton' and method 'onClick'");
    target.functionButton = finder.castView(view, R.id.user_header_function, "field 'functionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // userCharges and userChargesEdit are stored as fields only, and clicks on them are not
    // forwarded.
    view = finder.findRequiredView(source, R.id.user_charges_layout, "field 'userCharges'");
    target.userCharges = finder.castView(view, R.id.user_charges_layout, "field 'userCharges'");
    view = finder.findRequiredView(source, R.id.user_charges_edit_layout, "field 'userChargesEdit'");
    target.userChargesEdit = finder.castView(view, R.id.user_charges_edit_layout, "field 'userChargesEdit'");
    view = finder.findRequiredView(source, R.id.user_charges_nodata_add, "field 'addLayout' and method 'onClick'");
    target.addLayout = finder.castView(view, R.id.user_charges_nodata_add, "field 'addLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are reset; the listeners set in bind stay on the views and still capture
   * target.
   */
  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.titleText = null;
    target.functionText = null;
    target.functionButton = null;
    target.userCharges = null;
    target.userChargesEdit = null;
    target.addLayout = null;
  }
}
