/*
 * Binds the call setting screen's header back icon, title and function text, plus a grid view and
 * a container, onto fields of the target activity. Taps on the back icon and on the function text
 * go to the activity's shared onClick. The grid view and the container are stored with no
 * listeners, so any item handling for them is not set up here.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserCallSetting$$ViewBinder<T extends UserCallSetting> implements ButterKnife.ViewBinder<T> {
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
    // This binder looks up the text view with the id user_header_function_text and does not look
    // up the icon with the id user_header_function.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'functionText' and method 'onClick'");
    target.functionText = finder.castView(view, R.id.user_header_function_text, "field 'functionText'");
    // Shares the debounce flag with the back icon listener, so a tap on the back icon and a tap on
    // the function text in the same moment produce one onClick, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored for the activity's own use; bind attaches no adapter and no item listener.
    view = finder.findRequiredView(source, R.id.user_call_setting_gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.user_call_setting_gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.user_call_setting_container, "field 'container'");
    target.container = finder.castView(view, R.id.user_call_setting_container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind set.
    target.backButton = null;
    target.title = null;
    target.functionText = null;
    target.gridView = null;
    target.container = null;
  }
}
