/*
 * Handles the answer to one region level for AddressEditActivity. onSuccess hides the loading
 * dialog, stops if TokenUtil reports an error, keeps the returned entries and shows the names for
 * this level in a list dialog. A tap maps the chosen index back to the kept entry and passes it,
 * with the level, to setRegion. On failure the dialog is hidden and a network error toast is
 * shown.
 */
package com.meldabex.reading.ui.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDAddressInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * Region entries of one level for AddressEditActivity, offered in a list dialog; the tapped entry
 * goes back to the activity. An empty level ends the choice.
 */
class AddressRegionCallback implements HttpCallback<Result<List<JDAddressInfo>>>, DialogInterface.OnClickListener {
    final AddressEditActivity activity;
    final int level;
    /**
     * Set in onSuccess before the dialog opens, so onClick indexes the same list whose names were
     * offered.
     */
    private List<JDAddressInfo> regions;

    AddressRegionCallback(AddressEditActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onSuccess(Result<List<JDAddressInfo>> result, Response<Result<List<JDAddressInfo>>> response) {
        activity.dismissLoadDialog();
        // When isError returns true, the result's data is not read.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        regions = result.getData();
        // Missing or empty data opens no dialog, so the region stays as chosen so far.
        if (regions == null || regions.isEmpty()) {
            return;
        }
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            JDAddressInfo info = regions.get(i);
            // The level decides which name is shown: 0 province, 1 city, 2 county, anything else
            // town.
            names[i] = level == 0 ? info.getProvincename() : level == 1 ? info.getCityname()
                    : level == 2 ? info.getCountyname() : info.getTownname();
        }
        new AlertDialog.Builder(activity).setItems(names, this).show();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<JDAddressInfo>>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_err_2));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row, and rows match regions one to one because names was built in
        // list order.
        activity.setRegion(level, regions.get(which));
    }
}
