/*
 * Receives the library detail reply that QrCodeHandler requests and draws the reply's string data
 * as a QR code in the handler's image view. When the adapter has reloadPending set, it also posts
 * message 1 to the adapter's handler 100000 ms (100 seconds) later.
 */
package app.reading.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class QrCodeCallback implements HttpCallback<Result<String>> {
    final QrCodeHandler handler;

    QrCodeCallback(QrCodeHandler handler) {
        this.handler = handler;
    }

    public void onSuccess(Result<String> stringResult, Response<Result<String>> response) {
        // The adapter's context is cast to Activity for the error check, so it must be an
        // Activity; a null image view skips both the drawing and the delayed message.
        if (!TokenUtil.newInstance().isError((Activity) this.handler.adapter.context, stringResult) && this.handler.imageView != null) {
            // Both sides are 250 dp converted to pixels, so the code is square at any screen
            // density.
            this.handler.imageView.setImageBitmap(QRCodeUtil.createImage(stringResult.getData(), DensityUtil.dp2Pixels(this.handler.adapter.context, 250.0f), DensityUtil.dp2Pixels(this.handler.adapter.context, 250.0f)));
            if (this.handler.adapter.reloadPending) {
                this.handler.adapter.handler.sendEmptyMessageDelayed(1, 100000);
            }
        }
    }

    public void onFailure(HttpException e, Response<Result<String>> response) {
        // A failed request shows a network-error toast and does not post the delayed message.
        ToastUtils.showToast(this.handler.adapter.context, this.handler.adapter.context.getResources().getString(R.string.refreshing_network_anomalies));
    }
}
