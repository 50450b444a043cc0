/*
 * Binds the views of a HomeActivity layout to the activity's fields through ButterKnife's Finder,
 * and releases them again. bind looks up eleven views by id in source, casts each one to its
 * field's type and stores it on target. The exit_test_mode view also gets a click listener that
 * forwards to target.onClick. unbind is meant to follow bind and sets the same eleven fields back
 * to null.
 */
package com.dallaria.zcys.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class HomeActivity$$ViewBinder<T extends com.dallaria.zcys.main.HomeActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView throws rather than returning null when an id is absent from source, and the
   * quoted description names the field in that error, so a layout lacking any of these ids stops
   * binding at that view.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.iv_zhencheng, "field 'iv_zc'");
    target.iv_zc = finder.castView(view, R.id.iv_zhencheng, "field 'iv_zc'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'iv_session'");
    target.iv_session = finder.castView(view, R.id.iv_message, "field 'iv_session'");
    view = finder.findRequiredView(source, R.id.iv_patient_list, "field 'iv_patient'");
    target.iv_patient = finder.castView(view, R.id.iv_patient_list, "field 'iv_patient'");
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'iv_mine'");
    target.iv_mine = finder.castView(view, R.id.iv_mine, "field 'iv_mine'");
    view = finder.findRequiredView(source, R.id.tv_zhencheng, "field 'tv_zc'");
    target.tv_zc = finder.castView(view, R.id.tv_zhencheng, "field 'tv_zc'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.tv_patient_list, "field 'tv_patient'");
    target.tv_patient = finder.castView(view, R.id.tv_patient_list, "field 'tv_patient'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tv_mine'");
    target.tv_mine = finder.castView(view, R.id.tv_mine, "field 'tv_mine'");
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'pager'");
    target.pager = finder.castView(view, R.id.main_viewpager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.exit_test_mode, "field 'exitTestMode' and method 'onClick'");
    target.exitTestMode = finder.castView(view, R.id.exit_test_mode, "field 'exitTestMode'");
    // The listener has to be attached here, before view is reassigned by the next lookup; the
    // debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.unread_msg_number, "field 'unReadMessageCount'");
    target.unReadMessageCount = finder.castView(view, R.id.unread_msg_number, "field 'unReadMessageCount'");
  }

  /**
   * Clears exactly the set of fields that bind filled, so the activity stops holding references to
   * these views.
   */
  public void unbind(T target)
  {
    target.iv_zc = null;
    target.iv_session = null;
    target.iv_patient = null;
    target.iv_mine = null;
    target.tv_zc = null;
    target.tv_message = null;
    target.tv_patient = null;
    target.tv_mine = null;
    target.pager = null;
    target.exitTestMode = null;
    target.unReadMessageCount = null;
  }
}
