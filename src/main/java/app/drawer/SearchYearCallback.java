/*
 * Fills ScreenPresenter's releaseScreenAdapter with the publication years returned by the server,
 * as strings, and caches the same list as Gson JSON. There is no finishing check and no load
 * dialog. A token error shows the server message, and other codes change nothing.
 */
package app.drawer;

import android.app.Activity;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * 出版年份查询回调,结果缓存到PDASearchYear
 */
class SearchYearCallback implements HttpCallback<Result<List<String>>> {
    final ScreenPresenter state;
    final Activity activity;

    SearchYearCallback(ScreenPresenter state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<String>> t, Response<Result<List<String>>> r) {
        if (TokenUtil.newInstance().isTokenError(this.activity,t)) {
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }
        // Only code 1 updates the adapter and the cache. A null list would be stored as the JSON
        // text null.
        if (t.getCode() == 1) {
            state.releaseScreenAdapter.setNames(t.getData());
            String result =  new Gson().toJson(t.getData());
            state.cache.put("PDASearchYear",result);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<String>>> r) {

    }
}
