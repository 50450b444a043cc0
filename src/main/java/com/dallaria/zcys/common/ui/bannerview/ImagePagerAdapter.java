/*
 * Banner adapter that makes a non-empty item list look endless: getCount reports Integer.MAX_VALUE
 * and each position maps back to an item by modulo. Each row is an ImageView that Universal Image
 * Loader fills from the item's image URL. A fallback drawable shows while loading, on failure and
 * for an empty URL.
 */
package com.dallaria.zcys.common.ui.bannerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.BannerItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Endless banner adapter: position p shows item p % size.
 */
public class ImagePagerAdapter extends BaseAdapter {
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .showImageForEmptyUri(R.drawable.icon_pic_load_fail).showImageOnLoading(R.drawable.icon_pic_load_fail)
            .showImageOnFail(R.drawable.icon_pic_load_fail).build();
    private final Context context;
    private final List<BannerItem> items;

    public ImagePagerAdapter(Context context, List<BannerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // An empty list reports zero, so no position reaches getItem, where modulo by zero would
        // throw.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public BannerItem getItem(int position) {
        // With 3 items, position 7 shows item 7 % 3 = 1.
        return items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView.
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(getItem(position).getImgUrl(), iv, OPTIONS);
        return iv;
    }
}
