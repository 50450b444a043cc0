/*
 * Connects LoginActivity's layout to its fields. bind looks up six views by id, casts each into
 * the matching target field, and gives four of them click listeners that forward to
 * target.onClick. unbind clears the same six fields, so bind must run before the fields are used,
 * and they read null after unbind. The quoted descriptions appear in the error Finder reports when
 * a view is missing or has the wrong type.
 */
package com.dallaria.zcys.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws rather than returning null when the id is absent from the
        // source, so every field is set once bind returns.
        View phoneView = finder.findRequiredView(source, R.id.login_phone_et, "field 'phoneEditText'");
        target.phoneEditText = finder.castView(phoneView, R.id.login_phone_et, "field 'phoneEditText'");

        View codeView = finder.findRequiredView(source, R.id.login_code_et, "field 'codeEditText'");
        target.codeEditText = finder.castView(codeView, R.id.login_code_et, "field 'codeEditText'");

        View loginView = finder.findRequiredView(source, R.id.login_dologin, "field 'loginButton' and method 'onClick'");
        target.loginButton = finder.castView(loginView, R.id.login_dologin, "field 'loginButton'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap reaches onClick once. The clicked view is passed on, so the shared
        // onClick can tell the buttons apart.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View sendCodeView = finder.findRequiredView(source, R.id.login_code_send, "field 'sendCode' and method 'onClick'");
        target.sendCode = finder.castView(sendCodeView, R.id.login_code_send, "field 'sendCode'");
        sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View agreementView = finder.findRequiredView(source, R.id.login_agreement_tv, "field 'agreementTv' and method 'onClick'");
        target.agreementTv = finder.castView(agreementView, R.id.login_agreement_tv, "field 'agreementTv'");
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View visitorView = finder.findRequiredView(source, R.id.login_visitor, "field 'loginVisitor' and method 'onClick'");
        target.loginVisitor = finder.castView(visitorView, R.id.login_visitor, "field 'loginVisitor'");
        visitorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clears exactly the six fields that bind set, dropping the activity's references to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.phoneEditText = null;
        target.codeEditText = null;
        target.loginButton = null;
        target.sendCode = null;
        target.agreementTv = null;
        target.loginVisitor = null;
    }
}
