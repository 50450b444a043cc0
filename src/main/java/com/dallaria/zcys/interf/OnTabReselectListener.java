/*
 * Callback contract with one no-argument method for implementers to fill in.
 */
package com.dallaria.zcys.interf;

/**
 * 当再次点击当前已经选中的tab时的回调方法
 */
public interface OnTabReselectListener {
    void onTabReselect();
}
