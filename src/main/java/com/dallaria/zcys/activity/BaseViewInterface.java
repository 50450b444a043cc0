/*
 * Declares the initData and initView setup steps a screen implements; no call order is fixed.
 */
package com.dallaria.zcys.activity;

public interface BaseViewInterface {
    void initData();

    void initView();
}
