/*
 * Handles a tap on a book's status: bookstatus "1" opens the choose-library dialog, while "2" and
 * any other value do nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookStatusClickListener4 implements View.OnClickListener {

    final LibraryBookAdapter presenter;

    final BookItem book;

    BookStatusClickListener4(LibraryBookAdapter p, BookItem b) {
        presenter = p;
        book = b;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(book.getBookstatus())) {

        } else if ("1".equals(book.getBookstatus())) {
            presenter.showChooseLibraryDialog(book);
        }
    }
}
