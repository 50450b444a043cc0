/*
 * Draws a row of count dots, with the dot at index current white and the rest half-transparent
 * white. setState stores both values and asks for a new measure and redraw. Each dot takes a cell
 * four radii wide, and the row is centred in the view.
 */
package com.dallaria.zcys.common.ui.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per banner image; the dot of the current image is filled white, the others are translucent.
 */
public class CircleFlowIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp converted to pixels, so each dot's cell is 12dp wide.
     */
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private int count;
    private int current;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setState(int count, int current) {
        this.count = count;
        this.current = current;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is one cell per dot plus horizontal padding, and the height is one cell
        // plus vertical padding.
        setMeasuredDimension(resolveSize((int) (radius * 4 * count) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (radius * 4) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius * 4;
        // Centres the row. For example, width 100, step 12 and count 3 give x = (100-36)/2+6 = 38,
        // so the dots sit at 38, 50 and 62.
        float x = (getWidth() - step * count) / 2 + step / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
