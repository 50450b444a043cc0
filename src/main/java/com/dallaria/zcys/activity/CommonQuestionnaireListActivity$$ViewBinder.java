/*
 * Binds the back view, title and list view of CommonQuestionnaireListActivity and nulls them on
 * unbind. Unlike the appointment binders, this one attaches no click listener to the back view, so
 * the activity must set its own. Every id is required, and bind throws if one is absent.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class CommonQuestionnaireListActivity$$ViewBinder<T extends CommonQuestionnaireListActivity> implements ButterKnife.ViewBinder<T> {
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
