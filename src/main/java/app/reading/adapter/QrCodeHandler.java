/*
 * A Handler that, on any message, asks LibraryApi for the detail of one library and passes the
 * reply to QrCodeCallback, which draws into the image view kept here.
 */
package app.reading.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.LibraryApi;

class QrCodeHandler extends Handler {
    final LibraryCardAdapter adapter;
    final UserLibrary library;
    final ImageView imageView;

    QrCodeHandler(LibraryCardAdapter adapter, UserLibrary userLibrary, ImageView imageView) {
        this.adapter = adapter;
        this.library = userLibrary;
        this.imageView = imageView;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what is not checked, so every message triggers a request; with no library nothing is
        // requested. getLibraryId must be non-null here, since longValue is called on it.
        if (this.library != null) {
            new LibraryApi(this.adapter.context).getLibraryDetail(this.library.getLibraryId().longValue(), new QrCodeCallback(this));
        }
    }
}
