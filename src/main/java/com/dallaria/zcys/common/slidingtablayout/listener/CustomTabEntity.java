/*
 * Supplies a tab's title and the drawable resource ids of its selected and unselected icons.
 */
package com.dallaria.zcys.common.slidingtablayout.listener;

import android.support.annotation.DrawableRes;

/**
 * 适用于更多定制需求，使用时请继承或实现这个接口
 *
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
