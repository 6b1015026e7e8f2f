/*
 * Receives the discovery list for DiscoverActivity and rebuilds the pager from it. The loading
 * dialog is dismissed whichever way the request ends.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.DiscoverInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class DiscoverLoadCallback implements HttpCallback<Result<List<DiscoverInfo>>> {

    final DiscoverActivity activity;

    DiscoverLoadCallback(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<DiscoverInfo>> result, Response<Result<List<DiscoverInfo>>> response) {
        // When TokenUtil.isError reports an error, the page keeps its old list and only the dialog
        // is dismissed.
        if (!TokenUtil.newInstance().isError(activity, result)) {
            // The list is replaced, not merged. The adapter reads it directly, so
            // notifyDataSetChanged must follow.
            activity.discoverInfos = result.getData();
            activity.pagerAdapter.notifyDataSetChanged();
            // Every loaded page is kept offscreen; for example, 5 items give a limit of 5.
            activity.mViewPager.setOffscreenPageLimit(activity.pagerAdapter.getCount());
            // The counter restarts at the first page of the new count, for example "1/5" for five
            // items.
            activity.textNumber.setText(StringUtils.formatDiscoverCount(activity, 1 + "/" + activity.pagerAdapter.getCount()));
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<DiscoverInfo>>> response) {
        // A network failure leaves the list unchanged and only shows a toast.
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }

}
