package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Banner;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

class BannerCallback implements HttpCallback<Result<List<Banner>>> {
    HomeFragment fragment;
    BannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * libraryReady is set on every path, so the pull-to-refresh can finish even when the banner
     * data is bad.
     */
    @Override
    public void onSuccess(Result<List<Banner>> t, Response<Result<List<Banner>>> response) {
        fragment.libraryReady = true;
        fragment.checkRefreshComplete();

        if (TokenUtil.newInstance().isError(fragment.a(), t)) {
            return;
        }
        // A null or empty list hides the pager, shows the hint, clears the indicators and sets an
        // empty banner list. None of this is cached.
        if (t.getData() == null || t.getData().size() < 1) {
            fragment.mViewPager.setVisibility(View.GONE);
            fragment.tvHint.setVisibility(View.VISIBLE);
            fragment.linearLayout.removeAllViews();
            fragment.banners = new ArrayList<>();
            fragment.updateBanners();
            return;
        }
        // Exceptions while showing banners are ignored, which can leave the views half updated.
        try {
            fragment.mViewPager.setVisibility(View.VISIBLE);
            fragment.tvHint.setVisibility(View.GONE);
            fragment.banners = t.getData();
            // Only a non-empty result is cached, under the current user's id.
            fragment.cache.put("Banner" + MainApplication.getInstance().getLibrary().getId(), t);
            fragment.updateBanners();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<Banner>>> response) {
        fragment.libraryReady = true;
        fragment.checkRefreshComplete();
        // On failure the banners already on screen stay as they are.
        ToastUtils.showToast(fragment.a(), fragment.u().getString(R.string.net_err_2));
    }
}
