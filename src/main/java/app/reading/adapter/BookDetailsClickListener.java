/*
 * Starts DetailsActivity for one GoodBook, using the adapter's context both to build the intent
 * and to start it.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.GoodBook;
import com.meldabex.reading.ui.activity.DetailsActivity;

import java.io.Serializable;

/**
 * Details button of a recommended-book row: opens the details screen for that book.
 */
class BookDetailsClickListener implements View.OnClickListener {
    final GoodBookAdapter adapter;
    final GoodBook book;

    BookDetailsClickListener(GoodBookAdapter adapter, GoodBook book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // The cast picks the Serializable overload of putExtra. GoodBook must implement
        // Serializable, or the cast throws when the button is tapped.
        intent.putExtra("book", (Serializable) book);
        adapter.context.startActivity(intent);
    }
}
