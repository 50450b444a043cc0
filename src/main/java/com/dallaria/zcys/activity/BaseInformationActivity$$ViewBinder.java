/*
 * Binds the BaseInformationActivity form, made up of four entry views (nameEt, hospitalEt,
 * departmentEt, technicalEt) and a confirm view, and clears all five on unbind. No click listener
 * is set here, so the confirm action is not wired by this binder. Every id is required, and a
 * missing or mistyped view makes bind throw.
 */
package com.dallaria.zcys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class BaseInformationActivity$$ViewBinder<T extends BaseInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.basic_information_name_et, "field 'nameEt'");
        target.nameEt = finder.castView(view, R.id.basic_information_name_et, "field 'nameEt'");
        view = finder.findRequiredView(source, R.id.basic_information_hospital_et, "field 'hospitalEt'");
        target.hospitalEt = finder.castView(view, R.id.basic_information_hospital_et, "field 'hospitalEt'");
        view = finder.findRequiredView(source, R.id.basic_information_department_et, "field 'departmentEt'");
        target.departmentEt = finder.castView(view, R.id.basic_information_department_et, "field 'departmentEt'");
        view = finder.findRequiredView(source, R.id.basic_information_technical_et, "field 'technicalEt'");
        target.technicalEt = finder.castView(view, R.id.basic_information_technical_et, "field 'technicalEt'");
        // confirmIv is only stored. Any listener on it, such as one that calls verifyMessage, must
        // be attached after bind so that the field is non-null.
        view = finder.findRequiredView(source, R.id.basic_information_confirm, "field 'confirmIv'");
        target.confirmIv = finder.castView(view, R.id.basic_information_confirm, "field 'confirmIv'");
    }

    @Override public void unbind(T target) {
        target.nameEt = null;
        target.hospitalEt = null;
        target.departmentEt = null;
        target.technicalEt = null;
        target.confirmIv = null;
    }
}
