/*
 * Opens a LibraryBookAdapter dialog chosen by the book's status string.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookCancelClickListener implements View.OnClickListener {
    final LibraryBookAdapter presenter;
    final BookItem book;

    BookCancelClickListener(LibraryBookAdapter presenter, BookItem book) {
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        // Status "2" opens the reservation dialog and "1" the find-book dialog. A null or other
        // status does nothing, since equals is called on the constant.
        if ("2".equals(this.book.getBookstatus())) {
            this.presenter.showReservationDialog(this.book);
        } else if ("1".equals(this.book.getBookstatus())) {
            this.presenter.showFindBookDialog(this.book);
        }
    }
}
