package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.OnBorrowActivity;

/**
 * Opens the borrow screen; the clicked view and its position are not used.
 */
class BorrowClickListener implements View.OnClickListener {
    final BookListFragment2 bookListFragment;

    BorrowClickListener(BookListFragment2 bookListFragment) {
        this.bookListFragment = bookListFragment;
    }

    public void onClick(View view) {
        Intent intent = new Intent(bookListFragment.activity, OnBorrowActivity.class);
        bookListFragment.activity.startActivity(intent);
    }
}
