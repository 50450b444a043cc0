/*
 * Fades ViewPager pages by their offset. Alpha falls linearly from 1 at the centre to 0 one page
 * away on either side, and pages farther out are hidden.
 */
package com.dallaria.zcys.common.ui.viewpager;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        if (position <= -1.0F || position >= 1.0F) {
            // This page is off-screen.
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            // For a page moving off to the left, position -0.25 gives alpha 0.75.
            view.setAlpha(1.0F + position);

        } else if (position < 1.0F) {
            // For a page coming in from the right, position 0.25 gives alpha 0.75.
            view.setAlpha(-position+1);
        } else {
            view.setAlpha(0.0F);
        }
    }
}
