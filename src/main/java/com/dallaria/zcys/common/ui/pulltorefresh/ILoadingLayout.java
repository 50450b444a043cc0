/*
 * Contract for a pull-to-refresh loading layout. Callers set and read its State, report pull
 * progress as a scale through onPull, and query its content size.
 */
package com.dallaria.zcys.common.ui.pulltorefresh;

/**
 * 头部与尾部公用接口
 *
 */
public interface ILoadingLayout {


    enum State {
        NONE,
        RESET,
        /**
         * 下拉刷新
         */
        PULL_TO_REFRESH,
        /**
         * 释放刷新
         */
        RELEASE_TO_REFRESH,
        /**
         * 正在刷新
         */
        REFRESHING,
        /**
         * 正在加载
         */
        @Deprecated
        LOADING,

        NO_MORE_DATA;
    }

    void setState(State state);

    void onPull(float scaleOfLayout);

    int getContentSize();

    State getState();
}
