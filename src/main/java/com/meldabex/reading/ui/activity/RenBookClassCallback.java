/*
 * Fills RenBookActivity's class list from the server. The returned list replaces bookClasses, is
 * handed to classAdapter, and the adapter is told to redraw. A failure only shows the net_err
 * toast and leaves the previous classes in place.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.RenBookClass;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

class RenBookClassCallback implements HttpCallback<Result<List<RenBookClass>>> {

    final RenBookActivity activity;

    RenBookClassCallback(RenBookActivity renBookActivity) {
        this.activity = renBookActivity;

    }

    @Override
    public void onSuccess(Result<List<RenBookClass>> result, Response<Result<List<RenBookClass>>> response) {
        // The result code is not checked, so whatever getData returns, even null, becomes the new
        // list.
        activity.bookClasses = result.getData();
        activity.classAdapter.setClasses(activity.bookClasses);
        activity.classAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<List<RenBookClass>>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
