/*
 * Applies the welcome screen returned by the server. If the first Screen's cover path is not
 * empty, it is prefixed with ApiUrls.uploadUrl and stored through SPUtils under "welcomeImageUrl",
 * with the screen's link under "welcomeJumpUrl". The image is then shown in the activity's image
 * view, and the jump view is made visible.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.Screen;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.SPUtils;

import java.util.List;

class WelcomeCallback implements HttpCallback<com.meldabex.reading.network.Result<List<Screen>>> {
    final WelcomeActivity activity;

    WelcomeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.meldabex.reading.network.Result<List<Screen>> response, Response<com.meldabex.reading.network.Result<List<Screen>>> res) {
        com.meldabex.reading.network.Result<List<Screen>> result = response;
        // A null result, null data, an empty list or an empty cover all return without writing the
        // stored keys.
        if (result == null || result.getData() == null) {
            return;
        }
        List<Screen> screens = result.getData();
        if (screens.size() > 0) {
            // Only the first entry is used; any later ones are ignored.
            activity.screen = screens.get(0);
            String coverUrl = activity.screen.getCover();
            if (!TextUtils.isEmpty(coverUrl)) {
                // A cover of "img/a.jpg" becomes uploadUrl followed directly by "img/a.jpg", with
                // no separator added.
                activity.imageUrl = ApiUrls.uploadUrl + coverUrl;
                SPUtils.put(activity, "welcomeImageUrl", activity.imageUrl);
                SPUtils.put(activity, "welcomeJumpUrl", activity.screen.getLink());
                ImageLoaderUtils.displayWelcome(activity, activity.mImageView, activity.imageUrl);
                activity.mJumpAd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Failures are ignored and leave the activity as it was.
     */
    @Override
    public void onFailure(HttpException e, Response<com.meldabex.reading.network.Result<List<Screen>>> res) {
    }
}
