/*
 * On each message, requests the library detail for the given UserLibrary and passes the reply to
 * QrCodeResultCallback, which draws it as a QR code into imageView.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.LibraryApi;

class QrCodeHandler extends Handler {
  final EcardActivity activity;

  final UserLibrary library;

  final ImageView imageView;

  QrCodeHandler(EcardActivity activity, UserLibrary library, ImageView imageView) {
    this.activity = activity;
    this.library = library;
    this.imageView = imageView;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // With no library there is nothing to request, so the message is ignored.
    if (library == null) return;
    LibraryApi api = new LibraryApi(activity);
    api.getLibraryDetail(library.getLibraryId(), new QrCodeResultCallback(this));
  }
}
