/*
 * Opens the book details screen for the tapped list entry, passing the entry itself as the "book"
 * extra.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.PDABookDetailsActivity;
import com.meldabex.reading.utils.MyUtils;

import java.io.Serializable;
import java.util.List;

/** Click listener used to open Book details page. */
class BookItemClickListener implements AdapterView.OnItemClickListener {
  final PdaShoppingAdapter owner; final List books;
  BookItemClickListener(PdaShoppingAdapter a, List b) { owner = a; books = b; }
  @Override public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    // Proceeds only when MyUtils.isClick(500, view) returns true; the entry at pos is cast to
    // Serializable, so every element of books must implement it.
    if (MyUtils.isClick(500, view)) {
      Intent intent = new Intent(owner.activity, PDABookDetailsActivity.class);
      intent.putExtra("book", (Serializable) books.get(pos));
      owner.activity.startActivity(intent);
    }
  }
}
