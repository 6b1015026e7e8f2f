/*
 * Opens DetailsActivity for the tapped entry of one recommended-book group. The click position
 * indexes the group's good-books list, and the selected book is passed as the "book" extra through
 * the adapter's context.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.ui.activity.DetailsActivity;

import java.io.Serializable;

class BookItemClickListener4 implements AdapterView.OnItemClickListener {
    final GuessLikeAdapter2 adapter;
    final GuessLikeInfo.LibrarianGoodBook book;

    BookItemClickListener4(GuessLikeAdapter2 adapter, GuessLikeInfo.LibrarianGoodBook book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // The cast needs the list element to implement Serializable, and the position must lie
        // inside the good-books list.
        intent.putExtra("book", (Serializable) book.getGoodBooks().get(position));

        adapter.context.startActivity(intent);
    }
}
