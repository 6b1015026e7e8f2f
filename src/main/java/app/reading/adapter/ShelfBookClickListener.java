/*
 * Routes a tap to a LibraryBookAdapter dialog by bookstatus. "2" opens the reservation dialog and
 * "1" the find-book dialog. Other values, null included, are ignored.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class ShelfBookClickListener implements View.OnClickListener {
    final LibraryBookAdapter owner;
    final BookItem book;

    ShelfBookClickListener(LibraryBookAdapter owner, BookItem book) {
        this.owner = owner;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(book.getBookstatus())) {
            owner.showReservationDialog(book);
        } else if ("1".equals(book.getBookstatus())) {
            owner.showFindBookDialog(book);
        }
    }
}
