/*
 * ButterKnife binder: bind looks up the required view patient_elv in source and assigns it to
 * target.elv, and unbind nulls that field so the view is no longer held.
 */
package com.dallaria.zcys.patient;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dallaria.zcys.R;

public class PatientHospitalization$$ViewBinder<T extends PatientHospitalization>
  implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.patient_elv, "field 'elv'");
    target.elv = finder.castView(view, R.id.patient_elv, "field 'elv'");
  }

  @Override public void unbind(T target) {
    target.elv = null;
  }
}
