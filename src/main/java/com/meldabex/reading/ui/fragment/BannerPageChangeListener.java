/*
 * Keeps the banner indicator dots in step with the ViewPager by selecting the indicator for each
 * newly selected page.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    HomeFragment fragment;
    BannerPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With fewer indicators than pages, such as 3 indicators and page 3, nothing is selected
        // instead of get throwing.
        if (fragment.menuIndicators.size() > position) {
            fragment.selectMenuIndicator(fragment.menuIndicators.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
