/*
 * Implements HttpCallback for a request whose parsed body is a Result wrapping a UserLibrary,
 * keeping a reference to the BindLibraryActivity that created it so either outcome can reach that
 * screen.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class BindLibraryCallback implements HttpCallback<Result<UserLibrary>> {
    final BindLibraryActivity activity;

    BindLibraryCallback(BindLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<UserLibrary> t, Response<Result<UserLibrary>> res) {
    }

    @Override
    public void onFailure(HttpException e, Response<Result<UserLibrary>> res) {
    }
}
