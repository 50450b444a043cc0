/*
 * Changes the RoundCornersImageView clip to a centred square whose side is the smaller dimension,
 * with a corner radius of half its width, which gives a circle.
 */
package com.dallaria.zcys.common.ui.imageview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * ImageView whose picture is clipped to the largest centred circle.
 */
public class CircleImageView extends RoundCornersImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void clipRect(RectF r, int w, int h) {
        float d = Math.min(w, h);
        // For example, 100x60 gives d = 60 and a square from x 20 to 80 and y 0 to 60.
        r.set((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
    }

    @Override
    protected float radius(RectF r) {
        return r.width() / 2;
    }
}
