package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class FunctionsCallback implements HttpCallback<Result<List<Functions>>> {
    HomeFragment fragment;
    FunctionsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The ready flag is set before the error check, so refresh completion is still reported when
     * the result is rejected.
     */
    @Override
    public void onSuccess(Result<List<Functions>> t, Response<Result<List<Functions>>> response) {
        fragment.functionsReady = true;
        fragment.checkRefreshComplete();

        if (TokenUtil.newInstance().isError(fragment.a(), t)) {
            return;
        }

        fragment.functions = t.getData();
        //缓存功能列表
        MCache.getInstance().setFunctionsList(t.getData());
        // The whole result is cached under a key joined to the user's id, so cached lists stay
        // separate for each account.
        fragment.cache.put("FUNCTIONS" + MainApplication.getInstance().getLibrary().getId(), t);
        // Main info is loaded only after the function list is stored.
        fragment.loadMainInfo();
        fragment.updateMenuFunctions();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<Functions>>> response) {
        fragment.functionsReady = true;
        fragment.checkRefreshComplete();
        ToastUtils.showToast(fragment.a(), fragment.u().getString(R.string.net_err_2));
        // On failure the menu is rebuilt from whatever functions are already held.
        fragment.updateMenuFunctions();
    }
}
