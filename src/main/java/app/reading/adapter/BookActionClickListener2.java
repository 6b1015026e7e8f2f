/*
 * Routes a tap on a book's action by its STATE: "N" opens the booking-place dialog, "Y" the
 * find-book dialog, and any other or null state does nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookActionClickListener2 implements View.OnClickListener {

    final LibraryBookAdapter presenter;

    final BookItem book;

    BookActionClickListener2(LibraryBookAdapter p, BookItem b) {
        presenter = p;
        book = b;
    }

    @Override
    public void onClick(View v) {
        if ("N".equals(book.getSTATE())) {
            presenter.showBookingPlaceDialog(book);
        } else if ("Y".equals(book.getSTATE())) {
            presenter.showFindBookDialog(book);
        }
    }
}
