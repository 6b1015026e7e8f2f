/*
 * Decides from a status request whether the home menu appends extra items. It marks the info load
 * done and sets appendMenuItems to true only when the result code is 1, then rebuilds the menu. On
 * failure the flag keeps its earlier value and the menu is rebuilt anyway.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class HomeStatusCallback implements HttpCallback<Result<String>> {
    HomeFragment fragment;
    HomeStatusCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> response) {
        fragment.infoReady = true;
        // Reset first, so any code other than 1, such as 0 or -1, removes items that an earlier
        // response had turned on.
        fragment.appendMenuItems = false;
        TokenUtil.newInstance();
        // appendMenuItems is set before the menu is rebuilt, so a code 1 takes effect at once.
        if (t.getCode() == 1) {
            fragment.appendMenuItems = true;
        }
        fragment.updateMenuFunctions();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        fragment.infoReady = true;
        fragment.updateMenuFunctions();
    }
}
