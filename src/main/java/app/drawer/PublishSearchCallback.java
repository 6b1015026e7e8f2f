/*
 * Feeds the server's publisher list into ScreenPresenter's authorScreenAdapter, which the author
 * filter header expands and collapses. The same list is also written as Gson JSON into the
 * presenter cache. There is no finishing check and no load dialog here. Token errors show the
 * server message, and other codes leave the adapter and cache untouched.
 */
package app.drawer;

import android.app.Activity;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PADPublishInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * 出版社查询回调,结果缓存到PDASearchPublish
 */
class PublishSearchCallback implements HttpCallback<Result<List<PADPublishInfo>>> {
    final ScreenPresenter state;
    final Activity activity;

    PublishSearchCallback(ScreenPresenter state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<PADPublishInfo>> t, Response<Result<List<PADPublishInfo>>> r) {
        if (TokenUtil.newInstance().isTokenError(this.activity,t)) {
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }
        // Only code 1 updates the adapter and the cache. Gson serialises the same list object
        // given to the adapter, so the cached text matches what is displayed. A null data list is
        // stored as the JSON text null.
        if (t.getCode() == 1){
            state.authorScreenAdapter.setPublishers(t.getData());
            String result =  new Gson().toJson(t.getData());
            state.cache.put("PDASearchPublish",result);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<PADPublishInfo>>> r) {

    }
}
