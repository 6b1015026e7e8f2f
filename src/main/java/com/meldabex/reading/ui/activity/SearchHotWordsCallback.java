package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * 加载搜索热词回调
 */
class SearchHotWordsCallback implements HttpCallback<Result<List<HotWords>>> {

    final SearchActivity activity;

    SearchHotWordsCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<HotWords>> result, Response<Result<List<HotWords>>> response) {
        if(TokenUtil.newInstance().isError(activity, result)){
            return;
        }
        // hotWords is replaced only when the new list is non-empty, so it matches the adapter's
        // items.
        List<HotWords> data = result.getData();
        if (data != null && data.size() > 0) {
            activity.hotWords = data;
            activity.hotWordsAdapter.setItems(activity.hotWords);
            activity.hotWordsAdapter.notifyDataSetChanged();
            // The cache is keyed per library id, as SearchActivity reads it; only non-empty
            // results are cached.
            activity.cache.put("HOT_CACHE" + MainApplication.getInstance().getLibrary().getId(), result);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<HotWords>>> response) {
    }
}
