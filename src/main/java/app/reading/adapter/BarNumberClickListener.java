/*
 * Opens WebViewActivity on a fixed page whose szBarCode query parameter is the book's bar number,
 * so tapping the bar number shows that page in the in-app web view.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.ui.activity.WebViewActivity;

class BarNumberClickListener implements View.OnClickListener {
    final LibraryBookAdapter adapter;
    final BookItem book;

    BarNumberClickListener(LibraryBookAdapter adapter, BookItem book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        // A null bar number is sent as an empty szBarCode value rather than the text "null".
        intent.putExtra("url", "http://booklocator.example/TSDW/GotoFlash.aspx?szBarCode="+(book.getBAR_NUMBER()==null?"":book.getBAR_NUMBER()));
        adapter.context.startActivity(intent);
    }
}
