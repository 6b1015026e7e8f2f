/*
 * Routes a tap to a LibraryBookAdapter dialog by bookstatus. "2" opens the reservation dialog and
 * "1" the find-book dialog. Other values, null included, leave the tap without effect.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookStatusClickListener2 implements View.OnClickListener {
    final LibraryBookAdapter owner;
    final BookItem book;

    BookStatusClickListener2(LibraryBookAdapter owner, BookItem book) {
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
