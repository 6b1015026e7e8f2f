/*
 * Routes a click on a book by its status string: "2" opens the adapter's booking-place dialog, "1"
 * the find-book dialog, and any other value, null included, does nothing.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;

class BookStatusClickListener implements View.OnClickListener {
    final LibraryBookAdapter owner;
    final BookItem item;

    BookStatusClickListener(LibraryBookAdapter owner, BookItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if ("2".equals(item.getBookstatus())) {
            owner.showBookingPlaceDialogAlt(item);
        } else if ("1".equals(item.getBookstatus())) {
            owner.showFindBookDialog(item);
        }
    }
}
