/*
 * Forwards a tap to the adapter's showLocationPopup with the tapped view and the bound book; the
 * clicked view must be a TextView or the cast fails.
 */
package app.reading.adapter;

import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.bean.BookItem;

class BookItemClickListener2 implements View.OnClickListener {
    final LibraryBookAdapter adapter;
    final BookItem book;

    BookItemClickListener2(LibraryBookAdapter adapter, BookItem book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        adapter.showLocationPopup((TextView) v, book);
    }
}
