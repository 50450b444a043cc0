/*
 * Attaches the fragment's expandable list view to its elv field by finding patient_elv in the
 * given source and casting it, and clears that field again on unbind.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class FollowUpTaskPastFragment$$ViewBinder<T extends FollowUpTaskPastFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_elv, "field 'elv'");
    target.elv = finder.castView(view, R.id.patient_elv, "field 'elv'");
  }

  @Override
  public void unbind(T target) {
    target.elv = null;
  }
}
