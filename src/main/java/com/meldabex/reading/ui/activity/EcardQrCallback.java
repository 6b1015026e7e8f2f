/*
 * Handles the response that carries the e-card's QR content. On success it starts the activity's
 * refresh timer for the given library entry and draws the returned string as a square QR image 250
 * dp on each side. On a network failure it shows a toast.
 */
package com.meldabex.reading.ui.activity;

import android.graphics.Bitmap;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class EcardQrCallback implements HttpCallback<Result<String>> {

    final EcardActivity activity;

    final UserLibrary userLibrary;

    EcardQrCallback(EcardActivity activity, UserLibrary userLibrary) {
        this.activity = activity;
        this.userLibrary = userLibrary;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {

        // A token or result error is handled by TokenUtil and stops here, so no timer starts and
        // the old image stays.
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }

        // The timer is started before the image is drawn, once for each successful response.
        activity.startRefreshTimer(userLibrary, activity.imageErCard);

        // Both sides are converted from 250 dp to pixels for the current screen density.
        Bitmap bitmap = QRCodeUtil.createImage(result.getData(), DensityUtil.dp2Pixels(activity, 250.0F), DensityUtil.dp2Pixels(activity, 250.0F));
        activity.imageErCard.setImageBitmap(bitmap);
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.code_network_anomalies));
    }
}
