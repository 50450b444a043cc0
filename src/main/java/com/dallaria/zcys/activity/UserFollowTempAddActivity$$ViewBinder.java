/*
 * Finds UserFollowTempAddActivity's eleven view fields in source by id. Clicks from four of them
 * (back, function text, function button and select button) go to the activity's single onClick
 * through debounced listeners. The other seven are stored as fields only: the select layout, the
 * list, content, scroll and container views, and the title input. All lookups are required, so
 * bind stops with an exception at the first absent id or mistyped view, which leaves every later
 * field unset. unbind then nulls all eleven fields in the same order.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserFollowTempAddActivity$$ViewBinder<T extends com.dallaria.zcys.activity.UserFollowTempAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText' and method 'onClick'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name fucntionButton must match the activity's field exactly; the quoted string is
    // used only in error messages, so a rename has to change the assignment and the unbind line
    // together.
    view = finder.findRequiredView(source, R.id.user_header_function, "field 'fucntionButton' and method 'onClick'");
    target.fucntionButton = finder.castView(view, R.id.user_header_function, "field 'fucntionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent of the others, so the order of lookups only decides which missing
    // id is reported first.
    view = finder.findRequiredView(source, R.id.user_follow_edit_select_ll, "field 'selectLayout'");
    target.selectLayout = finder.castView(view, R.id.user_follow_edit_select_ll, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_select, "field 'selectButton' and method 'onClick'");
    target.selectButton = finder.castView(view, R.id.user_follow_edit_select, "field 'selectButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listView, contentView, scrollView, container and titleEt get no listeners.
    view = finder.findRequiredView(source, R.id.user_follow_edit_lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.user_follow_edit_lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_rl, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.user_follow_edit_rl, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_sv, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.user_follow_edit_sv, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.user_follow_container, "field 'container'");
    target.container = finder.castView(view, R.id.user_follow_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.user_follow_edit_title, "field 'titleEt'");
    target.titleEt = finder.castView(view, R.id.user_follow_edit_title, "field 'titleEt'");
  }

  @Override
  public void unbind(T target) {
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
