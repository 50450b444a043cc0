/*
 * Binds the header views of a PatientSessionActivity layout to its fields with ButterKnife's
 * Finder. bind fetches five views by id and stores each on target. The back button, avatar and
 * function button also get debounced click listeners that all call the single target.onClick,
 * which receives the clicked view as its only way to tell them apart. unbind clears those five
 * fields.
 */
package com.dallaria.zcys.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class PatientSessionActivity$$ViewBinder<T extends com.dallaria.zcys.main.PatientSessionActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup throws if the id is missing from source and names the field in its message. Each
    // listener must be set before view is overwritten by the next lookup.
    View view = finder.findRequiredView(source, R.id.patient_header_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.patient_header_back, "field 'backButton'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_header_avatar, "field 'patientAvatar' and method 'onClick'");
    target.patientAvatar = finder.castView(view, R.id.patient_header_avatar, "field 'patientAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_header_name, "field 'patientNameTv'");
    target.patientNameTv = finder.castView(view, R.id.patient_header_name, "field 'patientNameTv'");
    view = finder.findRequiredView(source, R.id.patient_header_vip, "field 'isVip'");
    target.isVip = finder.castView(view, R.id.patient_header_vip, "field 'isVip'");
    view = finder.findRequiredView(source, R.id.patient_header_function, "field 'functionButton' and method 'onClick'");
    target.functionButton = finder.castView(view, R.id.patient_header_function, "field 'functionButton'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; bind must run again before the header views are used.
   */
  public void unbind(T target)
  {
    target.backButton = null;
    target.patientAvatar = null;
    target.patientNameTv = null;
    target.isVip = null;
    target.functionButton = null;
  }
}
