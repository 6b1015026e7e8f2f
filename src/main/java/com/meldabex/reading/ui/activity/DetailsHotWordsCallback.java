/*
 * Callback for the details screen's hot-words request. Both methods have empty bodies, so neither
 * a reply nor a failure changes any screen state.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

import java.util.List;

/**
 * 获取热词
 */
class DetailsHotWordsCallback implements HttpCallback<Result<List<HotWords>>> {

    final DetailsActivity activity;

    DetailsHotWordsCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<HotWords>> result, Response<Result<List<HotWords>>> response) {
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<HotWords>>> response) {

    }
}
