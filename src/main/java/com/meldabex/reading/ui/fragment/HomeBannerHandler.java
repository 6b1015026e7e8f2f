/*
 * Moves the home banner pager to the fragment's current bannerIndex whenever any message arrives,
 * whatever the message holds.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class HomeBannerHandler extends Handler {
    final HomeFragment fragment;

    HomeBannerHandler(HomeFragment homefragment) {
        this.fragment = homefragment;
    }

    @Override
    public void handleMessage(Message message) {
        fragment.mViewPager.setCurrentItem(fragment.bannerIndex);
        // With one indicator or none, the indicator highlight is left alone.
        if (fragment.bannerIndicators.size() > 1)
            fragment.selectBannerIndicator((ImageView)fragment.bannerIndicators.get(fragment.bannerIndex));
    }
}
