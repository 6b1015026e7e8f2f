/*
 * Receives the e-card code string from the server and draws it as a QR image in EcardActivity,
 * starting the activity's refresh timer first. The loading dialog is dismissed before any other
 * step, so it closes on every reply. A token error stops there, and a network failure also shows a
 * toast.
 */
package com.meldabex.reading.ui.activity;

import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class EcardResultCallback implements HttpCallback<Result<String>> {
    final EcardActivity activity;

    EcardResultCallback(EcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        if (TokenUtil.newInstance().isError(activity, result)) {
            return;
        }
        // Reached only on a token-valid reply; the timer gets the same library value and image
        // view that the activity holds.
        activity.startRefreshTimer(activity.userLibrary, activity.imageErCard);
        Log.e("123", "kaishi");
        // Width and height both come from the same dp2Pixels call with 260, so the generated QR
        // bitmap is always square.
        activity.imageErCard.setImageBitmap(QRCodeUtil.createImage(result.getData(), DensityUtil.dp2Pixels(activity, 260.f), DensityUtil.dp2Pixels(activity, 260.f)));
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.code_network_anomalies));
    }
}
