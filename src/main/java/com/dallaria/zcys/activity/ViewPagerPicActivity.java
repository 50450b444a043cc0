/*
 * Pages through the UploadPicture list from the intent, starting at the nowvalue index, or 0 when
 * it is absent. count, tv_picnumber and dataList are fields shared with
 * ViewPagerPicPageChangeListener, which updates count and the counter on each page change. All
 * three are set before that listener is attached.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.UploadPicture;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** The pictures of a course record ("datalist") paged from "nowvalue", with an "n/N" counter. */
public class ViewPagerPicActivity extends Activity {

    int count;
    TextView tv_picnumber;
    List<UploadPicture> dataList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_pic_activity);
        tv_picnumber = (TextView) findViewById(R.id.tv_picnumber);
        dataList = (List<UploadPicture>) getIntent().getSerializableExtra("datalist");
        // count is the zero-based index of the picture on screen and seeds both setCurrentItem and
        // the counter, so nowvalue 0 in a list of 4 opens the first page with "1/4".
        count = getIntent().getIntExtra("nowvalue", 0);
        ViewPager pager = (ViewPager) findViewById(R.id.pic_pager);
        pager.setAdapter(new PicAdapter());
        pager.setCurrentItem(count);
        tv_picnumber.setText(count + 1 + "/" + dataList.size());
        // The listener is attached after setCurrentItem, so the counter text for the opening page
        // is set here rather than by onPageSelected.
        pager.setOnPageChangeListener(new ViewPagerPicPageChangeListener(this));
    }

    /** One picture a page. */
    private class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // match test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(ViewPagerPicActivity.this);
            // The same fail drawable stands in for a missing URL, for the loading state and for a
            // failed load.
            ImageLoader.getInstance().displayImage(dataList.get(position).getUrl(), iv, new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.icon_pic_load_fail).showImageOnLoading(R.drawable.icon_pic_load_fail)
                    .showImageOnFail(R.drawable.icon_pic_load_fail).build());
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
