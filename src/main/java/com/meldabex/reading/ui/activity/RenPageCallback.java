/*
 * Handles one page of e-book results that arrives wrapped in BaseListModel. It copies the code,
 * message and inner data list into a plain Result of a list, then calls the activity's own
 * onSuccess with it. Failures are passed straight to the activity's onFailure, so
 * BaseListActivity's paging treats both kinds of reply the same way.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

import java.util.List;

/**
 * Hands one page of an e-book list that comes wrapped in BaseListModel to the paging of a
 * BaseListActivity, as the plain list replies are.
 */
class RenPageCallback<T> implements HttpCallback<Result<BaseListModel<T>>> {
    final BaseListActivity<T> activity;

    RenPageCallback(BaseListActivity<T> activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<BaseListModel<T>> result, Response<Result<BaseListModel<T>>> response) {
        // A new Result is built because the activity's onSuccess takes a list, not the
        // BaseListModel wrapper.
        Result<List<T>> page = new Result<>();
        page.setCode(result.getCode());
        page.setMsg(result.getMsg());
        // A reply with no data passes a null list, and the code and message are still copied.
        page.setData(result.getData() == null ? null : result.getData().getDataList());
        // Passes null as the response, because the original response is typed for the wrapped
        // reply.
        activity.onSuccess(page, null);
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<T>>> response) {
        // Passes the same exception and a null response.
        activity.onFailure(e, null);
    }
}
