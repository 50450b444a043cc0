/*
 * Links the fragment's elv field to the view with id patient_elv under source when bind runs, and
 * sets it back to null in unbind so the fragment no longer holds the list.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class FollowUpTaskFutureFragment$$ViewBinder<T extends FollowUpTaskFutureFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_elv, "field 'elv'");
    target.elv = finder.castView(view, R.id.patient_elv, "field 'elv'");
  }

  @Override public void unbind(T target) {
    target.elv = null;
  }
}
