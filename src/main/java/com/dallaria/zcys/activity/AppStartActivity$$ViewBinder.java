/*
 * Looks up two views in the AppStartActivity layout and stores them in its fields, then clears
 * those fields again on unbind. bind must run after the layout is set, since each lookup is
 * required and fails if the id is absent.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class AppStartActivity$$ViewBinder<T extends AppStartActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mainfirstview, "field 'mainfirstview'");
        target.mainfirstview = finder.castView(view, R.id.mainfirstview, "field 'mainfirstview'");
        view = finder.findRequiredView(source, R.id.iv_mainfirst, "field 'adIv'");
        target.adIv = finder.castView(view, R.id.iv_mainfirst, "field 'adIv'");
    }

    @Override public void unbind(T target) {
        target.mainfirstview = null;
        target.adIv = null;
    }
}
