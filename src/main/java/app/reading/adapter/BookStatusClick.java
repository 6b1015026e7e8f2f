/*
 * Handles a click on a LibraryBookAdapter row's status control: status "2" opens the reservation
 * dialog, "1" opens the dialog for choosing another library, and any other value, null included,
 * is ignored.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookStatusClick implements View.OnClickListener {
    final LibraryBookAdapter listener;
    final BookItem book;

    BookStatusClick(LibraryBookAdapter listener, BookItem book) {
        this.listener = listener;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        if ("2".equals(book.getBookstatus())) {
            //预约
            listener.showReservationDialog(book);
        } else if ("1".equals(book.getBookstatus())) {
            //换馆
            listener.showChooseLibraryDialog(book);
        }
    }
}
