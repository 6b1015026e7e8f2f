/*
 * Handles the reply to the request for the user's own classifications. A token error shows the
 * server message in a dialog. On result code 1 it stores the list in the presenter and, when the
 * list is not empty, fills the first filter grid's adapter through addAllEntry, passing whether
 * the drawer is open.
 */
package app.drawer;

import android.app.Activity;
import android.content.res.Resources;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PDAMyClassifyInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class LoadMyClassifyCallback implements HttpCallback<Result<List<PDAMyClassifyInfo>>> {
    final ScreenPresenter presenter;
    final Activity activity;

    LoadMyClassifyCallback(ScreenPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public void onSuccess(Result<List<PDAMyClassifyInfo>> result, Response<Result<List<PDAMyClassifyInfo>>> response) {
        if (TokenUtil.newInstance().isTokenError(this.activity, result)) {
            Resources resources = this.activity.getResources();
            MsgUtil.showResult(this.activity, resources.getString(R.string.tips), result.getMsg());
        } else if (result.getCode() == 1) {
            this.presenter.myClassifyList = result.getData();
            // Runs after the assignment, so an empty list is still stored but adds nothing to the
            // grid; a null data list would throw a NullPointerException here.
            if (this.presenter.myClassifyList.size() != 0) {
                // bookScreenAdapter is created in ScreenPresenter.initFilterViews before that
                // method starts this request, so it is already set when this reply is handled.
                this.presenter.bookScreenAdapter.addAllEntry(this.presenter.drawerOpened);
            }
        }
    }

    public void onFailure(HttpException e, Response<Result<List<PDAMyClassifyInfo>>> response) {
    }
}
