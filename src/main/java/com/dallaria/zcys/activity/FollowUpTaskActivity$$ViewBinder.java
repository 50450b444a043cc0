/*
 * Binds FollowUpTaskActivity's back view, title, tabs and pager from the layout, and nulls all
 * four on unbind. No listeners are attached here, so linking the tabs to the pager and handling
 * the back view are left to the activity. It can only do that after bind has filled these fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class FollowUpTaskActivity$$ViewBinder<T extends FollowUpTaskActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
        target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
        view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.main_tab_pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.main_tab_pager, "field 'pager'");
    }

    @Override public void unbind(T target) {
        target.backIv = null;
        target.titleTv = null;
        target.tabs = null;
        target.pager = null;
    }
}
