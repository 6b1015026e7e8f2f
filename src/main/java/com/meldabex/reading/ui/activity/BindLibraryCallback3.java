/*
 * Completes binding the user to a library, called from the web page's JavaScript interface. On
 * code 1 the returned UserLibrary and its Library are stored in MainApplication and
 * UserLibraryUtil.changeLibrary is applied. The web activity then either returns RESULT_OK to its
 * caller, or the activity stack is cleared and MainActivity is started. Any other code does
 * nothing. A network failure shows net_err_3 followed by the exception text.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UserLibraryUtil;

class BindLibraryCallback3 implements HttpCallback<Result<UserLibrary>> {

    final BindLibraryWebActivity.BindJsInterface owner;

    BindLibraryCallback3(BindLibraryWebActivity.BindJsInterface bindJsInterface) {
        this.owner = bindJsInterface;
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<UserLibrary>> response) {
        ToastUtils.showCenterToast(this.owner.activity, this.owner.activity.getResources().getString(R.string.net_err_3) + httpException.toString());
    }

    @Override
    public void onSuccess(Result<UserLibrary> result, Response<Result<UserLibrary>> response) {
        if (result.getCode() == 1) {
            UserLibrary userLibrary = result.getData();
            // Neither getData nor getLibrary is checked for null, so a code-1 reply must carry
            // both.
            Library library = userLibrary.getLibrary();
            MainApplication.getInstance().saveLibrary(library);
            MainApplication.getInstance().saveUserLibrary(userLibrary);
            UserLibraryUtil.changeLibrary(this.owner.activity);
            // When the activity was opened with a requestCode extra of 55, it finishes back to
            // that caller instead of restarting the main screen. A missing extra reads as 0 and
            // takes the restart path.
            if (this.owner.activity.getIntent().getIntExtra("requestCode", 0) == 55) {
                this.owner.activity.setResult(Activity.RESULT_OK);
                this.owner.activity.finish();
                return;
            }
            ActivityCollector.removeAllActivity();
            Intent intent = new Intent(this.owner.activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.owner.activity.startActivity(intent);
        }
    }
}
