package com.dallaria.zcys.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row: getView inflates getResId() once, then inflate() looks up the views and refresh(item) binds a row.
 */
public abstract class TViewHolder {
    protected View view;
    protected Context context;

    protected abstract int getResId();

    public abstract void inflate();

    public abstract void refresh(Object item);

    public View getView(Context context, ViewGroup parent) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getResId(), parent, false);
        inflate();
        return view;
    }
}
