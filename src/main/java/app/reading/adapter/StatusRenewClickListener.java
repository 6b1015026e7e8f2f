/*
 * Routes a tap by book status: "2" opens the reservation dialog and "1" the choose-library dialog;
 * any other value, including null, does nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class StatusRenewClickListener implements View.OnClickListener {
  final LibraryBookAdapter host; final BookItem book;
  StatusRenewClickListener(LibraryBookAdapter o, BookItem b) { host = o; book = b; }
  @Override public void onClick(View view) {
    if ("2".equals(book.getBookstatus())) host.showReservationDialog(book);
    else if ("1".equals(book.getBookstatus())) host.showChooseLibraryDialog(book);
  }
}
