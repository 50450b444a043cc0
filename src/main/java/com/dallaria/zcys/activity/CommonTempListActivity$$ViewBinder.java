/*
 * Does the same wiring for CommonTempListActivity as the questionnaire list binder, using the same
 * layout ids (user_header_back, user_header_title, template_list_view), so both screens expect a
 * layout containing those ids. The back view gets no listener here, and unbind nulls the three
 * fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class CommonTempListActivity$$ViewBinder<T extends CommonTempListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_header_back, "field 'backButton'");
        target.backButton = finder.castView(view, R.id.user_header_back, "field 'backButton'");
        view = finder.findRequiredView(source, R.id.user_header_title, "field 'title'");
        target.title = finder.castView(view, R.id.user_header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.template_list_view, "field 'mPullRefreshListView'");
        target.mPullRefreshListView = finder.castView(view, R.id.template_list_view, "field 'mPullRefreshListView'");
    }

    @Override public void unbind(T target) {
        target.backButton = null;
        target.title = null;
        target.mPullRefreshListView = null;
    }
}
