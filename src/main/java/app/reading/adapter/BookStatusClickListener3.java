/*
 * Opens a LibraryBookAdapter dialog based on the book's status string, offering a library choice
 * for status "1".
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookStatusClickListener3 implements View.OnClickListener {
    final LibraryBookAdapter presenter;
    final BookItem book;

    BookStatusClickListener3(LibraryBookAdapter presenter, BookItem book) {
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        // Status "2" opens the reservation dialog and "1" the choose-library dialog. Null or any
        // other value does nothing.
        if ("2".equals(this.book.getBookstatus())) {
            this.presenter.showReservationDialog(this.book);
        } else if ("1".equals(this.book.getBookstatus())) {
            this.presenter.showChooseLibraryDialog(this.book);
        }
    }
}
