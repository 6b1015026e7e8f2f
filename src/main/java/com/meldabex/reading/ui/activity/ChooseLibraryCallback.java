/*
 * Receives the Address list requested by ChooseLibraryActivity and shows it in the city list. On
 * success the list is stored on the activity, given to cityAdapter, and that adapter is attached
 * to mCityListView. A token error dismisses the loading dialog and stops. A network failure only
 * shows a toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Address;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ChooseLibraryCallback implements HttpCallback<Result<List<Address>>> {
    final ChooseLibraryActivity activity;

    ChooseLibraryCallback(ChooseLibraryActivity chooseLibraryActivity) {
        this.activity = chooseLibraryActivity;
    }

    @Override
    public void onSuccess(Result<List<Address>> result, Response<Result<List<Address>>> response) {
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            activity.dismissLoadDialog();
            return;
        }
        // The activity's provinceList and the adapter are given the same list reference.
        activity.provinceList = result.getData();
        activity.cityAdapter.setData(activity.provinceList);
        // The adapter is attached after its data is set, so the list view draws the new entries
        // when it binds.
        activity.mCityListView.setAdapter(activity.cityAdapter);
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<Address>>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err));
    }
}
