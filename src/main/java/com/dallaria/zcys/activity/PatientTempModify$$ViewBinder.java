/*
 * Binds the template-editing screen's views onto a PatientTempModify and clears them again. Four
 * views get debounced listeners that all call the target's single onClick with the clicked view as
 * argument: back, the function text, the function button and the select button. The other seven
 * are only stored. The edit list, scroll view, content layout, container and title edit box are
 * located here for the activity to fill. unbind nulls the eleven fields but leaves the listeners
 * on the views.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class PatientTempModify$$ViewBinder<T extends PatientTempModify> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and onClick because this one view serves both. A
    // missing id fails the whole bind before any later view is assigned.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    // The header function text and the function button both route to onClick. The handler sees two
    // different views for header actions and can tell them apart only through the View argument.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText' and method 'onClick'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'fucntionButton' and method 'onClick'");
    target.fucntionButton = finder.castView(view, R.id.user_header_function, "field 'fucntionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // selectLayout gets no listener here; only the selectButton below routes its clicks to
    // onClick.
    view = finder.findRequiredView(source, R.id.user_follow_edit_select_ll, "field 'selectLayout'");
    target.selectLayout = finder.castView(view, R.id.user_follow_edit_select_ll, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_select, "field 'selectButton' and method 'onClick'");
    target.selectButton = finder.castView(view, R.id.user_follow_edit_select, "field 'selectButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_follow_edit_lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.user_follow_edit_lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_rl, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.user_follow_edit_rl, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_sv, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.user_follow_edit_sv, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.user_follow_container, "field 'container'");
    target.container = finder.castView(view, R.id.user_follow_container, "field 'container'");
    // titleEt is held as an EditText field, so castView fails if this id names a plain TextView in
    // the layout.
    view = finder.findRequiredView(source, R.id.user_follow_edit_title, "field 'titleEt'");
    target.titleEt = finder.castView(view, R.id.user_follow_edit_title, "field 'titleEt'");
  }

  @Override public void unbind(T target) {
    target.backButton = null;
    target.title = null;
    target.functionText = null;
    target.fucntionButton = null;
    target.selectLayout = null;
    target.selectButton = null;
    target.listView = null;
    target.contentView = null;
    target.scrollView = null;
    target.container = null;
    target.titleEt = null;
  }
}
