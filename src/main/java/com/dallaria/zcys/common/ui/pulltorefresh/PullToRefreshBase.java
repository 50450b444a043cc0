/*
 * Wraps a subclass-made view between a header label and a footer label whose heights grow with the
 * drag to show pull progress. Touch interception picks a direction once travel passes the touch
 * slop and the subclass reports it is at its top or bottom. onTouchEvent then sizes the label to
 * half the travel, and on release past a 60dp threshold starts a refresh or load; otherwise it
 * resets. Each side keeps its own state, and REFRESHING blocks new pulls and repeat starts on that
 * side until the matching complete method resets it.
 */
package com.dallaria.zcys.common.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallaria.zcys.R;

/**
 * A vertical LinearLayout around the refreshable view with a text header and footer. Pulling down
 * at the top past the threshold and releasing calls doPullRefreshing(); pulling up at the bottom
 * (pull-load enabled) calls doPullLoadMore().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Each method is called once per started refresh or load; until the matching complete method
     * runs, that side stays REFRESHING and ignores further pulls.
     */
    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    /**
     * 60dp in pixels, used both as the release trigger and as the label height while working.
     */
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener<T> listener;
    private boolean pullLoadEnabled;
    private ILoadingLayout.State headerState = ILoadingLayout.State.RESET;
    private ILoadingLayout.State footerState = ILoadingLayout.State.RESET;
    private float downY;
    /**
     * 0 while no pull is claimed; set during a move, cleared on down and after release.
     */
    private int dragging; // 1 = pulling down, -1 = pulling up

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = newLabel(context);
        footer = newLabel(context);
        // This subclass hook runs inside this constructor, before the subclass's own field
        // initialisers, so it cannot rely on those fields yet.
        refreshableView = createRefreshableView(context, attrs);
        // Header and footer start at height 0, hidden, while the middle view takes all remaining
        // height through weight 1.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private static TextView newLabel(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF666666);
        return tv;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullDown();

    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    /** Starts a refresh, as a released pull-down does. */
    public void doPullRefreshing() {
        // A second call while refreshing does nothing, so the listener fires once per refresh.
        if (headerState == ILoadingLayout.State.REFRESHING) {
            return;
        }
        headerState = ILoadingLayout.State.REFRESHING;
        show(header, threshold, R.string.ui_pull_refreshing);
        if (listener != null) {
            listener.onPullDownToRefresh(this);
        }
    }

    /** Starts loading the next page, as a released pull-up does. */
    public void doPullLoadMore() {
        // Like the header side, a repeat call while loading is ignored.
        if (footerState == ILoadingLayout.State.REFRESHING) {
            return;
        }
        footerState = ILoadingLayout.State.REFRESHING;
        show(footer, threshold, R.string.ui_pull_loading);
        if (listener != null) {
            listener.onPullUpToRefresh(this);
        }
    }

    /**
     * Hides the header and lets a new pull-down start.
     */
    public void onPullDownRefreshComplete() {
        headerState = ILoadingLayout.State.RESET;
        show(header, 0, 0);
    }

    public void onPullUpRefreshComplete() {
        footerState = ILoadingLayout.State.RESET;
        show(footer, 0, 0);
    }

    private void show(TextView label, int height, int text) {
        // Text 0 keeps the label's current text, which the complete methods use to hide without
        // relabelling.
        if (text != 0) {
            label.setText(text);
        }
        // Depends on the label already having LayoutParams, which the constructor's addView
        // supplies.
        label.getLayoutParams().height = height;
        label.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && dragging == 0) {
            float dy = ev.getY() - downY;
            // A downward drag counts only when the header is idle and the content is at its top;
            // an upward one also needs pull-load enabled and an idle footer.
            if (dy > touchSlop && headerState != ILoadingLayout.State.REFRESHING && isReadyForPullDown()) {
                dragging = 1;
            } else if (dy < -touchSlop && pullLoadEnabled && footerState != ILoadingLayout.State.REFRESHING && isReadyForPullUp()) {
                dragging = -1;
            }
        }
        // Returning true takes the rest of the gesture from the child.
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pull claimed, normal LinearLayout handling applies.
        if (dragging == 0) {
            return super.onTouchEvent(ev);
        }
        // Halving the travel adds resistance. At density 2 the threshold is 120 px, so a 150 px
        // drag shows a 75 px label and firing needs 240 px of travel.
        int pulled = (int) Math.abs(ev.getY() - downY) / 2;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Pull-up always shows the load hint; pull-down switches to the release hint once
                // past the threshold.
                show(dragging > 0 ? header : footer, pulled, dragging < 0 ? R.string.ui_pull_up_to_load
                        : pulled >= threshold ? R.string.ui_pull_release_to_refresh : R.string.ui_pull_down_to_refresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL never fires, it only resets the label.
                boolean fire = ev.getAction() == MotionEvent.ACTION_UP && pulled >= threshold;
                if (dragging > 0) {
                    // doPullRefreshing holds the header at threshold height until
                    // onPullDownRefreshComplete.
                    if (fire) doPullRefreshing(); else onPullDownRefreshComplete();
                } else {
                    if (fire) doPullLoadMore(); else onPullUpRefreshComplete();
                }
                dragging = 0;
                return true;
        }
        return true;
    }
}
