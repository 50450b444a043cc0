/*
 * Holds one child at a time, the adapter's view for the current position, measured and laid out to
 * fill the whole view. setSelection clamps the position, rebuilds that child and updates the
 * linked CircleFlowIndicator. Swipes, the auto-flow Runnable and setAdapter all go through it.
 * Once started, the auto-flow Runnable reposts itself on the main looper every timeSpan ms. It is
 * restarted after a swipe and on reattach, and removed on detach.
 */
package com.dallaria.zcys.common.ui.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows one adapter item at a time; a horizontal swipe pages to the next or previous item and the
 * auto-flow timer advances one item every timeSpan ms. The indicator shows position % sideBuffer.
 */
public class ViewFlow extends AdapterView<Adapter> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run moves one position forward and schedules the next. At the last position
     * setSelection clamps, so the view stays where it is.
     */
    private final Runnable flow = new Runnable() {
        @Override
        public void run() {
            setSelection(position + 1);
            handler.postDelayed(this, timeSpan);
        }
    };
    private Adapter adapter;
    private CircleFlowIndicator indicator;
    private int position;
    /**
     * Number of indicator dots. The initial value and the setter keep it at least 1, which also
     * keeps the modulo in updateIndicator from dividing by zero.
     */
    private int sideBuffer = 1;
    private long timeSpan = 3000;
    private boolean autoFlow;
    private float downX;

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        setSelection(0);
    }

    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = Math.max(sideBuffer, 1);
        updateIndicator();
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        updateIndicator();
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    /**
     * Removes any pending run before posting, so repeated calls leave a single timer running.
     */
    public void startAutoFlowTimer() {
        autoFlow = true;
        handler.removeCallbacks(flow);
        handler.postDelayed(flow, timeSpan);
    }

    @Override
    public View getSelectedView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public int getSelectedItemPosition() {
        return position;
    }

    @Override
    public void setSelection(int pos) {
        // With no adapter or no items the view is emptied, and position keeps its old value.
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViewsInLayout();
            return;
        }
        // Clamps to 0..count-1; for example, a back swipe at 0 asks for -1 and stays at 0.
        position = Math.max(0, Math.min(pos, adapter.getCount() - 1));
        // The old child is passed to getView as the convertView, so the adapter can reuse it.
        View old = getSelectedView();
        removeAllViewsInLayout();
        View child = adapter.getView(position, old, this);
        LayoutParams lp = child.getLayoutParams();
        // addViewInLayout skips a layout request for the add; the requestLayout below runs one
        // pass after the swap. A child with no params gets MATCH_PARENT in both directions.
        addViewInLayout(child, 0, lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
        updateIndicator();
        requestLayout();
        invalidate();
    }

    private void updateIndicator() {
        if (indicator != null) {
            // For example, sideBuffer 3 and position 7 light dot 7 % 3 = 1.
            indicator.setState(sideBuffer, position % sideBuffer);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getSelectedView();
        if (child != null) {
            // The child is measured exactly to this view's own measured size.
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getSelectedView();
        if (child != null) {
            child.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // Takes the gesture from the child once horizontal travel exceeds the touch slop; vertical
        // travel is not checked.
        return ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) > getWidth() / 5f) {
            setSelection(position + (ev.getX() < downX ? 1 : -1));
            if (autoFlow) {
                // Restarting gives a full timeSpan after a manual swipe before the next automatic
                // step.
                startAutoFlowTimer();
            }
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here after DOWN.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The autoFlow flag survives detach, so a reattached view resumes the timer that
        // onDetachedFromWindow removed.
        if (autoFlow) {
            startAutoFlowTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(flow);
    }
}
