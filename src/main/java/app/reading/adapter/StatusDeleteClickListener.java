/*
 * Routes a tap by book status: "2" opens the reservation dialog and "1" the find-book dialog; any
 * other value, including null, does nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class StatusDeleteClickListener implements View.OnClickListener {
  final LibraryBookAdapter host; final BookItem book;
  StatusDeleteClickListener(LibraryBookAdapter o, BookItem b) { host = o; book = b; }
  @Override public void onClick(View view) {
    if ("2".equals(book.getBookstatus())) host.showReservationDialog(book);
    else if ("1".equals(book.getBookstatus())) host.showFindBookDialog(book);
  }
}
