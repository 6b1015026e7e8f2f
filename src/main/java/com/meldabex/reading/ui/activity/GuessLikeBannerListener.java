/*
 * Opens a web page for a tapped banner on the guess-like screen. The banner at the tapped position
 * supplies the link, the id and the cover. A banner with an empty link does nothing when tapped.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.youth.banner.listener.OnBannerListener;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.ApiUrls;

class GuessLikeBannerListener implements OnBannerListener {
  final GuessLikeActivity activity;

  GuessLikeBannerListener(GuessLikeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnBannerClick(int position) {
    if (!TextUtils.isEmpty(((GuessLikeInfo.Banner)this.activity.guessLikeInfo.getBanners().get(position)).getLink())) {
      Intent mIntent = new Intent(this.activity, WebBackActivity.class);
      // The page URL is the banner link followed by its id as a query parameter; for example, link
      // L and id 7 give L?id=7.
      StringBuilder url = new StringBuilder();
      url.append(((GuessLikeInfo.Banner)this.activity.guessLikeInfo.getBanners().get(position)).getLink());
      url.append("?id=");
      url.append(((GuessLikeInfo.Banner)this.activity.guessLikeInfo.getBanners().get(position)).getId());
      mIntent.putExtra("url", url.toString());
      StringBuilder image = new StringBuilder();
      // The cover path from the banner is turned into a full image address by putting
      // ApiUrls.uploadUrl in front of it.
      image.append(ApiUrls.uploadUrl);
      image.append(((GuessLikeInfo.Banner)this.activity.guessLikeInfo.getBanners().get(position)).getCover());
      mIntent.putExtra("image", image.toString());
      mIntent.putExtra("type", 5);
      this.activity.startActivity(mIntent);
    }
  }
}
