/*
 * Keeps DiscoverActivity's page counters in step with the ViewPager; only onPageSelected does
 * anything.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;

import com.meldabex.reading.utils.StringUtils;

class DiscoverPageChangeListener implements ViewPager.OnPageChangeListener {
    final DiscoverActivity activity;

    DiscoverPageChangeListener(DiscoverActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position starts at 0, so the shown number is position + 1. Selecting index 2 of 5 pages
        // shows 3 and passes "3/5" to formatDiscoverCount.
        activity.tvBigNumber.setText((position + 1) + "");
        activity.textNumber.setText(StringUtils.formatDiscoverCount(activity,(position + 1) + "/" + activity.pagerAdapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
