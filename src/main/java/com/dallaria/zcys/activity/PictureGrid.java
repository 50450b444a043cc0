/*
 * Adapter that attaches itself to the grid it is given and always shows one cell more than there
 * are paths: the picked pictures first, then a trailing cell with the "add" image. A click on that
 * trailing cell calls PickImageHelper.pickImage with the given request code, so the result comes
 * back in the activity's onActivityResult. Callers fill the paths list and must call
 * notifyDataSetChanged for the grid to redraw.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dallaria.zcys.common.media.picker.PickImageHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** A grid of picked pictures (file paths), then a cell showing "add" that picks one more (PickImageHelper, request code). */
class PictureGrid extends BaseAdapter {

    final Activity activity;
    final List<String> paths = new ArrayList<>();
    private final int width, height, add;

    PictureGrid(Activity activity, GridView grid, int width, int height, int add, int code, PickImageHelper.PickImageOption option) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.add = add;
        grid.setAdapter(this);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // Only the trailing cell reacts, and clicks on pictures do nothing. For example, with
            // 3 paths the cells are 0 to 3, and only position 3 picks.
            if (position == paths.size()) {
                PickImageHelper.pickImage(activity, code, option);
            }
        });
    }

    @Override
    public int getCount() {
        // The extra cell is the add cell, so an empty list still shows one cell.
        return paths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new ImageView is built for every call.
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(width, height));
        if (position < paths.size()) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage("file://" + paths.get(position), view);
        } else {
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setImageResource(add);
        }
        return view;
    }
}
