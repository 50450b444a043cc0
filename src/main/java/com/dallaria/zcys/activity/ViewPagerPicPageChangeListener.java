/*
 * Keeps a picture pager's page counter in step with the selected page by writing the position into
 * the activity and updating its counter text.
 */
package com.dallaria.zcys.activity;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ViewPagerPicPageChangeListener implements ViewPager.OnPageChangeListener {

	final ViewPagerPicActivity activity;

	ViewPagerPicPageChangeListener(ViewPagerPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The trace enter and exit calls bracket the handler body.
		NBSEventTraceEngine.onPageSelectedEnter(position, this);
		activity.count = position;
		// The addition runs before the concatenation, so position 0 of a five-item list shows
		// "1/5"; the shown index is one-based while count stays zero-based.
		activity.tv_picnumber.setText(activity.count + 1 + "/" + activity.dataList.size());
		NBSEventTraceEngine.onPageSelectedExit();
	}

}
