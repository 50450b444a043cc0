/*
 * Clips the ImageView's drawing to a rounded rectangle whose bounds and corner radius come from
 * two overridable hooks. By default these are the whole view with 8dp corners. onDraw rebuilds the
 * clip path from the current size on every draw.
 */
package com.dallaria.zcys.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to a rounded rectangle; subclasses change the clip shape through clipRect/radius.
 */
public class RoundCornersImageView extends ImageView {
    /**
     * Reused across draws so onDraw allocates nothing.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void clipRect(RectF r, int w, int h) {
        r.set(0, 0, w, h);
    }

    protected float radius(RectF r) {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipRect(rect, getWidth(), getHeight());
        float r = radius(rect);
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // Saving and restoring around the clip limits it to this image's drawing.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
