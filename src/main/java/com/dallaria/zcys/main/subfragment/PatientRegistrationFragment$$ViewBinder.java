/*
 * Connects a PatientRegistrationFragment's pull-to-refresh list and empty-state image to views in
 * its layout, and releases them again in unbind.
 */
package com.dallaria.zcys.main.subfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;

public class PatientRegistrationFragment$$ViewBinder<T extends PatientRegistrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so the fragment
    // layout must hold both ids; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.registration_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.<PullToRefreshListView>castView(view, R.id.registration_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'noDataIv'");
    target.noDataIv = finder.<ImageView>castView(view, R.id.iv_nodata, "field 'noDataIv'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
    target.noDataIv = null;
  }
}
