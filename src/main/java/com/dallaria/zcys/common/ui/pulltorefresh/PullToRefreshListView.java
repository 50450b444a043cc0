/*
 * Plugs a ListView into the pull-to-refresh base and tells the base when the list sits at its top
 * or bottom edge, so that a pull in that direction can start.
 */
package com.dallaria.zcys.common.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView lv = getRefreshableView();
        // A pull down can start when the list shows nothing, or when the first item is on screen
        // and its top has not scrolled above the top padding. The empty test comes first, so
        // getChildAt(0) is never null here.
        return lv.getChildCount() == 0
                || lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView lv = getRefreshableView();
        int n = lv.getChildCount();
        // This mirrors the pull-down test. The last adapter item must be visible and its bottom
        // must end at or above the inner bottom edge. getCount() counts adapter items, while
        // getChildCount() counts only the views on screen.
        return n == 0 || lv.getLastVisiblePosition() == lv.getCount() - 1
                && lv.getChildAt(n - 1).getBottom() <= lv.getHeight() - lv.getPaddingBottom();
    }
}
