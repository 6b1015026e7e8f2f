/*
 * Routes a tap to a LibraryBookAdapter dialog by the book's STATE. Exactly "N" shows the
 * booking-place dialog, while any other value, null included, shows the choose-library dialog.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookStateClickListener implements View.OnClickListener {
    final LibraryBookAdapter owner;
    final BookItem book;

    BookStateClickListener(LibraryBookAdapter owner, BookItem book) {
        this.owner = owner;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        if ("N".equals(book.getSTATE())) {
            owner.showBookingPlaceDialog(book);
        } else {
            owner.showChooseLibraryDialog(book);
        }
    }
}
