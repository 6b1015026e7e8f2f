/*
 * Receives the library detail that showCardBarcode requests for level 2 cards and draws its data
 * string as a QR code into the dialog's image view. On success it also asks LibraryCardAdapter to
 * schedule the code's refresh; on failure it only shows a network toast and leaves the
 * placeholder.
 */
package app.reading.adapter;

import android.app.Activity;
import android.widget.ImageView;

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

class QrCodeCallback2 implements HttpCallback<Result<String>> {
    final LibraryCardAdapter owner;
    final UserLibrary library;
    final ImageView imageView;

    QrCodeCallback2(LibraryCardAdapter owner, UserLibrary library, ImageView imageView) {
        this.owner = owner;
        this.library = library;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // TokenUtil needs the adapter's context to be an Activity; when it reports an error the
        // placeholder stays and no refresh is scheduled.
        if (TokenUtil.newInstance().isError((Activity) owner.context, result)) {
            return;
        }
        owner.showCardQrCode(library, imageView);
        // The bitmap is 250 dp square in pixels, drawn from result.getData().
        imageView.setImageBitmap(QRCodeUtil.createImage(result.getData(), DensityUtil.dp2Pixels(owner.context, 250.0f), DensityUtil.dp2Pixels(owner.context, 250.0f)));
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.code_network_anomalies));
    }
}
