/*
 * Reads which card-binding fields the server requires and stores them on BindLibraryActivity as
 * two flags, then asks it to refresh the form.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.CheckCardBean;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class CheckCardCallback implements HttpCallback<Result<CheckCardBean>> {
    final BindLibraryActivity activity;

    CheckCardCallback(BindLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<CheckCardBean> result, Response<Result<CheckCardBean>> response) {
        // With no data, both flags keep their previous values.
        if (result.getData() == null) {
            return;
        }
        activity.nameRequired = result.getData().isCheckUserName();
        activity.idRequired = result.getData().isCheckUserIDNumber();
        // Must run after both flags are set, because it lays out the fields from them.
        activity.updateFieldVisibility();
    }

    /**
     * A failed request leaves the form unchanged.
     */
    @Override
    public void onFailure(HttpException e, Response<Result<CheckCardBean>> response) {
    }
}
