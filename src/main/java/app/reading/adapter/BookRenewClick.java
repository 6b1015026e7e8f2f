/*
 * Handles a click on a LibraryBookAdapter row: book status "2" opens the reservation dialog, "1"
 * opens the find-book dialog, and any other status, null included, does nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookRenewClick implements View.OnClickListener {
    final LibraryBookAdapter listener;
    final BookItem book;

    BookRenewClick(LibraryBookAdapter listener, BookItem book) {
        this.listener = listener;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        if ("2".equals(book.getBookstatus())) {
            //预约
            listener.showReservationDialog(book);
        } else if ("1".equals(book.getBookstatus())) {
            //去找书
            listener.showFindBookDialog(book);
        }
    }
}
