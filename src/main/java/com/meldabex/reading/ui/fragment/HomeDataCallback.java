/*
 * Applies the answer to the home page list request to HomeFragment, loading the MainInfo items
 * into its adapter and updating the empty-image layout.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class HomeDataCallback implements HttpCallback<Result<List<MainInfo>>> {
    final HomeFragment fragment;

    HomeDataCallback(HomeFragment homefragment) {
        this.fragment = homefragment;
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<MainInfo>>> response) {
        // bannerReady is set on both paths before checkRefreshComplete, so this request counts as
        // finished whatever the outcome.
        fragment.bannerReady = true;
        fragment.checkRefreshComplete();
        fragment.updateNullImageLayout();
        if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.net_err));
        }
    }

    @Override
    public void onSuccess(Result<List<MainInfo>> result, Response<Result<List<MainInfo>>> response) {
        fragment.bannerReady = true;
        fragment.checkRefreshComplete();
        // A flagged result returns before updateNullImageLayout, so the placeholder keeps its
        // previous state.
        if (TokenUtil.newInstance().isError(fragment.getActivity(), result))
        {
            return;
        } else
        {
            // Replaces the whole list each time rather than appending to it.
            fragment.mainInfos = (List)result.getData();
            fragment.mainInfoAdapter.setItems(fragment.mainInfos);
            fragment.mainInfoAdapter.notifyDataSetChanged();
            fragment.updateNullImageLayout();
            return;
        }
    }
}
