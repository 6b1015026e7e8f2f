/*
 * Opens the details screen for a book tapped in a row's horizontal book list, reading the book
 * from the same list given to that row's RenBookAdapter.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.RenBookDetailsActivity;

import java.io.Serializable;
import java.util.List;

class BookItemClickListener3 implements RenBookAdapter.ItemClickCallback {
    final MainListAdapter adapter;
    final List books;

    BookItemClickListener3(MainListAdapter adapter, List books) {
        this.adapter = adapter;
        this.books = books;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions at or past the list's end are ignored and open nothing.
        if (position >= this.books.size()) {
            return;
        }
        Intent intent = new Intent(this.adapter.context, RenBookDetailsActivity.class);
        // The element must be Serializable or this cast throws. It is passed under the key
        // "bookInfo".
        intent.putExtra("bookInfo", (Serializable) this.books.get(position));
        this.adapter.context.startActivity(intent);
    }
}
