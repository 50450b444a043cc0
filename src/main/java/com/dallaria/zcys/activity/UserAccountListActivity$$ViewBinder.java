/*
 * Looks up the account list screen's header back icon and title, the zfb and wx rows, an add row
 * with its label and a zfb account text in the source view tree, and stores each in a field of the
 * target activity. Clicks on the back icon and on the add row both go to the activity's one
 * onClick method. bind needs a layout that holds every one of these ids, and unbind later clears
 * the same seven fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserAccountListActivity$$ViewBinder<T extends UserAccountListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each click listener has to be attached before
    // the variable moves on to the next view.
    View view;
    // findRequiredView throws, naming this field, when the id is absent, so a layout missing any
    // of these views stops binding instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_bind_zfb, "field 'zfbLayout'");
    target.zfbLayout = finder.castView(view, R.id.user_bind_zfb, "field 'zfbLayout'");
    view = finder.findRequiredView(source, R.id.user_bind_wx, "field 'wxLayout'");
    target.wxLayout = finder.castView(view, R.id.user_bind_wx, "field 'wxLayout'");
    view = finder.findRequiredView(source, R.id.user_bind_add, "field 'addLayout' and method 'onClick'");
    target.addLayout = finder.castView(view, R.id.user_bind_add, "field 'addLayout'");
    // Calls the same onClick as the back icon and passes the clicked view, which the activity can
    // use to tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_bind_add_text, "field 'addText'");
    target.addText = finder.castView(view, R.id.user_bind_add_text, "field 'addText'");
    view = finder.findRequiredView(source, R.id.user_bind_zfb_account, "field 'zfbAccountTv'");
    target.zfbAccountTv = finder.castView(view, R.id.user_bind_zfb_account, "field 'zfbAccountTv'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on their views and still
    // hold the target.
    target.backIv = null;
    target.titleTv = null;
    target.zfbLayout = null;
    target.wxLayout = null;
    target.addLayout = null;
    target.addText = null;
    target.zfbAccountTv = null;
  }
}
