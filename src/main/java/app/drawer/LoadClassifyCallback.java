/*
 * Handles the reply to the classification request that ScreenPresenter starts. On a token error it
 * shows the server message in a dialog titled with the tips string. On result code 1 it stores the
 * payload in the presenter's classifyInfo field.
 */
package app.drawer;

import android.app.Activity;
import android.content.res.Resources;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PDAZtClassifyInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.TokenUtil;

class LoadClassifyCallback implements HttpCallback<Result<PDAZtClassifyInfo>> {
    final ScreenPresenter presenter;
    final Activity activity;

    LoadClassifyCallback(ScreenPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    public void onSuccess(Result<PDAZtClassifyInfo> result, Response<Result<PDAZtClassifyInfo>> response) {
        // The token check runs first, so a token-error reply never reaches the code test and
        // leaves classifyInfo as it was.
        if (TokenUtil.newInstance().isTokenError(this.activity, result)) {
            Resources resources = this.activity.getResources();
            MsgUtil.showResult(this.activity, resources.getString(R.string.tips), result.getMsg());
        } else if (result.getCode() == 1) {
            this.presenter.classifyInfo = result.getData();
        }
    }

    /**
     * Failures are ignored, so classifyInfo keeps whatever value it held before the request.
     */
    public void onFailure(HttpException e, Response<Result<PDAZtClassifyInfo>> response) {
    }
}
