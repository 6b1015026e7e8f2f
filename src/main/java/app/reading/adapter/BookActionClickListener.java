/*
 * Routes a tap to a dialog on the owning LibraryBookAdapter by the book's bookstatus. "2" opens
 * the reservation dialog and "1" the choose-library dialog. Any other value, null included, does
 * nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookActionClickListener implements View.OnClickListener {
    final LibraryBookAdapter owner;
    final BookItem book;

    BookActionClickListener(LibraryBookAdapter owner, BookItem book) {
        this.owner = owner;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(book.getBookstatus())) {
            owner.showReservationDialog(book);
        } else if ("1".equals(book.getBookstatus())) {
            owner.showChooseLibraryDialog(book);
        }
    }
}
